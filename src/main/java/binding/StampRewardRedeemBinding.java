package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding for the stamp-reward sheet (sheet_stamp_reward_redeem): close and confirm buttons, the
 * merchant's logo and name, and the reward image.
 */
public final class StampRewardRedeemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView merchantLogo;
    @NonNull
    public final TextView merchantName;
    @NonNull
    public final ImageView rewardImage;

    public StampRewardRedeemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView closeButton,
                                    @NonNull Button confirmButton, @NonNull ImageView merchantLogo,
                                    @NonNull TextView merchantName, @NonNull ImageView rewardImage) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.merchantLogo = merchantLogo;
        this.merchantName = merchantName;
        this.rewardImage = rewardImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StampRewardRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sheet_stamp_reward_redeem, null, false);
        ImageView closeButton = ViewBindings.findChildViewById(view, R.id.close_button);
        Button confirmButton = ViewBindings.findChildViewById(view, R.id.confirm_button);
        ImageView merchantLogo = ViewBindings.findChildViewById(view, R.id.iv_merchant_logo);
        TextView merchantName = ViewBindings.findChildViewById(view, R.id.tv_merchant_name);
        ImageView rewardImage = ViewBindings.findChildViewById(view, R.id.img_reward);
        if (closeButton == null || confirmButton == null || merchantLogo == null || merchantName == null || rewardImage == null) {
            throw new NullPointerException("Missing required view in sheet_stamp_reward_redeem");
        }
        return new StampRewardRedeemBinding((LinearLayout) view, closeButton, confirmButton, merchantLogo, merchantName, rewardImage);
    }
}
