/*
 * Holds the text-row binding for one reward and fills it from a CampaignReward, with the name as
 * the text and the parsed textColor as the text colour.
 */
package app.spinwheel;

import app.binding.ConstraintTextSwitchBinding;
import app.model.campaign.CampaignReward;
import app.ui.list.ItemViewHolder;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class SpinWheelItemViewHolder extends ItemViewHolder {
    public final ConstraintTextSwitchBinding binding;

    public SpinWheelItemViewHolder(ConstraintTextSwitchBinding constraintTextSwitchBinding) {
        super(constraintTextSwitchBinding.rootLayout);
        Intrinsics.checkNotNullExpressionValue(constraintTextSwitchBinding.rootLayout, "getRoot(...)");
        this.binding = constraintTextSwitchBinding;
    }

    @Override
    public final void bind(Object item) {
        CampaignReward campaignReward = (CampaignReward) item;
        Intrinsics.checkNotNullParameter(campaignReward, "item");
        ConstraintTextSwitchBinding binding = this.binding;
        binding.textView.setText(campaignReward.name);
        // parseColor throws on a colour string it cannot parse, and that exception surfaces from
        // bind.
        binding.textView.setTextColor(Color.parseColor(campaignReward.textColor));
    }
}
