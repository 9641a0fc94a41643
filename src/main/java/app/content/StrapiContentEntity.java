package app.content;

import app.contextmenu.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StrapiContentEntity {
	public final long tableId;
	public final int id;
	public final String redirectUri;
	public final String imagePath;
	public final Integer order;

	public StrapiContentEntity(long tableId, int id, String redirectUri, String imagePath, Integer order) {
		// redirectUri and imagePath must be non-null; order may be null.
		Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
		Intrinsics.checkNotNullParameter(imagePath, "imagePath");
		this.tableId = tableId;
		this.id = id;
		this.redirectUri = redirectUri;
		this.imagePath = imagePath;
		this.order = order;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof StrapiContentEntity)) {
			return false;
		}
		StrapiContentEntity strapiContentEntity = (StrapiContentEntity) other;
		return this.tableId == strapiContentEntity.tableId &&
				this.id == strapiContentEntity.id &&
				Intrinsics.areEqual(this.redirectUri, strapiContentEntity.redirectUri) &&
				Intrinsics.areEqual(this.imagePath, strapiContentEntity.imagePath) &&
				Intrinsics.areEqual(this.order, strapiContentEntity.order);
	}

	@Override
	public final int hashCode() {
		// The seed is ((folded tableId) * 31 + id) * 31, so tableId 1 and id 2 give (31 + 2) * 31
		// = 1023. redirectUri and then imagePath are combined onto that seed.
		int hashCombine = MiscUtils.hashCombine(
				MiscUtils.hashCombine(
						((((int) (this.tableId ^ (this.tableId >>> 32))) * 31) + this.id) * 31,
						31,
						this.redirectUri),
				31,
				this.imagePath);
		Integer num = this.order;
		// A null order adds 0, matching equals, which treats two null orders as equal.
		return hashCombine + (num == null ? 0 : num.hashCode());
	}

	@Override
	public final String toString() {
		return "StrapiContentEntity(tableId=" + this.tableId +
				", id=" + this.id +
				", redirectUri=" + this.redirectUri +
				", imagePath=" + this.imagePath +
				", order=" + this.order + ")";
	}
}
