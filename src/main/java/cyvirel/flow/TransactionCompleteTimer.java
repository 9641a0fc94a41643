/*
 * Counts down six seconds on the transaction-complete screen, updating the continue label each
 * second and then moving on. The label text is chosen from the fragment's redeemed flag and page
 * name. On the final tick it switches to a text without a count, cancels itself and calls the
 * fragment's navigateNext. Every tick reads the fragment's binding holder, which must still be set
 * while the timer runs.
 */
package cyvirel.flow;

import android.os.CountDownTimer;

import app.binding.TransactionCompleteBinding;

import com.garlelio.customer.feature.cyvirel.TransactionCompleteFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public final class TransactionCompleteTimer extends CountDownTimer {

    public final TransactionCompleteFragment fragment;

    public TransactionCompleteTimer(TransactionCompleteFragment transactionCompleteFragment) {
        // 6000 ms in total with a tick every 1000 ms, so the label counts down through the seconds
        // left.
        super(6000, 1000);
        this.fragment = transactionCompleteFragment;
    }

    /**
     * Navigation usually happens in onTick. That tick cancels the timer, and cancel stops onFinish
     * from being called. When no tick under one second arrives, this runs the same navigate branch.
     */
    @Override
    public final void onFinish() {
        onTick(0L);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Truncating division: 4990 ms remaining gives 4, and anything under 1000 ms gives 0,
        // which takes the finishing branch below.
        int secondsLeft = (int) (millisUntilFinished / 1000);
        TransactionCompleteFragment transactionCompleteFragment = this.fragment;
        int textRes = 0;
        // While seconds remain, the count is passed as the format argument. A redeemed flow uses
        // the same text as "home-page", and any unknown page name falls to the last resource.
        if (secondsLeft > 0) {
            // Only an exact Boolean.TRUE counts as redeemed; false or null falls through to the
            // page-name checks.
            if (Boolean.valueOf(Intrinsics.areEqual(transactionCompleteFragment.isRedeemed(), Boolean.TRUE)).booleanValue()) {
                textRes = 2132017637;
            } else {
                if (Intrinsics.areEqual(transactionCompleteFragment.getPageName(), "home-page")) {
                    textRes = 2132017637;
                } else if (Intrinsics.areEqual(transactionCompleteFragment.getPageName(), "discover")) {
                    textRes = 2132017635;
                } else if (Intrinsics.areEqual(transactionCompleteFragment.getPageName(), "my-pocket/rewards")) {
                    textRes = 2132017639;
                } else {
                    textRes = 2132017641;
                }
            }
            // checkNotNull throws when the binding holder is null, for example once the fragment's
            // view is gone.
            ViewBinding viewBinding = transactionCompleteFragment.bindingHolder;
            Intrinsics.checkNotNull(viewBinding);
            TransactionCompleteBinding binding = (TransactionCompleteBinding) viewBinding;
            String string = transactionCompleteFragment.getString(textRes, String.valueOf(secondsLeft));
            binding.continueText.setText(string);
            return;
        }
        // Finishing branch: the same redeemed and page-name choice picks a counterpart text that
        // takes no count argument.
        if (Boolean.valueOf(Intrinsics.areEqual(transactionCompleteFragment.isRedeemed(), Boolean.TRUE)).booleanValue()) {
            textRes = 2132017636;
        } else {
            if (Intrinsics.areEqual(transactionCompleteFragment.getPageName(), "home-page")) {
                textRes = 2132017636;
            } else if (Intrinsics.areEqual(transactionCompleteFragment.getPageName(), "discover")) {
                textRes = 2132017634;
            } else if (Intrinsics.areEqual(transactionCompleteFragment.getPageName(), "my-pocket/rewards")) {
                textRes = 2132017638;
            } else {
                textRes = 2132017640;
            }
        }
        ViewBinding viewBinding = transactionCompleteFragment.bindingHolder;
        Intrinsics.checkNotNull(viewBinding);
        ((TransactionCompleteBinding) viewBinding).continueText.setText(transactionCompleteFragment.getString(textRes));
        // Cancelling before navigating stops further ticks from repeating the label update and the
        // navigation.
        cancel();
        transactionCompleteFragment.navigateNext();
    }
}
