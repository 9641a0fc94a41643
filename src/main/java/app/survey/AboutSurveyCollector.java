/*
 * Pushes values collected from flows into the about-survey views of the held fragment, and the
 * action number decides how each emitted value is read. A campaign detail fills the title, banner,
 * background, description, terms, merchant and action button and applies its colours. A Boolean
 * shows or hides the terms text and swaps the arrow drawable, and a list goes to the fragment's
 * adapter. Each branch returns Unit.INSTANCE, so emit never suspends.
 */
package app.survey;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.campaign.model.Merchant;
import com.garlelio.customer.domain.feature.campaign.model.SurveyCampaignDetail;
import com.garlelio.customer.feature.survey.AboutSurveyFragment;

import app.binding.ProfileBinding;
import app.spinwheel.ImageLoadTarget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import io.getstream.avatarview.coil.AvatarViewExtension;

import java.util.List;

public final class AboutSurveyCollector implements FlowCollector {
    /**
     * Fixed per instance. 0 and 1 are distinct branches, and any other value treats the emission
     * as a list.
     */
    public final int action;
    public final AboutSurveyFragment fragment;

    public AboutSurveyCollector(AboutSurveyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: campaign details, 1: terms expanded state, otherwise: survey options.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                {
                    SurveyCampaignDetail surveyCampaignDetail = (SurveyCampaignDetail) obj;
                    // A null detail, such as one emitted before loading finishes, leaves every
                    // view untouched.
                    if (surveyCampaignDetail != null) {
                        AboutSurveyFragment aboutSurveyFragment = this.fragment;
                        // The binding is re-read and checked before each view access rather than
                        // once. A null holder throws at the first check, so emissions must arrive
                        // only while the view binding exists.
                        ViewBinding titleBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(titleBinding);
                        ((ProfileBinding) titleBinding).titleText.setText(surveyCampaignDetail.name);
                        String banner = surveyCampaignDetail.banner;
                        // A banner is loaded only when its URL is non-null, through Coil with
                        // crossfade. The same drawable resource serves as placeholder and error
                        // image, so a failed load looks the same as one still in progress.
                        if (banner != null) {
                            LogInstrumentation.d("bannerImg", banner);
                            ViewBinding bannerBinding = aboutSurveyFragment.bindingHolder;
                            Intrinsics.checkNotNull(bannerBinding);
                            AppCompatImageView appCompatImageView = ((ProfileBinding) bannerBinding).bannerImage;
                            ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
                            ImageRequest.Builder request = new ImageRequest.Builder(appCompatImageView.getContext());
                            request.data(banner);
                            request.target(appCompatImageView);
                            request.crossfade(true);
                            request.placeholder(2131231401);
                            request.error(2131231401);
                            imageLoader.enqueue(request.build());
                        }
                        // The background image goes through Glide into an ImageLoadTarget built
                        // with the fragment and 1, and that target receives the loaded resource.
                        RequestBuilder glideRequest = Glide.with(aboutSurveyFragment.requireContext()).load(surveyCampaignDetail.bgImage);
                        glideRequest.into(new ImageLoadTarget(aboutSurveyFragment, 1));
                        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException on anything else, so a malformed
                        // fontColor stops binding before any text colour is set. This one parsed
                        // value colours the merchant name, the title, the terms, the terms title
                        // and the description.
                        int parseColor = Color.parseColor(surveyCampaignDetail.fontColor);
                        ViewBinding merchantNameBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(merchantNameBinding);
                        ((ProfileBinding) merchantNameBinding).merchantNameText.setTextColor(parseColor);
                        ViewBinding titleColorBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(titleColorBinding);
                        ((ProfileBinding) titleColorBinding).titleText.setTextColor(parseColor);
                        ViewBinding termsBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(termsBinding);
                        ((ProfileBinding) termsBinding).termsText.setTextColor(parseColor);
                        ViewBinding termsTitleBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(termsTitleBinding);
                        ((ProfileBinding) termsTitleBinding).termsTitleText.setTextColor(parseColor);
                        ViewBinding descriptionBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(descriptionBinding);
                        ((ProfileBinding) descriptionBinding).descriptionText.setTextColor(parseColor);
                        ViewBinding descriptionTextBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(descriptionTextBinding);
                        ProfileBinding descriptionProfileBinding = (ProfileBinding) descriptionTextBinding;
                        // The description is set as the Spanned value built from desc, not as the
                        // plain string. The terms below are handled the same way.
                        Spanned description = B1_2.z(surveyCampaignDetail.desc);
                        descriptionProfileBinding.descriptionText.setText(description);
                        ViewBinding termsTextBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(termsTextBinding);
                        ProfileBinding termsProfileBinding = (ProfileBinding) termsTextBinding;
                        Spanned terms = B1_2.z(surveyCampaignDetail.termsAndCondition);
                        termsProfileBinding.termsText.setText(terms);
                        ViewBinding merchantBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(merchantBinding);
                        ProfileBinding merchantProfileBinding = (ProfileBinding) merchantBinding;
                        // merchant is dereferenced without a check, so the detail must carry one.
                        // Only the merchant's image is optional.
                        Merchant merchant = surveyCampaignDetail.merchant;
                        merchantProfileBinding.merchantNameText.setText(merchant.name);
                        String image = merchant.image;
                        // Without an image URL the avatar is not reloaded and keeps whatever it
                        // already showed.
                        if (image != null) {
                            ViewBinding avatarBinding = aboutSurveyFragment.bindingHolder;
                            Intrinsics.checkNotNull(avatarBinding);
                            AvatarViewExtension.loadImage(((ProfileBinding) avatarBinding).merchantAvatar, image);
                        }
                        ViewBinding buttonBinding = aboutSurveyFragment.bindingHolder;
                        Intrinsics.checkNotNull(buttonBinding);
                        ProfileBinding buttonProfileBinding = (ProfileBinding) buttonBinding;
                        String btnColor = surveyCampaignDetail.btnColor;
                        String btnTextColor = surveyCampaignDetail.btnTextColor;
                        // Both raw colour strings are logged before parsing, so a bad value shows
                        // up in the log even when parseColor throws on the next line.
                        LogInstrumentation.d("color", btnColor + " " + btnTextColor);
                        int textColor = Color.parseColor(btnTextColor);
                        MaterialButton materialButton = buttonProfileBinding.actionButton;
                        materialButton.setTextColor(textColor);
                        materialButton.setText(surveyCampaignDetail.btnText);
                        // ColorStateList.valueOf makes a single colour that applies in every
                        // state, so the button background does not change between enabled, pressed
                        // and disabled.
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(btnColor)));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The emitted Boolean is unboxed here, so a null emission would throw.
                    boolean booleanValue = (Boolean) obj;
                    AboutSurveyFragment aboutSurveyFragment = this.fragment;
                    ViewBinding termsBinding = aboutSurveyFragment.bindingHolder;
                    Intrinsics.checkNotNull(termsBinding);
                    ((ProfileBinding) termsBinding).termsText.setVisibility(booleanValue ? 0 : 8);
                    ViewBinding arrowBinding = aboutSurveyFragment.bindingHolder;
                    Intrinsics.checkNotNull(arrowBinding);
                    ProfileBinding profileBinding = (ProfileBinding) arrowBinding;
                    // The expanded state and the collapsed state each pick their own arrow
                    // drawable resource.
                    Drawable drawable = ContextCompat.getDrawable(aboutSurveyFragment.requireContext(), booleanValue ? 2131231273 : 2131231262);
                    profileBinding.termsArrow.setImageDrawable(drawable);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) obj;
                    // The list is handed over unchecked. The cast to List accepts any element
                    // type, and the adapter's binding decides what the elements must be.
                    this.fragment.getAdapter().submitList(list);
                    return Unit.INSTANCE;
                }
        }
    }
}
