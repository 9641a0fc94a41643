package app.dispatch;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.garlelio.customer.R;
import com.garlelio.customer.feature.gift.RewardDetailsFragment;

import dialog.DialogHolder;

import navigation.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows the shared loading dialog over the reward detail (app.click.DialogActionSupplier kind 2, moved out). */
public final class RewardDetailsLoadingAction implements Function0 {
    public final Object target;

    public RewardDetailsLoadingAction(RewardDetailsFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
                FragmentActivity rewardDetailsActivity = ((RewardDetailsFragment) this.target).requireActivity();
                if (!rewardDetailsActivity.isDestroyed()) {
                    Dialog rewardDetailsDialog = DialogHolder.dialog;
                    if (rewardDetailsDialog == null) {
                        rewardDetailsDialog = new Dialog(rewardDetailsActivity);
                    }
                    DialogHolder.dialog = rewardDetailsDialog;
                    Dialog rewardDetailsCurrent = DialogHolder.dialog;
                    Window rewardDetailsWindow = rewardDetailsCurrent != null ? DialogUtils.inflateDialog(rewardDetailsActivity, R.layout.progress_layout, null, rewardDetailsCurrent, false) : null;
                    if (rewardDetailsWindow != null) {
                        rewardDetailsWindow.setBackgroundDrawable(null);
                    }
                }
                return unit;
    }
}
