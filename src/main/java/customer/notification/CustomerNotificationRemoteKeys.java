/*
 * Immutable value pairing a repo id with optional previous and next integer keys. Equality,
 * hashing and the text form are all derived from those three fields, so two instances with the
 * same id and keys are interchangeable as map keys.
 */
package customer.notification;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerNotificationRemoteKeys {
    public final Integer nextKey;
    public final Integer prevKey;
    public final String repoId;

    public CustomerNotificationRemoteKeys(String repoId, Integer prevKey, Integer nextKey) {
        // A null repoId is rejected here, so hashCode can call repoId.hashCode() without a null
        // check; either key may still be null.
        Intrinsics.checkNotNullParameter(repoId, "repoId");
        this.repoId = repoId;
        this.prevKey = prevKey;
        this.nextKey = nextKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerNotificationRemoteKeys)) {
            return false;
        }
        CustomerNotificationRemoteKeys customerNotificationRemoteKeys = (CustomerNotificationRemoteKeys) obj;
        return Intrinsics.areEqual(this.repoId, customerNotificationRemoteKeys.repoId) && Intrinsics.areEqual(this.prevKey, customerNotificationRemoteKeys.prevKey) && Intrinsics.areEqual(this.nextKey, customerNotificationRemoteKeys.nextKey);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the factor 31 and a null key counts as 0. With an id hash of 5,
        // prevKey 2 and nextKey null, the result is (5*31+2)*31+0 = 4867.
        int hashCode = this.repoId.hashCode() * 31;
        Integer prevKey = this.prevKey;
        int combined = (hashCode + (prevKey == null ? 0 : prevKey.hashCode())) * 31;
        Integer nextKey = this.nextKey;
        return combined + (nextKey != null ? nextKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CustomerNotificationRemoteKeys(repoId=" + this.repoId + ", prevKey=" + this.prevKey + ", nextKey=" + this.nextKey + ')';
    }
}
