package app.home.actions;

import androidx.viewbinding.ViewBinding;

import app.binding.CardAspectBinding;
import app.binding.FrameLayoutBinding;
import app.binding.ImageTextRowBinding;
import app.home.model.PopularBrand;
import app.home.model.PopularReward;
import app.ui.list.ItemViewHolder;

import com.garlelio.customer.R;
import com.google.android.gms.internal.measurement.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row holder of the home brand and reward lists. A brand row (ImageTextRowBinding) shows the
 * brand's image and name, a reward row (CardAspectBinding) the reward's image, title, category,
 * state and the rewards left; a tap on either hands the item to handler (a HomeObserverHandler).
 * A placeholder row (FrameLayoutBinding), the "more" tile a null item stands for, has no item; a
 * tap runs handler (a ClickHandler). The item taps were app.click.ClickDispatcher cases 4 and 6,
 * moved in.
 */
public final class ViewHolderHost extends ItemViewHolder {
    public final ViewBinding binding;
    public final Object handler;

    public ViewHolderHost(ViewBinding binding, Object handler) {
        super(binding.getRoot());
        this.binding = binding;
        this.handler = handler;
        if (binding instanceof FrameLayoutBinding) {
            itemView.setOnClickListener(view -> ((Function0) handler).invoke());
        }
    }

    @Override
    public void bind(Object item) {
        if (binding instanceof ImageTextRowBinding) {
            ImageTextRowBinding row = (ImageTextRowBinding) binding;
            PopularBrand brand = (PopularBrand) item;
            t1_2.r(row.icon, brand.image, true);
            row.label.setText(brand.name);
            itemView.setOnClickListener(view -> ((Function1) handler).invoke(brand));
        } else if (binding instanceof CardAspectBinding) {
            CardAspectBinding card = (CardAspectBinding) binding;
            PopularReward reward = (PopularReward) item;
            t1_2.r(card.coverImage, reward.images, true);
            card.titleView.setText(reward.title);
            card.subtitleView.setText(reward.category);
            card.dateView.setText(reward.state);
            // The rewards left are known only once the reward visibilities have come in.
            Integer remaining = reward.remainingBalance;
            card.authorView.setText(remaining != null ? itemView.getContext().getString(R.string.rewards_remaining, String.valueOf(remaining)) : null);
            itemView.setOnClickListener(view -> ((Function1) handler).invoke(reward));
        }
    }
}
