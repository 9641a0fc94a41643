/*
 * Holds one customer notification as an immutable value: English and Mm title and message pairs, a
 * separate set of detail texts, deep links, an optional ExtraData payload, string timestamps and a
 * checked flag. The constructor rejects null for nine fields and accepts null for the other
 * reference fields. equals, hashCode and toString all cover the same twenty fields. Two entities
 * are therefore equal exactly when every field matches, with null matching only null.
 */
package notification;

import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerNotificationEntity {
    public final String id;
    public final String titleEn;
    public final String messageEn;
    public final String titleMm;
    public final String messageMm;
    public final String icon;
    public final String deepLink;
    /**
     * May be null. When it is set, its own equals and hashCode take part in this entity's
     * comparison and hash.
     */
    public final ExtraData extraData;
    /**
     * Nullable, unlike createdAt. Both are kept as raw strings and are never parsed in this class.
     */
    public final String readAt;
    /**
     * A plain int with no range check. equals compares it with == and hashCode adds its raw value.
     */
    public final int ratingPopupDisable;
    public final String createdAt;
    public final String type;
    public final String category;
    public final String detailTitleEn;
    public final String detailTitleMm;
    public final String detailMessageEn;
    public final String detailMessageMm;
    public final String detailDeepLink;
    public final String detailImage;
    /**
     * Part of equality, so two entities that differ only in this flag are not equal.
     */
    public final boolean isChecked;

    /**
     * The nine null checks run before any field is assigned, so a null in one of them fails the
     * call and no object is built. icon, extraData, readAt, category and every detail field except
     * detailImage may be null. All arguments are stored exactly as given.
     */
    public CustomerNotificationEntity(
            String id, String titleEn, String messageEn, String titleMm, String messageMm,
            String icon, String deepLink, ExtraData extraData, String readAt,
            int ratingPopupDisable, String createdAt, String type, String category,
            String detailTitleEn, String detailTitleMm, String detailMessageEn,
            String detailMessageMm, String detailDeepLink, String detailImage,
            boolean isChecked
    ) {
        // The checks run in parameter order. If several of these arguments are null, the first one
        // checked here is the one reported.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(messageEn, "messageEn");
        Intrinsics.checkNotNullParameter(titleMm, "titleMm");
        Intrinsics.checkNotNullParameter(messageMm, "messageMm");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(detailImage, "detailImage");
        this.id = id;
        this.titleEn = titleEn;
        this.messageEn = messageEn;
        this.titleMm = titleMm;
        this.messageMm = messageMm;
        this.icon = icon;
        this.deepLink = deepLink;
        this.extraData = extraData;
        this.readAt = readAt;
        this.ratingPopupDisable = ratingPopupDisable;
        this.createdAt = createdAt;
        this.type = type;
        this.category = category;
        this.detailTitleEn = detailTitleEn;
        this.detailTitleMm = detailTitleMm;
        this.detailMessageEn = detailMessageEn;
        this.detailMessageMm = detailMessageMm;
        this.detailDeepLink = detailDeepLink;
        this.detailImage = detailImage;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerNotificationEntity)) {
            return false;
        }
        CustomerNotificationEntity customerNotificationEntity = (CustomerNotificationEntity) obj;
        // Compares all twenty fields in declaration order and stops at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal, which the nullable fields need. The int
        // and boolean fields use ==.
        return Intrinsics.areEqual(this.id, customerNotificationEntity.id) && Intrinsics.areEqual(this.titleEn, customerNotificationEntity.titleEn) && Intrinsics.areEqual(this.messageEn, customerNotificationEntity.messageEn) && Intrinsics.areEqual(this.titleMm, customerNotificationEntity.titleMm) && Intrinsics.areEqual(this.messageMm, customerNotificationEntity.messageMm) && Intrinsics.areEqual(this.icon, customerNotificationEntity.icon) && Intrinsics.areEqual(this.deepLink, customerNotificationEntity.deepLink) && Intrinsics.areEqual(this.extraData, customerNotificationEntity.extraData) && Intrinsics.areEqual(this.readAt, customerNotificationEntity.readAt) && this.ratingPopupDisable == customerNotificationEntity.ratingPopupDisable && Intrinsics.areEqual(this.createdAt, customerNotificationEntity.createdAt) && Intrinsics.areEqual(this.type, customerNotificationEntity.type) && Intrinsics.areEqual(this.category, customerNotificationEntity.category) && Intrinsics.areEqual(this.detailTitleEn, customerNotificationEntity.detailTitleEn) && Intrinsics.areEqual(this.detailTitleMm, customerNotificationEntity.detailTitleMm) && Intrinsics.areEqual(this.detailMessageEn, customerNotificationEntity.detailMessageEn) && Intrinsics.areEqual(this.detailMessageMm, customerNotificationEntity.detailMessageMm) && Intrinsics.areEqual(this.detailDeepLink, customerNotificationEntity.detailDeepLink) && Intrinsics.areEqual(this.detailImage, customerNotificationEntity.detailImage) && this.isChecked == customerNotificationEntity.isChecked;
    }

    @Override
    public final int hashCode() {
        // Fields that the constructor guarantees non-null have no null guard. id.hashCode() is
        // called directly, and the others are passed to MiscUtils.hashCombine with 31. Because of
        // the constructor checks, this line cannot meet a null.
        int result = MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(MiscUtils.hashCombine(this.id.hashCode() * 31, 31, this.titleEn), 31, this.messageEn), 31, this.titleMm), 31, this.messageMm);
        String icon = this.icon;
        // extraData adds 0 when null, since the constructor accepts null.
        ExtraData extraData = this.extraData;
        // Within this line the order is icon, then deepLink through hashCombine, then extraData. A
        // null icon adds 0 instead of calling hashCode.
        result = ((extraData == null ? 0 : extraData.hashCode()) + MiscUtils.hashCombine((result + (icon == null ? 0 : icon.hashCode())) * 31, 31, this.deepLink)) * 31;
        String readAt = this.readAt;
        // readAt is guarded like the other nullable strings. ratingPopupDisable is added as its
        // raw int: a value of 1 adds exactly 1 before the next multiplication by 31.
        result = MiscUtils.hashCombine(MiscUtils.hashCombine((((result + (readAt == null ? 0 : readAt.hashCode())) * 31) + this.ratingPopupDisable) * 31, 31, this.createdAt), 31, this.type);
        String category = this.category;
        // Each nullable string from here on follows the same step. It adds its hash, or 0 when
        // null, and the running value is then multiplied by 31.
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        String detailTitleEn = this.detailTitleEn;
        result = (result + (detailTitleEn == null ? 0 : detailTitleEn.hashCode())) * 31;
        String detailTitleMm = this.detailTitleMm;
        result = (result + (detailTitleMm == null ? 0 : detailTitleMm.hashCode())) * 31;
        String detailMessageEn = this.detailMessageEn;
        result = (result + (detailMessageEn == null ? 0 : detailMessageEn.hashCode())) * 31;
        String detailMessageMm = this.detailMessageMm;
        result = (result + (detailMessageMm == null ? 0 : detailMessageMm.hashCode())) * 31;
        String detailDeepLink = this.detailDeepLink;
        // The last term adds 1231 when isChecked is true and 1237 when it is false, the same
        // values Boolean.hashCode uses. Two entities that differ only in this flag therefore get
        // hashes exactly 6 apart.
        return MiscUtils.hashCombine((result + (detailDeepLink != null ? detailDeepLink.hashCode() : 0)) * 31, 31, this.detailImage) + (this.isChecked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Produces a single line listing all twenty fields in declaration order. Null fields print
        // as "null", and extraData prints through its own toString.
        StringBuilder builder = new StringBuilder("CustomerNotificationEntity(id=");
        builder.append(this.id);
        builder.append(", titleEn=");
        builder.append(this.titleEn);
        builder.append(", messageEn=");
        builder.append(this.messageEn);
        builder.append(", titleMm=");
        builder.append(this.titleMm);
        builder.append(", messageMm=");
        builder.append(this.messageMm);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", deepLink=");
        builder.append(this.deepLink);
        builder.append(", extraData=");
        builder.append(this.extraData);
        builder.append(", readAt=");
        builder.append(this.readAt);
        builder.append(", ratingPopupDisable=");
        builder.append(this.ratingPopupDisable);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", detailTitleEn=");
        builder.append(this.detailTitleEn);
        builder.append(", detailTitleMm=");
        builder.append(this.detailTitleMm);
        builder.append(", detailMessageEn=");
        builder.append(this.detailMessageEn);
        builder.append(", detailMessageMm=");
        builder.append(this.detailMessageMm);
        builder.append(", detailDeepLink=");
        builder.append(this.detailDeepLink);
        builder.append(", detailImage=");
        builder.append(this.detailImage);
        builder.append(", isChecked=");
        builder.append(this.isChecked);
        builder.append(')');
        return builder.toString();
    }
}
