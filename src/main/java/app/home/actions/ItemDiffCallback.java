/*
 * Gives DiffUtil its two checks for one item type at a time, chosen by kind. areItemsTheSame
 * decides whether an old and a new entry are the same item, mostly by comparing a key field.
 * areContentsTheSame decides whether that item needs rebinding by comparing whole objects with
 * equals. Both methods switch on the same kind, so one instance handles a single type. The
 * adapters in this package use kind 0 for ThumbnailAdapter, 1 for CampaignCardAdapter and 2 for
 * ArticleCardAdapter.
 */
package app.home.actions;

import app.home.model.PopularBrand;
import app.home.model.PopularReward;
import app.model.campaign.CampaignReward;
import app.model.campaign.StampCard;
import app.model.campaign.StampOutcome;
import app.model.campaign.StickerSlot;

import com.garlelio.customer.domain.feature.home.model.PopularCampaign;
import com.garlelio.customer.domain.feature.notification.model.CustomerNotification;

import java.util.Map;

import app.profile.model.ProfileListItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * kind picks the item type. 0 PopularBrand, 1 PopularCampaign, 2 PopularReward, 3 StampCard, 4
 * Map.Entry, 5 CustomerNotification, 6 ProfileListItem, 7 and 8 CampaignReward, 9 StampOutcome,
 * anything else StickerSlot. Items of another type fail the casts.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Both callbacks read kind, so it must agree with the item type the owning list holds, because
     * the casts inside each branch fail only when they run.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override // f2.b_2
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // DiffUtil calls this only after areItemsTheSame returned true for the pair, so false here
        // means the same item changed and is rebound rather than replaced.
        boolean equals;
        switch (this.kind) {
            case 0:
                // Every branch null-checks both items, so a null old or new item throws before any
                // cast.
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((PopularBrand) obj).equals((PopularBrand) obj2);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((PopularCampaign) obj).equals((PopularCampaign) obj2);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((PopularReward) obj).equals((PopularReward) obj2);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((StampCard) obj).equals((StampCard) obj2);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                // Map.Entry equality compares both key and value, so a changed value makes the
                // contents differ.
                equals = ((Map.Entry) obj).equals((Map.Entry) obj2);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((CustomerNotification) obj).equals((CustomerNotification) obj2);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((ProfileListItem) obj).equals((ProfileListItem) obj2);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((CampaignReward) obj).equals((CampaignReward) obj2);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((CampaignReward) obj).equals((CampaignReward) obj2);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((StampOutcome) obj).equals((StampOutcome) obj2);
                break;
            default:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                equals = ((StickerSlot) obj).equals((StickerSlot) obj2);
                break;
        }
        if (equals) {
            return true;
        }
        return false;
    }

    @Override // f2.b_2
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Returning true lets DiffUtil treat the pair as one item that moved or changed, while
        // returning false makes it remove the old entry and insert the new one.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                // Brands count as the same item when their id fields match, even if every other
                // field differs, and those differences are left to areContentsTheSame.
                if (((PopularBrand) obj).id==((PopularBrand) obj2).id) {
                    return true;
                }
                return false;
            case 1:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                if (((PopularCampaign) obj).id==((PopularCampaign) obj2).id) {
                    return true;
                }
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                if (((PopularReward) obj).id==((PopularReward) obj2).id) {
                    return true;
                }
                return false;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                if (((StampCard) obj).id == ((StampCard) obj2).id) {
                    return true;
                }
                return false;
            case 4:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                // Entries use full equality here as well, so an entry whose value changes is not
                // matched to its old self and is removed and reinserted instead. As a result,
                // areContentsTheSame for kind 4 only ever runs on entries that are already equal.
                return ((Map.Entry) obj).equals((Map.Entry) obj2);
            case 5:
                // Intrinsics.areEqual is null-safe, so two null ids count as the same
                // notification, while a null and a non-null id do not.
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                // Unlike the == checks of the other kinds, the id here goes through Intrinsics.areEqual.
                return Intrinsics.areEqual(((CustomerNotification) obj).id, ((CustomerNotification) obj2).id);
            case 6:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                // Every pair counts as the same item, which leaves equals in areContentsTheSame as
                // the only check that can tell two ProfileListItem values apart.
                return true;
            case 7:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                if (((CampaignReward) obj).rewardId == ((CampaignReward) obj2).rewardId) {
                    return true;
                }
                return false;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                // Kind 8 keys CampaignReward by rewardId exactly as kind 7 does, so the two kinds
                // behave alike in both callbacks.
                if (((CampaignReward) obj).rewardId == ((CampaignReward) obj2).rewardId) {
                    return true;
                }
                return false;
            case 9:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                if (((StampOutcome) obj).id == ((StampOutcome) obj2).id) {
                    return true;
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(obj, "oldItem");
                Intrinsics.checkNotNullParameter(obj2, "newItem");
                // StickerSlot is keyed by position rather than an id, so a slot whose content
                // changes at an unchanged position is rebound in place.
                if (((StickerSlot) obj).position == ((StickerSlot) obj2).position) {
                    return true;
                }
                return false;
        }
    }
}
