/*
 * Activity-level component. ActivityInjector reaches it through an activity's generatedComponent()
 * and reads app to fill activity fields. It also builds fragment components and the view-model
 * factory inputs. getHiltInternalFactoryFactory pairs the set of injectable view-model class names
 * with a ViewModelCBuilder. fragmentComponentBuilder passes this component down, so
 * FeatureComponent can ask it for the same answer. Nothing is cached: both methods allocate new
 * objects on each call.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import splash.SplashComponent;
import welcome.WelcomeComponent;

/**
 * ActivityInjector casts the component to OtpVerifyDirections, WelcomeComponent or SplashComponent
 * before casting it back to this class, so removing one of them breaks that branch.
 */
public final class ViewModelModule implements ActivityComponent, OtpVerifyDirections, WelcomeComponent, SplashComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    public final AppComponent app;
    /**
     * Despite its name, this is the activity-retained ServiceComponent, and it is passed to every
     * ViewModelCBuilder this class makes.
     */
    public final ServiceComponent activity;
    public final ViewModelModule self = this;

    public ViewModelModule(AppComponent app, ServiceComponent activity) {
        this.app = app;
        this.activity = activity;
    }

    // Keys are the class names of the injectable view models.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilt on every call, including each fragment lookup through FeatureComponent. It holds
        // 33 names, the same ones in the same order as RepositoryComponent's provider map.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(33);
        builder.put("app.survey.CampaignFeature", Boolean.TRUE);
        builder.put("app.di.AuthViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.general.BiometricViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.general.CheckPinViewModel", Boolean.TRUE);
        builder.put("cointier.CoinTierViewModel", Boolean.TRUE);
        builder.put("collectqr.CollectMyQrViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.forgotpin.ForgotPinViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.general.GeneralViewModel", Boolean.TRUE);
        builder.put("app.dispatch.GiftCoinViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.home.HomeViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.LanguageViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.login.LoginViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.MainViewModel", Boolean.TRUE);
        builder.put("app.ui.callbacks.NotificationFeatureDelegate", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.notification.listing.NotificationListViewModel", Boolean.TRUE);
        builder.put("profilefeature.ProfileFeatureUseCase", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.profile.ProfileEditViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.profile.ProfileViewModel", Boolean.TRUE);
        builder.put("account.ProfileUseCase", Boolean.TRUE);
        builder.put("app.dispatch.GiftRewardViewModel", Boolean.TRUE);
        builder.put("settings.LogoutUseCase", Boolean.TRUE);
        builder.put("app.notification2.SignUpSecondViewModel", Boolean.TRUE);
        builder.put("app.spinwheel.SurveyFeature", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.campaign.StampCampaignViewModel", Boolean.TRUE);
        builder.put("app.survey.HomeUseCaseHolder", Boolean.TRUE);
        builder.put("app.survey.EmptyFeatureStub", Boolean.TRUE);
        builder.put("app.survey.EmptyStub", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.survey.SurveyViewModel", Boolean.TRUE);
        builder.put("app.spinwheel.SurveyListing", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.profile.UpcomingExpirationViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.feature.webview.WebViewViewModel", Boolean.TRUE);
        builder.put("com.garlelio.customer.activity.WelcomeViewModel", Boolean.TRUE);
        // build() throws IllegalArgumentException if a name was put twice.
        ImmutableMap<String, Boolean> map = builder.build();
        // Every value is TRUE, so only the key set matters. The builder gets this activity's app
        // and ServiceComponent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(map), new ViewModelCBuilder(this.app, this.activity));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call, bound to this component, so fragments take their view-model
        // factory from here.
        return new FragmentCBuilder(this.app, this);
    }
}
