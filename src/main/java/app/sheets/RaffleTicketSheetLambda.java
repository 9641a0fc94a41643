package app.sheets;

import T1.o_2;
import T1.v_2;

import android.app.Dialog;

import androidx.core.os.BundleKt;
import androidx.navigation.NavGraph;

import app.dialog.DialogHolder;
import app.support2.AppHelpers;
import app.util3.AppUtils;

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
import kotlin.jvm.functions.Function1;

/**
 * caseIndex 0 handles a claimed RaffleTicket. Any other value handles an error message String.
 * Both paths first drop DialogHolder.dialog, but only when it is showing.
 */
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
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    o_2.v(dialog);
                    DialogHolder.dialog = null;
                }
                GeneralViewModel generalViewModel = (GeneralViewModel) raffleTicketBottomSheetFragment.viewModel.getValue();
                String strValueOf = String.valueOf(raffle.merchantId);
                int i = raffle.campaignId;
                // All event values are sent as strings. ticket_id is ticketIds.toString() as one
                // value, not one entry per ticket.
                AppUtils.trackEvent(generalViewModel, "CONV_RaffleTicketClaim", kotlin.collections.a_2.C(new Pair("brand_id", strValueOf), new Pair("campaign_id", String.valueOf(i)), new Pair("campaign_name", raffle.campaignName), new Pair("ticket_id", raffle.ticketIds.toString())), false, 12);
                // Previous back stack entry: skip the topmost entry, then take the first one that is not a graph
                Iterator it = CollectionsKt.reversed(Q1_2.l(raffleTicketBottomSheetFragment).g).iterator();
                // If the back stack holds only the current entry, no previous entry exists and the
                // code falls through to opening the campaign page.
                if (it.hasNext()) {
                    it.next();
                }
                Iterator it2 = kotlin.sequences.a_2.U(it).iterator();
                Object next;
                do {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                } while (((androidx.navigation.c_2) next).s instanceof NavGraph);
                androidx.navigation.c_2 previousEntry = (androidx.navigation.c_2) next;
                if (previousEntry != null) {
                    androidx.navigation.h_2 destination = previousEntry.s;
                    if (destination != null) {
                        int i2 = destination.y;
                        NavGraph navGraph = Q1_2.l(raffleTicketBottomSheetFragment).j();
                        androidx.navigation.h_2 homeDestination = navGraph.v(R.id.homeFragment, navGraph, null, false);
                        // homeFragment must exist in the current graph. Otherwise this throws
                        // instead of falling back to the campaign page.
                        if (homeDestination == null) {
                            throw new IllegalArgumentException("No destination for 2131362689 was found in " + navGraph);
                        }
                        // Opened from home: report the result and close the sheet instead of opening the campaign page
                        if (i2 == homeDestination.y) {
                            String chosenPin = raffleTicketBottomSheetFragment.getString(R.string.chosen_pin);
                            // The result key is whatever R.string.chosen_pin resolves to, so the
                            // receiver must read it through the same string resource.
                            android.support.v4.media.session.a_2.l(raffleTicketBottomSheetFragment, "check_pin_status_key", BundleKt.bundleOf(new Pair(chosenPin, "")));
                            androidx.navigation.e_2 navController = Q1_2.l(raffleTicketBottomSheetFragment);
                            // v_2 controllers go through NavigationController.popBackStack and the
                            // rest take the direct call. Either way the method returns without
                            // opening the campaign page.
                            if (!(navController instanceof v_2)) {
                                navController.s();
                                return unit;
                            }
                            NavigationController.popBackStack((v_2) navController);
                            return unit;
                        }
                    }
                }
                // Reached when there is no previous entry, it has no destination, or it is not
                // home. Locale.ENGLISH keeps the id in ASCII digits on any device locale, so
                // campaignId 42 fills %d as 42.
                String strFormat = String.format(Locale.ENGLISH, "https://campaigns.example/campaigns/%d?ticket=true", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                Q1_2.l(raffleTicketBottomSheetFragment).o(AppHelpers.newGiftWebParams(strFormat, false, null, false, 12));
                break;
            default:
                String msg = (String) obj;
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    o_2.v(dialog2);
                    DialogHolder.dialog = null;
                }
                com.bumptech.glide.d_2.x(raffleTicketBottomSheetFragment.b0(), msg);
                break;
        }
        return unit;
    }
}
