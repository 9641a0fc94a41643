/*
 * Binds the choose-a-voucher layout. inflate builds it detached and finds a button, an image, the
 * empty-state layout, a progress bar, the voucher list and two texts by id, then passes them to
 * the constructor. getRoot returns the constraint root.
 */
package app.binding;

import android.view.LayoutInflater;
import com.garlelio.customer.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a progress bar and a recycler view
 * inside a constraint layout.
 */
public final class RecyclerProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    /**
     * The two TextViews share a type, so their order alone decides which becomes titleView, and a
     * swap still compiles.
     */
    public RecyclerProgressBinding(@NonNull final ConstraintLayout rootLayout,
                                    @NonNull final Button retryButton,
                                    @NonNull final ImageView emptyIcon,
                                    @NonNull final LinearLayout contentLayout,
                                    @NonNull final ProgressBar progressBar,
                                    @NonNull final RecyclerView recyclerView,
                                    @NonNull final TextView titleView,
                                    @NonNull final TextView messageView) {
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
        this.emptyIcon = emptyIcon;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** The choose-a-voucher screen for a found receiver. */
    @NonNull
    public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_gift_as_reward, null, false);
        // Ids map by position, not by field name: btn_gift_catalogue is retryButton, iv_back is
        // emptyIcon and ll_empty is contentLayout. rv_vouchers is recyclerView, tv_receiver_name
        // is titleView and tv_receiver_phone is messageView. Each result takes its type from its
        // parameter.
        return new RecyclerProgressBinding((ConstraintLayout) root, root.findViewById(R.id.btn_gift_catalogue), root.findViewById(R.id.iv_back),
                root.findViewById(R.id.ll_empty), root.findViewById(R.id.progress_bar), root.findViewById(R.id.rv_vouchers),
                root.findViewById(R.id.tv_receiver_name), root.findViewById(R.id.tv_receiver_phone));
    }
}
