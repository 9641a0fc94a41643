/*
 * Binds the spin-the-wheel layout. inflate builds it detached and finds seventeen views by id for
 * the final fields. The constructor then fills a second set of final fields: most are the same
 * views under the names their ids carry, and six more it looks up itself under the given root.
 * getRoot returns the view passed as rootLayout, which inflate takes from the root_layout id
 * rather than using the inflated top view. The constructor's own lookups see only the children
 * present under rootLayout when the binding is built.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import com.garlelio.customer.R;

public final class ScrollComposeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final AppCompatTextView noteView;

    // The spin-the-wheel screen's names for its views (fragment_test_spin_wheel); several are the
    // views above under the names the screen's code uses.
    public final View backButton;
    public final TextView headerText;
    public final TextView subHeaderText;
    public final TextView titleText;
    public final TextView titleTintedText;
    public final TextView descriptionText;
    public final TextView descriptionTintedText;
    public final ImageView pointerImageView;
    public final ComposeView wheelCompose;
    public final View spinButton;
    public final TextView buttonText;
    public final MaterialButton playButton;
    public final View retryButton;
    public final View loadingView;
    public final View tAndCLayout;
    public final ImageView infoIcon;
    public final TextView tvDescTAndC;
    public final RecyclerView wheelRecycler;
    public final View showMoreButton;
    public final View backgroundView;

    /**
     * Six AppCompatTextViews, two MaterialButtons and two AppCompatImageViews are among the
     * eighteen parameters, so position alone ties each to its field, and a swap still compiles.
     */
    public ScrollComposeBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final MaterialButton firstButton,
                                @NonNull final MaterialButton secondButton,
                                @NonNull final ComposeView composeView,
                                @NonNull final Group contentGroup,
                                @NonNull final ImageView avatarImage,
                                @NonNull final AppCompatImageView backIcon,
                                @NonNull final AppCompatImageView shareIcon,
                                @NonNull final LinearLayout footer,
                                @NonNull final AppCompatTextView titleView,
                                @NonNull final RecyclerView recyclerView,
                                @NonNull final ScrollView scrollView,
                                @NonNull final AppCompatTextView nameView,
                                @NonNull final AppCompatTextView subtitleView,
                                @NonNull final AppCompatTextView priceView,
                                @NonNull final TextView dateView,
                                @NonNull final AppCompatTextView statusView,
                                @NonNull final AppCompatTextView noteView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.composeView = composeView;
        this.contentGroup = contentGroup;
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.footer = footer;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.noteView = noteView;
        // Each of these copies a parameter, so it names the same object as its final field. For
        // instance, playButton and firstButton both hold the view found under play_button, and
        // retryButton and secondButton both hold retry_button.
        this.backButton = backIcon;
        this.headerText = nameView;
        this.subHeaderText = subtitleView;
        this.titleText = titleView;
        this.titleTintedText = noteView;
        this.descriptionText = statusView;
        // findViewById searches the root itself and its descendants and returns null when the id
        // is absent. The result's type is inferred from the field, so a view of another type
        // throws ClassCastException here.
        this.descriptionTintedText = rootLayout.findViewById(R.id.description_tinted_text);
        this.pointerImageView = avatarImage;
        this.wheelCompose = composeView;
        // spinButton, loadingView, tAndCLayout, showMoreButton and backgroundView are typed as
        // View, so their lookups accept a view of any type and callers cast as needed.
        this.spinButton = rootLayout.findViewById(R.id.spin_button);
        this.buttonText = priceView;
        this.playButton = firstButton;
        this.retryButton = secondButton;
        this.loadingView = rootLayout.findViewById(R.id.loading_view);
        this.tAndCLayout = rootLayout.findViewById(R.id.t_and_c_layout);
        this.infoIcon = shareIcon;
        this.tvDescTAndC = dateView;
        this.wheelRecycler = recyclerView;
        this.showMoreButton = rootLayout.findViewById(R.id.show_more_button);
        this.backgroundView = rootLayout.findViewById(R.id.background_view);
    }

    /** Inflates fragment_test_spin_wheel, the spin-the-wheel screen. */
    @NonNull
    public static ScrollComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated top view serves only as the starting point for the searches; the binding's
        // root is the root_layout view found from it.
        View root = inflater.inflate(R.layout.fragment_test_spin_wheel, null, false);
        // Ids map by position to the constructor. play_button and retry_button go to the two
        // buttons, pointer_image_view to avatarImage, back_button to backIcon and info_icon to
        // shareIcon. content_layout goes to footer, header_text to nameView, sub_header_text to
        // subtitleView and button_text to priceView. tv_desc_t_and_c goes to dateView,
        // description_text to statusView and title_tinted_text to noteView.
        return new ScrollComposeBinding(root.findViewById(R.id.root_layout), root.findViewById(R.id.play_button),
                root.findViewById(R.id.retry_button), root.findViewById(R.id.wheel_compose), root.findViewById(R.id.content_group),
                root.findViewById(R.id.pointer_image_view), root.findViewById(R.id.back_button), root.findViewById(R.id.info_icon),
                root.findViewById(R.id.content_layout), root.findViewById(R.id.title_text), root.findViewById(R.id.wheel_recycler),
                root.findViewById(R.id.scroll_view), root.findViewById(R.id.header_text), root.findViewById(R.id.sub_header_text),
                root.findViewById(R.id.button_text), root.findViewById(R.id.tv_desc_t_and_c), root.findViewById(R.id.description_text),
                root.findViewById(R.id.title_tinted_text));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
