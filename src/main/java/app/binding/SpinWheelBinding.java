package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.garlelio.customer.R;

/** Binding of fragment_spin_wheel (SpinWheelFragment): the back button, the wheel and the spin button. */
public final class SpinWheelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final Button spinButton;

    public SpinWheelBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView back, @NonNull ComposeView composeView, @NonNull Button spinButton) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.composeView = composeView;
        this.spinButton = spinButton;
    }

    @NonNull
    public static SpinWheelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_spin_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SpinWheelBinding((LinearLayout) root, root.findViewById(R.id.back_button), root.findViewById(R.id.compose_view), root.findViewById(R.id.spin_button));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
