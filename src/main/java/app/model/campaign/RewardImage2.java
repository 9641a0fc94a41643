/*
 * An immutable image reference made of a type string and a url, used as GamePlay's images field.
 * The constructor requires both fields to be non-null.
 */
package app.model.campaign;

import app.util.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RewardImage2 {
    public final String type;
    public final String url;

    public RewardImage2(String type, String url) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardImage2)) {
            return false;
        }
        RewardImage2 rewardImage2 = (RewardImage2) obj;
        if (!Intrinsics.areEqual(this.type, rewardImage2.type) || !Intrinsics.areEqual(this.url, rewardImage2.url)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both fields are guaranteed non-null by the constructor, so they are hashed directly:
        // type's hash times 31 plus url's hash.
        return this.url.hashCode() + (this.type.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The object is printed under the label RewardImage, with type and then url.
        StringBuilder sb = new StringBuilder("RewardImage(type=");
        sb.append(this.type);
        sb.append(", url=");
        return DialogUtils.appendClose(sb, this.url, ")");
    }

    /** The name the spin-the-wheel screen reads the url by. */
    public final String getImageUrl() {
        return this.url;
    }
}
