package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

/**
 * Binding for the reward detail (fragment_reward_details): back, the content shown once the
 * detail loads (banner, merchant, name, price or free label, validity, remaining count,
 * description, terms) and the gift or redeem button. The name is read back as rewardNameInput.
 */
public final class RewardDetailsBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final ImageView backButton;
    @NonNull public final LinearLayout content;
    @NonNull public final ImageView bannerImage;
    @NonNull public final ImageView merchantLogoImage;
    @NonNull public final TextView merchantNameText;
    @NonNull public final EditText rewardNameText;
    @NonNull public final EditText rewardNameInput;
    @NonNull public final LinearLayout discountContainer;
    @NonNull public final TextView rewardPointText;
    @NonNull public final TextView originalPriceText;
    @NonNull public final TextView freeLabel;
    @NonNull public final TextView validToText;
    @NonNull public final TextView remainingText;
    @NonNull public final TextView descriptionText;
    @NonNull public final TextView termsText;
    @NonNull public final Button button;

    public RewardDetailsBinding(@NonNull LinearLayout root) {
        this.rootLayout = root;
        this.backButton = root.findViewById(R.id.iv_back);
        this.content = root.findViewById(R.id.ll_content);
        this.bannerImage = root.findViewById(R.id.iv_banner);
        this.merchantLogoImage = root.findViewById(R.id.iv_merchant_logo);
        this.merchantNameText = root.findViewById(R.id.tv_merchant_name);
        this.rewardNameText = root.findViewById(R.id.tv_reward_name);
        this.rewardNameInput = this.rewardNameText;
        this.discountContainer = root.findViewById(R.id.ll_discount);
        this.rewardPointText = root.findViewById(R.id.tv_reward_point);
        this.originalPriceText = root.findViewById(R.id.tv_original_price);
        this.freeLabel = root.findViewById(R.id.tv_free);
        this.validToText = root.findViewById(R.id.tv_valid_to);
        this.remainingText = root.findViewById(R.id.tv_remaining);
        this.descriptionText = root.findViewById(R.id.tv_description);
        this.termsText = root.findViewById(R.id.tv_terms);
        this.button = root.findViewById(R.id.btn_action);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return new RewardDetailsBinding((LinearLayout) inflater.inflate(R.layout.fragment_reward_details, null, false));
    }
}
