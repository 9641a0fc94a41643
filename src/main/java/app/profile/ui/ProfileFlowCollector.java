package app.profile.ui;

import app.binding.Builtin;
import app.customer.model2.Customer;
import app.coroutine.Callback;
import app.flow.FlowCollector2;
import app.ui.ViewBindingHolder;

import com.garlelio.customer.feature.profile.ProfileFragment;

import kotlin.Unit;
import model.CoinTier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 receives Customer emissions and any other mode CoinTier emissions; each rebinds against
 * the binding the fragment holds at that moment.
 */
public final class ProfileFlowCollector implements FlowCollector2 {
    public final int mode;
    public final ProfileFragment fragment;

    public ProfileFlowCollector(ProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Callback callback) {
        switch (mode) {
            case 0:
                Customer customer = (Customer) obj;
                ProfileFragment fragment = this.fragment;
                // The customer is stored in the view model before binding, so the held value
                // always matches what is on screen.
                fragment.getViewModel().customerHolder.value = customer;
                ViewBindingHolder viewBindingHolder = fragment.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder);
                fragment.bindProfile((Builtin) viewBindingHolder, customer);
                return g_2.a;
            default:
                CoinTier coinTier = (CoinTier) obj;
                ProfileFragment fragment2 = this.fragment;
                ViewBindingHolder viewBindingHolder2 = fragment2.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder2);
                // Point expiry is rebound on each CoinTier emission without touching the customer
                // fields.
                fragment2.bindPointExpiry((Builtin) viewBindingHolder2, coinTier);
                return g_2.a;
        }
    }
}
