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

import zb.h_2;

import java.util.List;

/**
 * Applies values from the about-survey view model to the screen, and action picks the stream.
 */
public final class AboutSurveyCollector implements Tc.d_2 {
    public final int action;
    public final AboutSurveyFragment fragment;

    public AboutSurveyCollector(AboutSurveyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    // 0: campaign details, 1: terms expanded state, otherwise: survey options.
    @Override
    public final Object f(Object obj, qb.c_2 continuation) {
        switch (this.action) {
            case 0:
                {
                    SurveyCampaignDetail surveyCampaignDetail = (SurveyCampaignDetail) obj;
                    // A null detail leaves the screen as it is.
                    if (surveyCampaignDetail != null) {
                        AboutSurveyFragment aboutSurveyFragment = this.fragment;
                        w2.a_2 titleBinding = aboutSurveyFragment.binding;
                        h_2.c(titleBinding);
                        ((ProfileBinding) titleBinding).titleText.setText(surveyCampaignDetail.name);
                        String banner = surveyCampaignDetail.banner;
                        // With no banner URL, the banner image load is skipped.
                        if (banner != null) {
                            LogInstrumentation.d("bannerImg", banner);
                            w2.a_2 bannerBinding = aboutSurveyFragment.binding;
                            h_2.c(bannerBinding);
                            AppCompatImageView appCompatImageView = ((ProfileBinding) bannerBinding).bannerImage;
                            coil.a_2 imageLoader = K2.a_2.a(appCompatImageView.getContext());
                            V2.g_2 request = new V2.g_2(appCompatImageView.getContext());
                            request.c = banner;
                            request.d = new X2.a_2(appCompatImageView);
                            request.b();
                            request.m = 2131231401;
                            request.n = 2131231401;
                            imageLoader.b(request.a());
                        }
                        // The background image is loaded whether or not a banner was set.
                        com.bumptech.glide.h_2 glideRequest = com.bumptech.glide.b_2.d(aboutSurveyFragment.b0()).p(surveyCampaignDetail.bgImage);
                        glideRequest.E(new ImageLoadTarget(aboutSurveyFragment, 1), glideRequest);
                        // fontColor is parsed once and reused for five text views. An unparseable
                        // value throws before any of them change.
                        int parseColor = Color.parseColor(surveyCampaignDetail.fontColor);
                        w2.a_2 merchantNameBinding = aboutSurveyFragment.binding;
                        h_2.c(merchantNameBinding);
                        ((ProfileBinding) merchantNameBinding).merchantNameText.setTextColor(parseColor);
                        w2.a_2 titleColorBinding = aboutSurveyFragment.binding;
                        h_2.c(titleColorBinding);
                        ((ProfileBinding) titleColorBinding).titleText.setTextColor(parseColor);
                        w2.a_2 termsBinding = aboutSurveyFragment.binding;
                        h_2.c(termsBinding);
                        ((ProfileBinding) termsBinding).termsText.setTextColor(parseColor);
                        w2.a_2 termsTitleBinding = aboutSurveyFragment.binding;
                        h_2.c(termsTitleBinding);
                        ((ProfileBinding) termsTitleBinding).termsTitleText.setTextColor(parseColor);
                        w2.a_2 descriptionBinding = aboutSurveyFragment.binding;
                        h_2.c(descriptionBinding);
                        ((ProfileBinding) descriptionBinding).descriptionText.setTextColor(parseColor);
                        w2.a_2 descriptionTextBinding = aboutSurveyFragment.binding;
                        h_2.c(descriptionTextBinding);
                        ProfileBinding descriptionProfileBinding = (ProfileBinding) descriptionTextBinding;
                        // The description and the terms both go through the same B1_2.z call
                        // before they are shown.
                        Spanned description = B1_2.z(surveyCampaignDetail.desc);
                        descriptionProfileBinding.descriptionText.setText(description);
                        w2.a_2 termsTextBinding = aboutSurveyFragment.binding;
                        h_2.c(termsTextBinding);
                        ProfileBinding termsProfileBinding = (ProfileBinding) termsTextBinding;
                        Spanned terms = B1_2.z(surveyCampaignDetail.termsAndCondition);
                        termsProfileBinding.termsText.setText(terms);
                        w2.a_2 merchantBinding = aboutSurveyFragment.binding;
                        h_2.c(merchantBinding);
                        ProfileBinding merchantProfileBinding = (ProfileBinding) merchantBinding;
                        // merchant is dereferenced without a check, so it must be non-null. Its
                        // image may be null, and then the avatar is left as it is.
                        Merchant merchant = surveyCampaignDetail.merchant;
                        merchantProfileBinding.merchantNameText.setText(merchant.name);
                        String image = merchant.image;
                        if (image != null) {
                            w2.a_2 avatarBinding = aboutSurveyFragment.binding;
                            h_2.c(avatarBinding);
                            io.getstream.avatarview.coil.d_2.a(((ProfileBinding) avatarBinding).merchantAvatar, image);
                        }
                        w2.a_2 buttonBinding = aboutSurveyFragment.binding;
                        h_2.c(buttonBinding);
                        ProfileBinding buttonProfileBinding = (ProfileBinding) buttonBinding;
                        String btnColor = surveyCampaignDetail.btnColor;
                        String btnTextColor = surveyCampaignDetail.btnTextColor;
                        // Both colours are logged before parsing, so a bad value still shows up in
                        // the log before Color.parseColor throws.
                        LogInstrumentation.d("color", btnColor + " " + btnTextColor);
                        // btnTextColor is parsed and applied before btnColor. If btnColor is bad,
                        // the text colour and label are already set when it throws.
                        int textColor = Color.parseColor(btnTextColor);
                        MaterialButton materialButton = buttonProfileBinding.actionButton;
                        materialButton.setTextColor(textColor);
                        materialButton.setText(surveyCampaignDetail.btnText);
                        materialButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(btnColor)));
                    }
                    return mb.g_2.a;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) obj;
                    AboutSurveyFragment aboutSurveyFragment = this.fragment;
                    w2.a_2 termsBinding = aboutSurveyFragment.binding;
                    h_2.c(termsBinding);
                    ((ProfileBinding) termsBinding).termsText.setVisibility(booleanValue ? 0 : 8);
                    w2.a_2 arrowBinding = aboutSurveyFragment.binding;
                    h_2.c(arrowBinding);
                    ProfileBinding profileBinding = (ProfileBinding) arrowBinding;
                    // The arrow drawable follows the same flag as the terms visibility.
                    Drawable drawable = d1.h_2.getDrawable(aboutSurveyFragment.b0(), booleanValue ? 2131231273 : 2131231262);
                    profileBinding.termsArrow.setImageDrawable(drawable);
                    return mb.g_2.a;
                }
            default:
                {
                    // The list goes to the adapter as a whole. Diffing is done by the adapter's
                    // diff callback.
                    List list = (List) obj;
                    ((SurveyOptionAdapter) this.fragment.adapterLazy.getValue()).submitList(list);
                    return mb.g_2.a;
                }
        }
    }
}
