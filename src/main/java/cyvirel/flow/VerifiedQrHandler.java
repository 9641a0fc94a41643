/*
 * Acts as one of three one-argument callbacks for the verified-QR screen, chosen by kind. Kind 0
 * hides loading and draws the QR image from content built out of a PayCoinCodeRequest's coins and
 * code. Kind 1 builds an AlertDialogConfig around a message. Any other kind hands the screen's
 * RecyclerView a mutable copy of a list. Each branch reads the fragment or its binding, so it must
 * run while the view exists.
 */
package cyvirel.flow;

import app.binding.CoordinatorLoadingBinding;
import app.ui2.AlertDialogConfig;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelio.customer.domain.feature.cyvirel.model.PayCoinCodeRequest;
import com.garlelio.customer.feature.cyvirel.VerifiedQrFragment;

import java.util.List;

import app.startup.ObjectFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;

public final class VerifiedQrHandler implements Function1 {

    // Selects which callback this handler acts as.
    public final int kind;

    public final VerifiedQrFragment fragment;

    public VerifiedQrHandler(VerifiedQrFragment verifiedQrFragment, int kind) {
        this.kind = kind;
        this.fragment = verifiedQrFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 and kind 1 are special-cased; every other value takes the list branch.
        switch (kind) {
            case 0: {
                PayCoinCodeRequest payCoinCodeRequest = (PayCoinCodeRequest) obj;
                // A null argument throws from the parameter check before the fragment is touched;
                // the same holds for the message and list branches.
                Intrinsics.checkNotNullParameter(payCoinCodeRequest, "data");
                VerifiedQrFragment verifiedQrFragment = this.fragment;
                verifiedQrFragment.hideLoading();
                ViewBinding viewBinding = verifiedQrFragment.bindingHolder;
                Intrinsics.checkNotNull(viewBinding);
                // buildQrContent receives the coins first and the code second, both converted to
                // strings, and its result is drawn into the binding's qrImage view.
                verifiedQrFragment.drawQr(((CoordinatorLoadingBinding) viewBinding).qrImage, verifiedQrFragment.buildQrContent(String.valueOf(payCoinCodeRequest.getCoins()), String.valueOf(payCoinCodeRequest.getCode())));
                return Unit.INSTANCE;
            }
            case 1: {
                String msg = (String) obj;
                Intrinsics.checkNotNullParameter(msg, "msg");
                Fragment hostFragment = this.fragment;
                Context requireContext = hostFragment.requireContext();
                // The message passed in becomes the dialog's first field, while the second field
                // is a fixed string resource from the fragment.
                String string = hostFragment.getString(2132017717);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                com.bumptech.glide.c_2.y(requireContext, new AlertDialogConfig(msg, string, null, false, 28), new ObjectFactory(9));
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "data");
                ViewBinding viewBinding = this.fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBinding);
                // toMutableList always builds a new list, so changes made through the copy never
                // reach the caller's list.
                com.bumptech.glide.d_2.A((RecyclerView) ((CoordinatorLoadingBinding) viewBinding).listLayout.recyclerView, CollectionsKt.toMutableList(list));
                return Unit.INSTANCE;
            }
        }
    }
}
