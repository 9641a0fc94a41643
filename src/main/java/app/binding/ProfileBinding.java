/*
 * Binds the survey intro layout behind the ViewBindingHolder interface. inflate builds the layout
 * detached and finds fifteen children by id for the final fields. It then fills a second set of
 * public fields: mostly those same views under other names, plus two views looked up only for
 * them. getRoot returns the constraint root. A binding built through the constructor alone gets
 * the final fields only, and the second set stays null until inflate assigns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garlelio.customer.R;

import com.google.android.material.button.MaterialButton;

import io.getstream.avatarview.AvatarView;
import app.viewbinding.ViewBindingHolder;

public final class ProfileBinding implements ViewBindingHolder {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView bioView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final AppCompatTextView statusView;

    /**
     * Five AppCompatTextViews and two AppCompatImageViews are among the sixteen arguments, so
     * position alone ties each to its field, and a swap still compiles.
     */
    public ProfileBinding(@NonNull final ConstraintLayout rootLayout,
                          @NonNull final MaterialButton actionButton,
                          @NonNull final ImageView photoView,
                          @NonNull final AppCompatImageView coverImage,
                          @NonNull final AvatarView avatarView,
                          @NonNull final AppCompatImageView iconView,
                          @NonNull final LinearLayout infoLayout,
                          @NonNull final ConstraintLayout contentLayout,
                          @NonNull final RecyclerView recyclerView,
                          @NonNull final ScrollView scrollView,
                          @NonNull final AppCompatTextView titleView,
                          @NonNull final AppCompatTextView subtitleView,
                          @NonNull final AppCompatTextView nameView,
                          @NonNull final AppCompatTextView bioView,
                          @NonNull final TextView countView,
                          @NonNull final AppCompatTextView statusView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.photoView = photoView;
        this.coverImage = coverImage;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
        this.bioView = bioView;
        this.countView = countView;
        this.statusView = statusView;
    }

    /** The same views under the names the about-survey screen reads; inflate sets them. */
    public AppCompatTextView title;
    public RecyclerView optionsList;
    public MaterialButton skipButton;
    /**
     * loadingIndicator is typed as View, so callers needing a more specific type must cast it.
     */
    public View loadingIndicator;
    public AppCompatTextView titleText;
    public AppCompatImageView bannerImage;
    public AppCompatTextView merchantNameText;
    public AvatarView merchantAvatar;
    public AppCompatTextView descriptionText;
    public TextView termsTitleText;
    public AppCompatTextView termsText;
    public AppCompatImageView termsArrow;

    /** The about-survey screen (fragment_survey_intro). */
    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_survey_intro, null, false);
        // Arguments map by position. btn_start_survey goes to actionButton, iv_back to photoView,
        // iv_banner to coverImage, av_merchant to avatarView and iv_terms_arrow to iconView.
        // layout_terms goes to infoLayout, layout_content to contentLayout, rv_rewards to
        // recyclerView and scroll_about_survey to scrollView. tv_toolbar_title goes to titleView,
        // tv_survey_name to subtitleView, tv_merchant_name to nameView, tv_survey_desc to bioView,
        // tv_terms_title to countView and tv_terms to statusView. The cast throws
        // ClassCastException unless the top view is a ConstraintLayout.
        ProfileBinding binding = new ProfileBinding((ConstraintLayout) view,
                ViewBindings.findChildViewById(view, R.id.btn_start_survey),
                ViewBindings.findChildViewById(view, R.id.iv_back),
                ViewBindings.findChildViewById(view, R.id.iv_banner),
                ViewBindings.findChildViewById(view, R.id.av_merchant),
                ViewBindings.findChildViewById(view, R.id.iv_terms_arrow),
                ViewBindings.findChildViewById(view, R.id.layout_terms),
                ViewBindings.findChildViewById(view, R.id.layout_content),
                ViewBindings.findChildViewById(view, R.id.rv_rewards),
                ViewBindings.findChildViewById(view, R.id.scroll_about_survey),
                ViewBindings.findChildViewById(view, R.id.tv_toolbar_title),
                ViewBindings.findChildViewById(view, R.id.tv_survey_name),
                ViewBindings.findChildViewById(view, R.id.tv_merchant_name),
                ViewBindings.findChildViewById(view, R.id.tv_survey_desc),
                ViewBindings.findChildViewById(view, R.id.tv_terms_title),
                ViewBindings.findChildViewById(view, R.id.tv_terms));
        // These assignments must follow construction because they read the final fields. For
        // example, titleText takes subtitleView, which holds tv_survey_name, and termsArrow takes
        // iconView, which holds iv_terms_arrow.
        binding.title = binding.titleView;
        binding.optionsList = binding.recyclerView;
        // skipButton and loadingIndicator are the only fields here with their own lookups,
        // btn_skip_survey and loading_about_survey. findChildViewById returns null for an absent
        // id, and no check follows either lookup.
        binding.skipButton = ViewBindings.findChildViewById(view, R.id.btn_skip_survey);
        binding.loadingIndicator = ViewBindings.findChildViewById(view, R.id.loading_about_survey);
        binding.titleText = binding.subtitleView;
        binding.bannerImage = binding.coverImage;
        binding.merchantNameText = binding.nameView;
        binding.merchantAvatar = binding.avatarView;
        binding.descriptionText = binding.bioView;
        binding.termsTitleText = binding.countView;
        binding.termsText = binding.statusView;
        binding.termsArrow = binding.iconView;
        return binding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
