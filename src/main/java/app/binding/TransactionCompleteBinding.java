package app.binding;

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
 * Binding for the transaction-complete screen (fragment_transaction_complete): the reward image,
 * the result and merchant texts, and the countdown button.
 */
public final class TransactionCompleteBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button btnCountdownClose;
    /** The countdown button under the name the countdown timer writes its label to. */
    @NonNull
    public final Button continueText;
    @NonNull
    public final ImageView imgReward;
    @NonNull
    public final TextView tvMerchantName;
    @NonNull
    public final TextView tvRewardText;

    public TransactionCompleteBinding(@NonNull final LinearLayout rootLayout, @NonNull final Button btnCountdownClose,
                                      @NonNull final ImageView imgReward, @NonNull final TextView tvMerchantName,
                                      @NonNull final TextView tvRewardText) {
        this.rootLayout = rootLayout;
        this.btnCountdownClose = btnCountdownClose;
        this.continueText = btnCountdownClose;
        this.imgReward = imgReward;
        this.tvMerchantName = tvMerchantName;
        this.tvRewardText = tvRewardText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TransactionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_transaction_complete, null, false);
        int id = R.id.btn_countdown_close;
        Button btnCountdownClose = ViewBindings.findChildViewById(view, id);
        if (btnCountdownClose != null) {
            id = R.id.img_reward;
            ImageView imgReward = ViewBindings.findChildViewById(view, id);
            if (imgReward != null) {
                id = R.id.tv_merchant_name;
                TextView tvMerchantName = ViewBindings.findChildViewById(view, id);
                if (tvMerchantName != null) {
                    id = R.id.tv_reward_text;
                    TextView tvRewardText = ViewBindings.findChildViewById(view, id);
                    if (tvRewardText != null) {
                        return new TransactionCompleteBinding((LinearLayout) view, btnCountdownClose, imgReward, tvMerchantName, tvRewardText);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
