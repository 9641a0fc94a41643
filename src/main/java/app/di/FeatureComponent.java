/*
 * Fragment-level component: one instance pairs the AppComponent with the activity's
 * ViewModelModule and answers every fragment entry-point interface it lists. It holds no providers
 * of its own. Its one method of its own, the view-model factory lookup, is passed up to the parent
 * ViewModelModule, which rebuilds its key map and builder on each call.
 */
package app.di;

public final class FeatureComponent implements dagger.hilt.android.components.FragmentComponent,
        sheets.FragmentComponent, sheets.RaffleTicketComponent, sheets.RatingReviewComponent,
        errorstate.StampCampaignComponent, rewardsheet.StampRewardRedeemComponent, landing.CoinLandingComponent,
        landing.TutorialComponent, cyvirel.flow.CyviRelComponent, cyvirel.flow.TransactionCompleteComponent,
        cyvirel.flow.VerifiedQrComponent, collectpaydi.CollectMyQrFragmentComponent,
        collectpaydi.PayMyRewardFragmentComponent, discoverdi.DiscoverFragmentComponent,
        forgotpindi.ForgotPinFragmentComponent, checkpindi.CheckPinFragmentComponent,
        dispatch.GiftAsCoinComponent, dispatch.GiftAsRewardComponent, dispatch.GiftComponent,
        dispatch.RewardConfirmComponent, app.dispatch.GiftSearchContract, app.dispatch.GiftRewardContract,
        dispatch.RewardDetailsComponent, home.HomeComponent, login.LoginComponent, mypocket.MyPocketComponent,
        notification.NotificationDetailComponent, feature.NotificationFragmentInjector,
        onboardingentries.IntroSliderPagerFragmentEntryPoint,
        onboardingentries.LanguageChangeFragmentEntryPoint, onboardingentries.OnBoardingFragmentEntryPoint,
        profileentries.ExpiredPointsListFragmentEntryPoint, profileentries.ProfileEditFragmentEntryPoint,
        profileentries.ProfileFragmentEntryPoint, profileentries.UpdatePinFragmentEntryPoint,
        otpverification.UpdatePinOtpVerifyFragmentComponent, referral.ReferFragmentComponent,
        settings.SettingFragmentComponent, signupflow.CreatePinFragmentComponent,
        signupflow.SignUpFragmentComponent, app.notification2.SignUpOtpNavMarker,
        signupflow.SignUpSecondFragmentComponent, presentation.ApplicationComponent,
        presentation.TestSpinWheelComponent, survey.AboutSurveyComponent, survey.SurveyComponent,
        survey.SurveyNonRewardComponent, survey.SurveyQuestionComponent, survey.SurveyRewardComponent,
        injection.PerxCampaignWebViewFragmentInjector, injection.PopularWebViewFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    // The application graph, held directly rather than reached through the parent.
    public final AppComponent app;
    // The activity-level component that answers getHiltInternalFactoryFactory for this fragment.
    public final ViewModelModule parent;

    public FeatureComponent(AppComponent app2, ViewModelModule parent2) {
        this.app = app2;
        this.parent = parent2;
    }

    // Fragments share their activity's view-model keys and builder.
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call goes through the parent, which builds a new key map and a new
        // ViewModelCBuilder, so nothing is cached here.
        return this.parent.getHiltInternalFactoryFactory();
    }
}
