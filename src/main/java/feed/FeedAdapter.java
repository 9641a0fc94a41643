package feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.actions.HomeObserverHandler;
import app.home.actions.ItemDiffCallback;
import app.model.campaign.StampCard;
import app.ui.list.AsyncItemAdapter;
import app.ui.list.ItemViewHolder;

import com.garlelio.customer.R;
import com.google.android.gms.internal.measurement.t1_2;

/**
 * The home stamp card list (HomeUiUpdater reads it as StampCardAdapter), on ItemDiffCallback kind
 * 3 (StampCard): each card shows its merchant, the stamps collected out of the slots ("(3/10)")
 * and its expiry; a tap hands the card to listener (HomeObserverHandler kind 1). The tap was
 * app.click.ClickDispatcher case 8, moved in.
 */
public final class FeedAdapter extends AsyncItemAdapter {
    public final HomeObserverHandler listener;

    public FeedAdapter(HomeObserverHandler listener) {
        super(new ItemDiffCallback(3));
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_home_stamp_card, parent, false);
        return new ItemViewHolder(view) {
            @Override
            public void bind(Object item) {
                StampCard card = (StampCard) item;
                t1_2.r((ImageView) itemView.findViewById(R.id.iv_stamp_card_merchant), card.merchant.image, true);
                ((TextView) itemView.findViewById(R.id.tv_stamp_card_merchant)).setText(card.merchant.name);
                ((TextView) itemView.findViewById(R.id.tv_stamp_card_stamps)).setText("(" + card.stamps + "/" + card.totalSlots + ")");
                ((TextView) itemView.findViewById(R.id.tv_stamp_card_expiry)).setText(itemView.getContext().getString(R.string.expire_msg, card.expiresAt));
                itemView.setOnClickListener(clicked -> listener.invoke(card));
            }
        };
    }
}
