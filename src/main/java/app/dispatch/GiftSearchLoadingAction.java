package app.dispatch;

import android.app.Dialog;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import navigation.DialogUtils;

import com.garlelio.customer.R;
import com.garlelio.customer.feature.gift.GiftSearchMobileNumberFragment;

import dialog.DialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The receiver search is running: the shared loading dialog shows (DialogActionSupplier's case 1, moved out). */
public final class GiftSearchLoadingAction implements Function0 {
    public final Object target;

    public GiftSearchLoadingAction(GiftSearchMobileNumberFragment target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
                FragmentActivity giftSearchActivity = ((GiftSearchMobileNumberFragment) this.target).requireActivity();
                if (!giftSearchActivity.isDestroyed()) {
                    Dialog giftSearchDialog = DialogHolder.dialog;
                    if (giftSearchDialog == null) {
                        giftSearchDialog = new Dialog(giftSearchActivity);
                    }
                    DialogHolder.dialog = giftSearchDialog;
                    Dialog giftSearchCurrent = DialogHolder.dialog;
                    Window giftSearchWindow = giftSearchCurrent != null ? DialogUtils.inflateDialog(giftSearchActivity, R.layout.progress_layout, null, giftSearchCurrent, false) : null;
                    if (giftSearchWindow != null) {
                        giftSearchWindow.setBackgroundDrawable(null);
                    }
                }
                return Unit.INSTANCE;
    }
}
