/*
 * Collects profile flows for ProfileFragment. Mode 0 takes each emitted Customer, records it on
 * the view model's customer presence and binds it to the view. Other modes bind each emitted
 * CoinTier as point-expiry details. Both paths return Unit.INSTANCE at once without suspending.
 */
package app.profile.ui;

import androidx.viewbinding.ViewBinding;

import app.customer.model2.Customer;
import databinding.Builtin;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.garlelio.customer.feature.profile.ProfileFragment;

import kotlin.Unit;
import model.CoinTier;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFlowCollector implements FlowCollector {
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileFlowCollector(ProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation callback) {
        switch (mode) {
            case 0:
                Customer customer = (Customer) obj;
                ProfileFragment fragment = this.fragment;
                // Stored before binding, so the view model holds the same customer the view is
                // about to show.
                fragment.getViewModel().getCustomerPresence().customer = customer;
                ViewBinding viewBindingHolder = fragment.bindingHolder;
                // Throws NullPointerException if bindingHolder is null when a value arrives.
                Intrinsics.checkNotNull(viewBindingHolder);
                fragment.bindProfile((Builtin) viewBindingHolder, customer);
                return Unit.INSTANCE;
            default:
                CoinTier coinTier = (CoinTier) obj;
                ProfileFragment fragment2 = this.fragment;
                ViewBinding viewBindingHolder2 = fragment2.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder2);
                fragment2.bindPointExpiry((Builtin) viewBindingHolder2, coinTier);
                return Unit.INSTANCE;
        }
    }
}
