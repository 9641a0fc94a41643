package points;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/** Binding of layout_points_card (the coin landing's points card): name, coin icon, balance and its caption, expiry row. */
public final class PointsCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView pointsView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final TextView balanceLabel;
    @NonNull
    public final LinearLayout expiryRow;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView expiryView;

    public PointsCardBinding(@NonNull ConstraintLayout root, @NonNull TextView pointsView, @NonNull ImageView iconView,
                             @NonNull TextView balanceView, @NonNull TextView balanceLabel, @NonNull LinearLayout expiryRow,
                             @NonNull TextView labelView, @NonNull TextView expiryView) {
        this.root = root;
        this.pointsView = pointsView;
        this.iconView = iconView;
        this.balanceView = balanceView;
        this.balanceLabel = balanceLabel;
        this.expiryRow = expiryRow;
        this.labelView = labelView;
        this.expiryView = expiryView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PointsCardBinding bind(@NonNull View view) {
        int id = R.id.tv_points_name;
        TextView pointsView = ViewBindings.findChildViewById(view, id);
        if (pointsView != null) {
            id = R.id.iv_points_icon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = R.id.tv_points_balance;
                TextView balanceView = ViewBindings.findChildViewById(view, id);
                if (balanceView != null) {
                    id = R.id.tv_points_balance_label;
                    TextView balanceLabel = ViewBindings.findChildViewById(view, id);
                    if (balanceLabel != null) {
                        id = R.id.ll_points_expiry;
                        LinearLayout expiryRow = ViewBindings.findChildViewById(view, id);
                        if (expiryRow != null) {
                            id = R.id.tv_points_expiry_label;
                            TextView labelView = ViewBindings.findChildViewById(view, id);
                            if (labelView != null) {
                                id = R.id.tv_points_expiry;
                                TextView expiryView = ViewBindings.findChildViewById(view, id);
                                if (expiryView != null) {
                                    return new PointsCardBinding((ConstraintLayout) view, pointsView, iconView, balanceView,
                                            balanceLabel, expiryRow, labelView, expiryView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
