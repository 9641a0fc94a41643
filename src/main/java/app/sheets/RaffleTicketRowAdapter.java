package app.sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;
import com.garlelio.customer.domain.feature.home.model.RaffleTicket;
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment;
import com.google.android.gms.internal.measurement.t1_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The raffle sheet's rows (vh_reward_raffle), one a raffle the customer holds tickets in; its
 * button enters them. The row binding is RewardActionHandler's kind 1, moved out of that merged
 * binder.
 */
public final class RaffleTicketRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RaffleTicketBottomSheetFragment fragment;
    public final List<RaffleTicket> items;

    public RaffleTicketRowAdapter(RaffleTicketBottomSheetFragment fragment, List<RaffleTicket> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_reward_raffle, parent, false);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    private void bind(View view, RaffleTicket raffleTicket) {
         Intrinsics.checkNotNullParameter(raffleTicket, "item");
         // Id of the view being looked up, reported when it is missing.
         int missingId = 2131362447;
         ImageView logoView = (ImageView) ViewBindings.findChildViewById(view, 2131362447);
         // missingId is updated before each lookup, so the exception names exactly the first
         // child that is absent. Two of the lookups only verify presence and their results are
         // not used.
         if (logoView != null) {
            missingId = 2131362456;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362456) != null) {
               missingId = 2131362524;
               if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362524) != null) {
                  missingId = 2131362995;
                  TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131362995);
                  if (nameView != null) {
                     missingId = 2131363026;
                     TextView ordinalView = (TextView) ViewBindings.findChildViewById(view, 2131363026);
                     if (ordinalView != null) {
                        missingId = 2131363073;
                        View actionView = (TextView) ViewBindings.findChildViewById(view, 2131363073);
                        if (actionView != null) {
                           nameView.setText(raffleTicket.getMerchantName());
                           t1_2.r(logoView, raffleTicket.getMerchantLogo(), true);
                           Object[] formatArgs = {String.valueOf(raffleTicket.getCount())};
                           RaffleTicketBottomSheetFragment bottomSheet = this.fragment;
                           // The ticket count is passed as a string format argument to the
                           // fragment's string resource.
                           ordinalView.setText(bottomSheet.getString(2132017696, formatArgs));
                           actionView.setOnClickListener(clicked -> bottomSheet.getViewModel().redeemRaffleTicket(raffleTicket));
                           return;
                        }
                     }
                  }
               }
            }
         }
         // Reached only when a required child view is missing. getResourceName turns the id
         // into its resource name for the message.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
