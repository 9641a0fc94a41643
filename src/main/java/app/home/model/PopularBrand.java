/*
 * Describes one popular brand entry: its id, merchant, display strings and favourite or featured
 * flags. Only type and orderTag are checked for null in the constructor. Name, image and category
 * may be null, and equals and hashCode accept that.
 */
package app.home.model;

import app.contextmenu.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PopularBrand {

    public final long id;
    public final String name;
    public final long merchantId;
    public final String image;
    public final String type;
    public final String orderTag;
    public final String category;
    /**
     * Both flags take part in equals and hashCode, so the same brand with a different favourite
     * state is a different value.
     */
    public final boolean isFavourite;
    public final boolean isFeatured;

    public PopularBrand(long id, String name, long merchantId, String image, String type, String orderTag, String category, boolean isFavourite, boolean isFeatured) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(orderTag, "orderTag");
        this.id = id;
        this.name = name;
        this.merchantId = merchantId;
        this.image = image;
        this.type = type;
        this.orderTag = orderTag;
        this.category = category;
        this.isFavourite = isFavourite;
        this.isFeatured = isFeatured;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopularBrand)) {
            return false;
        }
        PopularBrand that = (PopularBrand) other;
        // name, image and category are compared with Intrinsics.areEqual, so they may be
        // null here. type and orderTag go through Intrinsics.areEqual as well.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && this.merchantId == that.merchantId && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.orderTag, that.orderTag) && Intrinsics.areEqual(this.category, that.category) && this.isFavourite == that.isFavourite && this.isFeatured == that.isFeatured;
    }

    public final int hashCode() {
        long j = this.id;
        // A long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // for id 5 that is 5, times 31 gives 155 before name is combined.
        int hash = MiscUtils.hashCombine(((int) ((j >>> 32) ^ j)) * 31, 31, this.name);
        long j2 = this.merchantId;
        int hash2 = MiscUtils.hashCombine((hash + ((int) ((j2 >>> 32) ^ j2))) * 31, 31, this.image);
        // type.hashCode is called directly and relies on the constructor's null check; the same
        // holds for orderTag on the next line.
        int hash3 = (this.type.hashCode() + hash2) * 31;
        // Each boolean adds 1231 for true or 1237 for false.
        return (MiscUtils.hashCombine((this.orderTag.hashCode() + hash3) * 31, 31, this.category) + (this.isFavourite ? 1231 : 1237)) * 31 + (this.isFeatured ? 1231 : 1237);
    }

    public final String toString() {
        return "PopularBrand(id=" + id + ", name=" + name + ", merchantId=" + merchantId + ", image=" + image + ", type=" + type + ", orderTag=" + orderTag + ", category=" + category + ", isFavourite=" + isFavourite + ", isFeatured=" + isFeatured + ')';
    }
}
