/*
 * Handles the two outcomes of a raffle ticket claim, with caseIndex picking the branch. On success
 * (index 0) it closes the shared dialog and records a claim analytics event. It then inspects the
 * back stack entry below the sheet: for the home tab it posts a pin-status result and pops the
 * sheet, otherwise it opens the campaign page in a web view. On failure (any other index) it
 * closes the dialog and passes the error message with the context to a helper.
 */
package app.sheets;

import navigation.DialogUtils;

import android.app.Dialog;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

import dialog.DialogHolder;
import app.di.PopularWebViewNavDirections;
import analytics.TrackEventKt;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.R;
import com.garlelio.customer.domain.feature.home.model.RaffleTicket;
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment;
import com.garlelio.customer.feature.general.GeneralViewModel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;

public final class RaffleTicketSheetLambda implements Function1 {
    public final int caseIndex;
    public final RaffleTicketBottomSheetFragment fragment;

    public RaffleTicketSheetLambda(RaffleTicketBottomSheetFragment raffleTicketBottomSheetFragment, int i) {
        this.caseIndex = i;
        this.fragment = raffleTicketBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RaffleTicketBottomSheetFragment raffleTicketBottomSheetFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                RaffleTicket raffle = (RaffleTicket) obj;
                // DialogHolder.dialog is static state shared beyond this sheet. It is dismissed
                // and cleared only when it is showing, so a hidden dialog stays referenced.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.dismissDialog(dialog);
                    DialogHolder.dialog = null;
                }
                GeneralViewModel generalViewModel = raffleTicketBottomSheetFragment.getViewModel();
                String strValueOf = String.valueOf(raffle.getMerchantId());
                int i = raffle.getCampaignId();
                // All event values are strings: the merchant and campaign ids go through
                // String.valueOf, and the ticket ids through toString.
                TrackEventKt.trackEvent(generalViewModel, "CONV_RaffleTicketClaim", MapsKt.mapOf(new Pair("brand_id", strValueOf), new Pair("campaign_id", String.valueOf(i)), new Pair("campaign_name", raffle.getCampaignName()), new Pair("ticket_id", raffle.getTicketIds().toString())), false);
                // Previous back stack entry: skip the topmost entry, then take the first one that is not a graph
                Iterator it = CollectionsKt.reversed(Q1_2.l(raffleTicketBottomSheetFragment).getCurrentBackStack().getValue()).iterator();
                if (it.hasNext()) {
                    // Drops the newest entry, which is the sheet's own entry, so the search starts
                    // one step below it.
                    it.next();
                }
                Iterator it2 = SequencesKt.asSequence(it).iterator();
                Object next;
                do {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                } while (((NavBackStackEntry) next).getDestination() instanceof NavGraph);
                NavBackStackEntry previousEntry = (NavBackStackEntry) next;
                if (previousEntry != null) {
                    NavDestination destination = previousEntry.getDestination();
                    if (destination != null) {
                        int i2 = destination.getId();
                        NavGraph navGraph = Q1_2.l(raffleTicketBottomSheetFragment).getGraph();
                        NavDestination homeDestination = navGraph.findNode(R.id.nav_main_home);
                        // The home tab must exist in the current graph. Otherwise this throws
                        // instead of falling back to the campaign page.
                        if (homeDestination == null) {
                            throw new IllegalArgumentException("No destination for " + R.id.nav_main_home + " was found in " + navGraph);
                        }
                        // Opened from home: report the result and close the sheet instead of opening the campaign page
                        if (i2 == homeDestination.getId()) {
                            String chosenPin = raffleTicketBottomSheetFragment.getString(R.string.chosen_pin);
                            // The result goes under "check_pin_status_key" as a single entry keyed
                            // by the chosen_pin string resource, with an empty value.
                            FragmentKt.setFragmentResult(raffleTicketBottomSheetFragment, "check_pin_status_key", BundleKt.bundleOf(new Pair(chosenPin, "")));
                            NavController navController = Q1_2.l(raffleTicketBottomSheetFragment);
                            // A NavHostController pops through the NavigationController wrapper,
                            // and any other controller pops directly. Both paths return without
                            // opening the campaign page.
                            if (!(navController instanceof NavHostController)) {
                                navController.popBackStack();
                                return unit;
                            }
                            NavigationController.popBackStack((NavHostController) navController);
                            return unit;
                        }
                    }
                }
                // Locale.ENGLISH keeps the %d digits ASCII whatever the device locale; for
                // example, campaign id 42 yields the path segment 42 followed by the ticket=true
                // query.
                String strFormat = String.format(Locale.ENGLISH, "https://campaigns.example/campaigns/%d?ticket=true", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                // Reached when there is no entry below the sheet, when that entry has no
                // destination, or when it is not the home tab.
                Q1_2.l(raffleTicketBottomSheetFragment).navigate(new PopularWebViewNavDirections(strFormat, false, null, false));
                break;
            default:
                // In the failure branch the argument is the error message text.
                String msg = (String) obj;
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    DialogUtils.dismissDialog(dialog2);
                    DialogHolder.dialog = null;
                }
                com.bumptech.glide.d_2.x(raffleTicketBottomSheetFragment.requireContext(), msg);
                break;
        }
        return unit;
    }
}
