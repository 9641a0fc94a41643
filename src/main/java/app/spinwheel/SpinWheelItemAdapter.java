/*
 * RecyclerView adapter for CampaignReward items, each shown as a text row with the reward name as
 * its text and the reward's textColor as its colour. onCreateViewHolder inflates
 * constraint_text_switch and wraps it in a SpinWheelItemViewHolder. onBindViewHolder and bindItem
 * fill that holder in the same way.
 */
package app.spinwheel;

import app.binding.ConstraintTextSwitchBinding;
import app.model.campaign.CampaignReward;
import app.ui.list.AsyncItemAdapter;
import app.ui.list.ItemViewHolder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.home.actions.ItemDiffCallback;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.R;
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SpinWheelItemAdapter extends AsyncItemAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpinWheelItemViewHolder itemViewHolder = (SpinWheelItemViewHolder) holder;
        // The item's string form is logged on every bind, before it is cast to CampaignReward.
        LogInstrumentation.d("itemAtPosition", String.valueOf(getItem(position)));
        CampaignReward campaignReward = (CampaignReward) getItem(position);
        Intrinsics.checkNotNullParameter(campaignReward, "item");
        ConstraintTextSwitchBinding binding = itemViewHolder.binding;
        binding.textView.setText(campaignReward.name);
        // Color.parseColor throws IllegalArgumentException for a colour string it does not
        // recognise, so every reward's textColor must parse.
        binding.textView.setTextColor(Color.parseColor(campaignReward.textColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewExtensionsKt.layoutInflater(viewGroup).inflate(R.layout.constraint_text_switch, viewGroup, false);
        // missingId records which lookup is running, so the exception names imageView2 if that
        // view is absent and textView if only the text view is absent. The image view must exist
        // but is not passed to the binding.
        int missingId = R.id.imageView2;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView2);
        if (imageView != null) {
            missingId = R.id.textView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textView);
            if (appCompatTextView != null) {
                return new SpinWheelItemViewHolder(new ConstraintTextSwitchBinding((ConstraintLayout) inflate, appCompatTextView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void bindItem(ItemViewHolder holder, int position) {
        SpinWheelItemViewHolder itemViewHolder = (SpinWheelItemViewHolder) holder;
        // Does the same work as onBindViewHolder for AsyncItemAdapter's own bind path. A change to
        // the row binding belongs here, in onBindViewHolder and in SpinWheelItemViewHolder.bind.
        LogInstrumentation.d("itemAtPosition", String.valueOf(getItem(position)));
        CampaignReward campaignReward = (CampaignReward) getItem(position);
        Intrinsics.checkNotNullParameter(campaignReward, "item");
        ConstraintTextSwitchBinding binding = itemViewHolder.binding;
        binding.textView.setText(campaignReward.name);
        binding.textView.setTextColor(Color.parseColor(campaignReward.textColor));
    }

    public SpinWheelItemAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    /** With the rewards' own diff callback, as the app's object factory makes it. */
    public SpinWheelItemAdapter() {
        this(new ItemDiffCallback(7));
    }
}
