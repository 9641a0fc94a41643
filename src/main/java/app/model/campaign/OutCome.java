/*
 * An immutable set of three texts, title, button text and description, held by CampaignConfig next
 * to a NoOutCome built the same way. Equality covers all three fields and accepts nulls. Two
 * getters expose btnText and desc under other names.
 */
package app.model.campaign;

import app.util.DialogUtils;
import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OutCome {
    public final String btnText;
    public final String desc;
    public final String title;

    public OutCome(String title, String btnText, String desc) {
        this.title = title;
        this.btnText = btnText;
        this.desc = desc;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutCome)) {
            return false;
        }
        OutCome outCome = (OutCome) obj;
        if (!Intrinsics.areEqual(this.title, outCome.title) || !Intrinsics.areEqual(this.btnText, outCome.btnText) || !Intrinsics.areEqual(this.desc, outCome.desc)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title's hash times 31 is combined with btnText, and desc's hash is added last. title and
        // desc are called directly, so they must be non-null when this is hashed.
        return this.desc.hashCode() + MiscUtils.hashCombine(this.title.hashCode() * 31, 31, this.btnText);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutCome(title=");
        sb.append(this.title);
        sb.append(", btnText=");
        sb.append(this.btnText);
        sb.append(", desc=");
        return DialogUtils.appendClose(sb, this.desc, ")");
    }

    // The names the spin-the-wheel screen's result dialogs read the texts by.
    public final String getButtonText() {
        return this.btnText;
    }

    public final String getDescription() {
        return this.desc;
    }
}
