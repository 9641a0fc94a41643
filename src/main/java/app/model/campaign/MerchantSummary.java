/*
 * An immutable merchant summary of an id, name and image, with equality over all three fields and
 * a toString labelled Merchant. It is built like Merchant2 but is a separate type, and StampCard
 * holds it as its merchant.
 */
package app.model.campaign;

import app.util.DialogUtils;
import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantSummary {
    public final String image;
    public final int merchantId;
    public final String name;

    public MerchantSummary(int merchantId, String name, String image) {
        this.merchantId = merchantId;
        this.name = name;
        this.image = image;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantSummary)) {
            return false;
        }
        MerchantSummary merchantSummary = (MerchantSummary) obj;
        if (this.merchantId != merchantSummary.merchantId || !Intrinsics.areEqual(this.name, merchantSummary.name) || !Intrinsics.areEqual(this.image, merchantSummary.image)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, merchantId 5 starts at 155, which MiscUtils.hashCombine joins with name.
        // image's hash is then added without a null check, so image must be non-null when this is
        // hashed.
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
