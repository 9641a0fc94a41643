package header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

/**
 * Binding for the home screen's customer header (layout_header in fragment_home): the customer's
 * name, and the coin balance group with its amount, caption and expiry row.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout balanceGroup;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView amountLabel;
    /** The home callbacks' names for amountLabel and amountText. */
    @NonNull
    public final TextView coinTierLabel;
    @NonNull
    public final TextView coinTierValue;
    @NonNull
    public final LinearLayout expiryRow;
    @NonNull
    public final TextView expiryText;

    public HeaderBinding(@NonNull ConstraintLayout container, @NonNull TextView nameText,
                         @NonNull LinearLayout balanceGroup, @NonNull TextView amountText,
                         @NonNull TextView amountLabel, @NonNull LinearLayout expiryRow,
                         @NonNull TextView expiryText) {
        this.container = container;
        this.nameText = nameText;
        this.balanceGroup = balanceGroup;
        this.amountText = amountText;
        this.amountLabel = amountLabel;
        this.coinTierLabel = amountLabel;
        this.coinTierValue = amountText;
        this.expiryRow = expiryRow;
        this.expiryText = expiryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View view) {
        int id = R.id.tv_header_name;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText != null) {
            id = R.id.ll_header_balance;
            LinearLayout balanceGroup = ViewBindings.findChildViewById(view, id);
            if (balanceGroup != null) {
                id = R.id.tv_header_amount;
                TextView amountText = ViewBindings.findChildViewById(view, id);
                if (amountText != null) {
                    id = R.id.tv_header_amount_label;
                    TextView amountLabel = ViewBindings.findChildViewById(view, id);
                    if (amountLabel != null) {
                        id = R.id.ll_header_expiry;
                        LinearLayout expiryRow = ViewBindings.findChildViewById(view, id);
                        if (expiryRow != null) {
                            id = R.id.tv_header_expiry;
                            TextView expiryText = ViewBindings.findChildViewById(view, id);
                            if (expiryText != null) {
                                return new HeaderBinding((ConstraintLayout) view, nameText, balanceGroup, amountText,
                                        amountLabel, expiryRow, expiryText);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
