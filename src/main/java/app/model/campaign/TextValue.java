/*
 * An immutable text with its colour string, used by CampaignConfig for its title, description and
 * button texts. equals accepts nulls in either field, while hashCode calls both fields directly.
 */
package app.model.campaign;

import app.util.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue {
    public final String color;
    public final String text;

    public TextValue(String text, String color) {
        this.text = text;
        this.color = color;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        TextValue textValue = (TextValue) obj;
        return Intrinsics.areEqual(this.text, textValue.text) && Intrinsics.areEqual(this.color, textValue.color);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, a text hash of 2 and a colour hash of 5 give 2 * 31 + 5 = 67.
        return this.color.hashCode() + (this.text.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextValue(text=");
        sb.append(this.text);
        sb.append(", color=");
        return DialogUtils.appendClose(sb, this.color, ")");
    }
}
