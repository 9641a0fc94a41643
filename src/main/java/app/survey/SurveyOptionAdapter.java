/*
 * Shows survey options in a RecyclerView, where each item is a CampaignReward whose name and text
 * colour go into a label. onCreateViewHolder inflates the row, checks that two child views exist,
 * and wraps the row in a binding and a SurveyOptionViewHolder. onBindViewHolder and bindItem fill
 * that label from the item at the given position in the same way.
 */
package app.survey;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import app.ui.list.AsyncItemAdapter;
import app.ui.list.ItemViewHolder;
import app.binding.ConstraintTextSwitchBinding;
import app.model.campaign.CampaignReward;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyOptionAdapter extends AsyncItemAdapter {
    /**
     * Items are compared by the DiffUtil callback passed in, which is handed on to the base class.
     */
    public SurveyOptionAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SurveyOptionViewHolder viewHolder = (SurveyOptionViewHolder) holder;
        // The item is logged before binding. parseColor below throws if textColor is not a valid
        // colour string.
        LogInstrumentation.d("itemAtPosition", String.valueOf(getItem(i)));
        CampaignReward item = (CampaignReward) getItem(i);
        // A null item at this position fails here with a Kotlin null-parameter error, before
        // item.name is read.
        Intrinsics.checkNotNullParameter(item, "item");
        ConstraintTextSwitchBinding binding = viewHolder.binding;
        binding.label.setText(item.name);
        binding.label.setTextColor(Color.parseColor(item.textColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = ViewExtensionsKt.getLayoutInflater(parent).inflate(2131558544, parent, false);
        // Both child views must exist; the id of the first missing one is reported.
        int missingId = 2131362383;
        // The two ids are looked up in order. missingId moves to the second id before the second
        // lookup, so the error names the view that was actually absent.
        if (ViewBindings.findChildViewById(view, 2131362383) != null) {
            missingId = 2131362942;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362942);
            if (textView != null) {
                // Only the second view goes into the binding. The first is checked for presence
                // alone.
                ConstraintTextSwitchBinding binding = new ConstraintTextSwitchBinding((ConstraintLayout) view, textView, 1);
                return new SurveyOptionViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A row lacking a required view fails at once with the resource name. If both views are
        // missing, the first id's name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ItemViewHolder itemViewHolder, int i) {
        SurveyOptionViewHolder viewHolder = (SurveyOptionViewHolder) itemViewHolder;
        LogInstrumentation.d("itemAtPosition", String.valueOf(getItem(i)));
        CampaignReward item = (CampaignReward) getItem(i);
        Intrinsics.checkNotNullParameter(item, "item");
        ConstraintTextSwitchBinding binding = viewHolder.binding;
        binding.label.setText(item.name);
        binding.label.setTextColor(Color.parseColor(item.textColor));
    }
}
