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

/**
 * Binding for a constraint root holding two buttons, a ComposeView, a constraint group, icons, a
 * footer, a list, a scroll view and seven text views.
 */
public final class ScrollComposeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /** The root, whose background the wheel screen's image fills. */
    public final ConstraintLayout backgroundView;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    /**
     * The ComposeView hosts Compose UI inside this view tree; nothing here sets its content.
     */
    @NonNull
    public final ComposeView composeView;
    /**
     * A constraint Group applies one visibility to every view it references.
     */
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

    /**
     * Eighteen required views in field order. The two MaterialButtons, the two AppCompatImageViews
     * and the six AppCompatTextViews share types, so a swapped argument compiles and binds the
     * wrong view.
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
        this.backgroundView = rootLayout;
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
    }

    @Override
    @NonNull
    public View getRoot() {
        // The constraint root, never scrollView or composeView.
        return rootLayout;
    }
}
