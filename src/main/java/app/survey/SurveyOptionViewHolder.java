/*
 * Holds one survey option row's binding and fills its label with a CampaignReward's name and
 * parsed text colour.
 */
package app.survey;

import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.list.ItemViewHolder;
import app.binding.ConstraintTextSwitchBinding;
import app.model.campaign.CampaignReward;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyOptionViewHolder extends ItemViewHolder {
    public final ConstraintTextSwitchBinding binding;

    public SurveyOptionViewHolder(ConstraintTextSwitchBinding binding) {
        // requireRoot is static because the root has to be passed to super before any field can be
        // assigned.
        super(requireRoot(binding));
        this.binding = binding;
    }

    private static ConstraintLayout requireRoot(ConstraintTextSwitchBinding binding) {
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void bind(Object o) {
        CampaignReward campaignReward = (CampaignReward) o;
        // A non-CampaignReward object fails at the cast, and a null one fails at this check. A bad
        // textColor makes parseColor throw.
        Intrinsics.checkNotNullParameter(campaignReward, "item");
        ConstraintTextSwitchBinding binding = this.binding;
        binding.label.setText(campaignReward.name);
        binding.label.setTextColor(Color.parseColor(campaignReward.textColor));
    }
}
