/*
 * Binds the gift-coins amount layout. inflate builds it detached, finds a button, the amount
 * field, an image and three texts by id, and passes them in. getRoot returns the constraint root.
 */
package app.binding;

import android.view.LayoutInflater;
import com.garlelio.customer.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EditTextFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView errorView;

    /**
     * Three TextViews arrive in a row, so their order alone decides which text each field holds,
     * and a swap still compiles.
     */
    public EditTextFormBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final Button submitButton,
                                @NonNull final EditText inputView,
                                @NonNull final ImageView clearIcon,
                                @NonNull final TextView labelView,
                                @NonNull final TextView hintView,
                                @NonNull final TextView errorView) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputView = inputView;
        this.clearIcon = clearIcon;
        this.labelView = labelView;
        this.hintView = hintView;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** The gift-coins amount screen. */
    @NonNull
    public static EditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_gift_as_coin, null, false);
        // Field names differ from the ids, so go by the ids. submitButton is btn_gift, inputView
        // is et_amount and clearIcon is iv_back. labelView is tv_receiver_name, hintView is
        // tv_receiver_phone and errorView is tv_balance.
        return new EditTextFormBinding((ConstraintLayout) root, root.findViewById(R.id.btn_gift), root.findViewById(R.id.et_amount),
                root.findViewById(R.id.iv_back), root.findViewById(R.id.tv_receiver_name), root.findViewById(R.id.tv_receiver_phone),
                root.findViewById(R.id.tv_balance));
    }
}
