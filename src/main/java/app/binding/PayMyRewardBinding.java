package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for the pay tab (fragment_pay_my_reward), built by PayMyRewardFragment.inflateBinding:
 * the refresh root, the amount field and pay button, the rewards list, and the coin balance
 * (tv_points) and expiry (tv_tier) texts.
 */
public final class PayMyRewardBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button button;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView expiringText;

    public PayMyRewardBinding(@NonNull SwipeRefreshLayout rootLayout, @NonNull AppBarLayout appBarLayout,
                              @NonNull Button button, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
                              @NonNull EditText editText, @NonNull LinearLayout linearLayout,
                              @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
                              @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView balanceText,
                              @NonNull TextView expiringText) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.button = button;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.editText = editText;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.balanceText = balanceText;
        this.expiringText = expiringText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
