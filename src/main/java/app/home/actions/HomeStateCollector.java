/*
 * Collects values from a Kotlin flow and pushes them into the home screen. With kind 0, each value
 * is treated as a Customer, stored on the view model's customer presence and shown as the full
 * name in the header. With any other kind, the value is treated as a CoinTier, stored on the
 * coin-tier presence and handed to the fragment to bind into the same header. Each emit returns
 * Unit directly, so the collector never suspends.
 */
package app.home.actions;

import logging.Logger;
import timber.log.Timber;

import app.customer.model2.Customer;

import app.binding.PageIndicatorBinding;

import model.CoinTier;

import android.widget.TextView;

import com.garlelio.customer.feature.home.HomeFragment;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HomeStateCollector implements FlowCollector {
    /**
     * kind is fixed at construction, and a value whose runtime type doesn't match the branch
     * chosen here fails with ClassCastException in emit.
     */
    public final int kind;
    public final HomeFragment fragment;
    public final PageIndicatorBinding binding;

    public HomeStateCollector(HomeFragment homeFragment, PageIndicatorBinding viewPagerBinding, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
        this.binding = viewPagerBinding;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Customer customer = (Customer) obj;
                // logging call; no message arguments are passed
                Timber.Forest logger = Timber.Forest;
                Objects.toString(customer);
                Object[] logArgs = new Object[0];
                logger.getClass();
                Logger.d(logArgs);
                // The customer is stored before the text is set, so the view model holds the same
                // customer that the header shows.
                this.fragment.getHomeViewModel().getCustomerPresence().customer = customer;
                TextView textView = this.binding.header.nameText;
                // A null customer sets null text, which leaves the name field empty.
                textView.setText(customer != null ? customer.getFullName() : null);
                return kotlin.Unit.INSTANCE;
            default:
                CoinTier pointsSummary = (CoinTier) obj;
                // logging call; no message arguments are passed
                Timber.Forest pointsLogger = Timber.Forest;
                Objects.toString(pointsSummary);
                Object[] pointsLogArgs = new Object[0];
                pointsLogger.getClass();
                Logger.d(pointsLogArgs);
                HomeFragment homeFragment = this.fragment;
                // The same CoinTier is stored, then handed to bindCoins along with the customer
                // header.
                homeFragment.getHomeViewModel().getCoinTierPresence().coinTier = pointsSummary;
                homeFragment.bindCoins(this.binding.header, pointsSummary);
                return kotlin.Unit.INSTANCE;
        }
    }
}
