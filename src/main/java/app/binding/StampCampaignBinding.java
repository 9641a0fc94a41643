package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.garlelio.customer.R;
import com.garlelio.customer.components.StampCampaignInfoProgress;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of fragment_stamp_campaign, the stamp card screen: back, the merchant, expiry and
 * campaign, the stamp progress, the sticker grid, the collect-sticker guide button, the rewards
 * and the stores button. The screen names the sticker grid stickerRecycler and its details
 * handler names it stickerList; both are the one list (and so are rewardRecycler and the
 * reward section's list).
 */
public final class StampCampaignBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final SkeletonLayout skeleton;
    @NonNull
    public final CircleImageView merchantImage;
    @NonNull
    public final TextView merchantName;
    @NonNull
    public final TextView expiresAt;
    @NonNull
    public final TextView campaignName;
    @NonNull
    public final TextView campaignDesc;
    @NonNull
    public final StampCampaignInfoProgress stampProgress;
    @NonNull
    public final RecyclerView stickerList;
    @NonNull
    public final RecyclerView stickerRecycler;
    @NonNull
    public final Button btnCollectSticker;
    @NonNull
    public final LinearLayout rewardSection;
    @NonNull
    public final RecyclerView rewardRecycler;

    private StampCampaignBinding(@NonNull View root) {
        this.rootLayout = (LinearLayout) root;
        this.backButton = find(root, R.id.back_button);
        this.actionButton = find(root, R.id.action_button);
        this.skeleton = find(root, R.id.skeleton);
        this.merchantImage = find(root, R.id.merchant_image);
        this.merchantName = find(root, R.id.merchant_name);
        this.expiresAt = find(root, R.id.expires_at);
        this.campaignName = find(root, R.id.campaign_name);
        this.campaignDesc = find(root, R.id.campaign_desc);
        this.stampProgress = find(root, R.id.stamp_progress);
        this.stickerList = find(root, R.id.sticker_list);
        this.stickerRecycler = this.stickerList;
        this.btnCollectSticker = find(root, R.id.btn_collect_sticker);
        this.rewardSection = find(root, R.id.reward_section);
        this.rewardRecycler = find(root, R.id.reward_list);
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StampCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return new StampCampaignBinding(inflater.inflate(R.layout.fragment_stamp_campaign, null, false));
    }
}
