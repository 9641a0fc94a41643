package app.home.actions;

import android.util.DisplayMetrics;

import app.binding.CardAspectBinding;
import app.ui.list.ItemViewHolder;

import com.garlelio.customer.domain.feature.home.model.PopularCampaign;
import com.google.android.gms.internal.measurement.t1_2;

/**
 * Row holder of the home campaign list: the campaign's image, title and description; a tap hands
 * the campaign to listener (HomeObserverHandler kind 4). The tap was app.click.ClickDispatcher
 * case 5, moved in. The adapter passes the screen's display metrics along; nothing shows what they
 * were used for, so they are only kept.
 */
public final class CampaignCardViewHolder extends ItemViewHolder {
    public final CardAspectBinding binding;
    public final DisplayMetrics displayMetrics;
    public final HomeObserverHandler listener;

    public CampaignCardViewHolder(CardAspectBinding binding, DisplayMetrics displayMetrics, HomeObserverHandler listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.displayMetrics = displayMetrics;
        this.listener = listener;
    }

    @Override
    public void bind(Object item) {
        PopularCampaign campaign = (PopularCampaign) item;
        t1_2.r(binding.coverImage, campaign.getImage(), true);
        binding.titleView.setText(campaign.getTitle());
        binding.subtitleView.setText(campaign.getDescription());
        itemView.setOnClickListener(view -> listener.invoke(campaign));
    }
}
