/*
 * An immutable merchant summary of an id, name and image, with equality over all three fields and
 * a toString labelled Merchant. It has the same shape as MerchantSummary, but the two types never
 * compare equal, because each equals requires an instance of its own class.
 */
package app.model.campaign;

import app.util.DialogUtils;
import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Merchant2 {
    public final String image;
    public final int merchantId;
    public final String name;

    public Merchant2(int merchantId, String name, String image) {
        this.merchantId = merchantId;
        this.name = name;
        this.image = image;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Merchant2)) {
            return false;
        }
        Merchant2 merchant2 = (Merchant2) obj;
        if (this.merchantId != merchant2.merchantId || !Intrinsics.areEqual(this.name, merchant2.name) || !Intrinsics.areEqual(this.image, merchant2.image)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // image's hash is added without a multiplier on top of the combined id and name, so image
        // must be non-null here; name is passed through MiscUtils.hashCombine.
        return this.image.hashCode() + MiscUtils.hashCombine(this.merchantId * 31, 31, this.name);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Merchant(id=");
        sb.append(this.merchantId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        return DialogUtils.appendClose(sb, this.image, ")");
    }
}
