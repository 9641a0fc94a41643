/*
 * An immutable set of three texts, title, button text and description, held by CampaignConfig
 * beside an OutCome of the same shape. Equality covers all three fields and accepts nulls in each.
 * Two getters expose btnText and desc under other names.
 */
package app.model.campaign;

import app.util.DialogUtils;
import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NoOutCome {
    public final String btnText;
    public final String desc;
    public final String title;

    public NoOutCome(String title, String btnText, String desc) {
        this.title = title;
        this.btnText = btnText;
        this.desc = desc;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoOutCome)) {
            return false;
        }
        NoOutCome noOutCome = (NoOutCome) obj;
        if (!Intrinsics.areEqual(this.title, noOutCome.title) || !Intrinsics.areEqual(this.btnText, noOutCome.btnText) || !Intrinsics.areEqual(this.desc, noOutCome.desc)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title and desc are hashed directly, so they must be non-null here, while btnText goes
        // through MiscUtils.hashCombine with 31.
        return this.desc.hashCode() + MiscUtils.hashCombine(this.title.hashCode() * 31, 31, this.btnText);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("NoOutCome(title=");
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
