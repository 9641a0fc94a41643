/*
 * Maps an integer selector to one constructor call, so a single provider class can stand for 33
 * different view models, features and use cases. The constructor stores an AppComponent, a
 * RepositoryComponent and the selector. get() then switches on the selector and assembles the
 * chosen object. Shared collaborators such as the error mapper, customer and coin-tier presence,
 * location presence and the network monitor come from providers on AppComponent. Repositories come
 * from factory methods on RepositoryComponent and are usually passed into objects built inline
 * with a new ConfigProvider(24) and a trailing integer. A selector outside 0 to 32 makes get()
 * throw AssertionError.
 */
package app.di;

import account.ProfileUseCase;
import analytics.Analytics;
import auth.ActivityLauncher;
import auth.AuthSourceProvider;
import auth.ForgotPinSource;
import biometric.BiometricSourceProvider;
import app.ui.callbacks.NotificationFeatureDelegate;
import campaign.CampaignSourceProvider;
import cointier.CoinTierViewModel;
import app.cyvirel.CyviRelCoinCodeCall;
import collectqr.CollectMyQrViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.s_2;
import com.garlelio.customer.LanguageViewModel;
import com.garlelio.customer.MainViewModel;
import com.garlelio.customer.PocketApp;
import com.garlelio.customer.activity.WelcomeViewModel;
import com.garlelio.customer.appbase.connection.NetworkConnectivityObserver;
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl;
import com.garlelio.customer.data.feature.campaign.repository_impl.CampaignRepositoryImpl;
import com.garlelio.customer.data.feature.profile.repository_impl.ProfileRepositoryImpl;
import com.garlelio.customer.domain.feature.authentication.usecase.ClearAuthUserPref;
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase;
import com.garlelio.customer.domain.feature.language.usecase.UpdateLocale;
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardViewModel;
import com.garlelio.customer.feature.forgotpin.ForgotPinViewModel;
import com.garlelio.customer.feature.general.BiometricViewModel;
import com.garlelio.customer.feature.general.CheckPinViewModel;
import com.garlelio.customer.feature.general.GeneralViewModel;
import com.garlelio.customer.feature.home.HomeViewModel;
import com.garlelio.customer.feature.login.LoginViewModel;
import com.garlelio.customer.feature.notification.listing.NotificationListViewModel;
import com.garlelio.customer.feature.profile.ProfileEditViewModel;
import com.garlelio.customer.feature.profile.ProfileViewModel;
import com.garlelio.customer.feature.profile.UpcomingExpirationViewModel;
import com.garlelio.customer.feature.survey.SurveyViewModel;
import com.garlelio.customer.feature.webview.WebViewViewModel;
import com.garlelio.customer.network.feature.home.datasource_impl.RaffleNetworkDataSourceImpl;

import config.ConfigProvider;
import connectivity.ConnectivityProvider;
import app.customer.model2.CustomerPresence;
import app.dispatch.GiftCoinViewModel;
import app.dispatch.GiftRewardViewModel;
import errors.ErrorMapper;
import com.garlelio.customer.feature.campaign.StampCampaignViewModel;
import general.usecase.GeneralRepositoryUseCase;
import gift.ApiSourceProvider;
import home.HomeRepositoryProvider;
import home.HomeSourceProvider;
import customer.home.HomeApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import model.CoinTirePresence;
import model.LocationPresence;
import push.NetworkStateMonitor;
import notification.NotificationSourceProvider;
import profile.ProfileSourceProvider;
import profilefeature.ProfileFeatureUseCase;
import retrofit2.Retrofit;
import settings.LogoutUseCase;
import app.notification2.SignUpSecondViewModel;
import app.spinwheel.SurveyFeature;
import app.spinwheel.SurveyListing;
import app.survey.CampaignFeature;
import app.survey.EmptyFeatureStub;
import app.survey.EmptyStub;
import app.survey.HomeUseCaseHolder;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.ArrayList;

/**
 * Builds a new instance of the dependency selected by {@code switchId} on every call to {@link #get()}.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Source of the shared providers (errorMapperProvider, customerPresenceProvider,
     * coinTirePresenceProvider, networkStateMonitorProvider, locationPresenceProvider) and of
     * providePocketContext(); get() only reads from it and never changes it.
     */
    public final AppComponent component;
    /**
     * Factory for repositories and use cases through its create methods. Its app field also
     * reaches the PocketApp instance and the Retrofit, Firebase and MixpanelAPI providers. Its
     * savedState field is handed to selector 14.
     */
    public final RepositoryComponent module;
    /**
     * Fixed selector for get(); only 0 through 32 map to a case. Because the field is final, a
     * given instance always builds the same kind of object on every call.
     */
    public final int switchId;

    /**
     * Stores the three arguments without checking them. A null component or an out-of-range
     * selector surfaces only when get() reaches code that uses it, as a NullPointerException or an
     * AssertionError.
     */
    public SwitchingProvider(AppComponent appComponent, RepositoryComponent repositoryComponent, int i) {
        this.component = appComponent;
        this.module = repositoryComponent;
        this.switchId = i;
    }

    /**
     * Returns Object because Provider is used raw here, so callers cast the result. Java evaluates
     * arguments left to right, so provider get() calls and create methods run in the order they
     * appear in each argument list.
     */
    @Override
    public final Object get() {
        // this.module and repositoryComponent are the same reference, so cases that mix the two
        // forms still pass arguments from one RepositoryComponent.
        AppComponent appComponent = this.component;
        RepositoryComponent repositoryComponent = this.module;
        // Each case ends in a return, so there is no fall-through between selectors.
        switch (this.switchId) {
            case 0:
                // Selector 0: the campaign repository is created before the error mapper is
                // fetched, then a GeneralRepositoryUseCase is built around a general repository
                // with 1 as its last argument.
                final CampaignRepositoryImpl campaignRepository3 = repositoryComponent.createCampaignRepository();
                return new CampaignFeature(campaignRepository3, (ErrorMapper) appComponent.errorMapperProvider.get(), new GeneralRepositoryUseCase(new ConfigProvider(24), repositoryComponent.createGeneralRepository(), 1));
            // Selector 1 needs only an auth repository and reads nothing from appComponent.
            case 1:
                return new AuthViewModel(repositoryComponent.createAuthRepository());
            // Selector 2 passes three shared providers, one general use case and five source
            // objects. The three BiometricSourceProvider arguments differ only in their trailing
            // integer (0, 1, 2), and each gets its own createBiometricRepository call. The same
            // holds for the two auth sources (0 and 2).
            case 2:
                return new BiometricViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), (CustomerPresence) appComponent.customerPresenceProvider.get(), (NetworkStateMonitor) appComponent.networkStateMonitorProvider.get(), repositoryComponent.createGeneralUseCaseAlt(), new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 0), new BiometricSourceProvider(new ConfigProvider(24), repositoryComponent.createBiometricRepository(), 0), new BiometricSourceProvider(new ConfigProvider(24), repositoryComponent.createBiometricRepository(), 1), new BiometricSourceProvider(new ConfigProvider(24), repositoryComponent.createBiometricRepository(), 2), new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 2));
            // Selector 3 mixes profile, biometric, gift and CyviRel sources. Each source receives
            // a newly constructed ConfigProvider(24) and its own repository create call, so no two
            // arguments share a ConfigProvider object.
            case 3:
                return new CheckPinViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), (CustomerPresence) appComponent.customerPresenceProvider.get(), new ProfileSourceProvider(new ConfigProvider(24), repositoryComponent.createProfileRepository(), 0), repositoryComponent.createGeneralUseCaseAlt(), new BiometricSourceProvider(new ConfigProvider(24), repositoryComponent.createBiometricRepository(), 1), new ProfileSourceProvider(new ConfigProvider(24), repositoryComponent.createProfileRepository(), 7), new ApiSourceProvider(new ConfigProvider(24), repositoryComponent.createGiftRepository(), 4), new ApiSourceProvider(new ConfigProvider(24), repositoryComponent.createGiftRepository(), 3), new CyviRelCoinCodeCall(new ConfigProvider(24), repositoryComponent.createCyviRelPager(), 1));
            case 4:
                // Selector 4 creates the auth repository first, before the customer and coin-tier
                // presence providers are queried.
                final AuthRepositoryImpl authRepository = repositoryComponent.createAuthRepository();
                return new CoinTierViewModel(authRepository, (CustomerPresence) appComponent.customerPresenceProvider.get(), (CoinTirePresence) appComponent.coinTirePresenceProvider.get());
            case 5:
                // Selector 5 is the smallest case: one auth repository taken through this.module,
                // with nothing read from appComponent.
                return new CollectMyQrViewModel(this.module.createAuthRepository());
            case 6:
                // Selector 6 passes three ForgotPinSource objects, each from a separate
                // createForgotPinApi call, in the order 1, 0, 2 by trailing integer. Reordering
                // them would change which constructor parameter receives which source.
                return new ForgotPinViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), new ForgotPinSource(new ConfigProvider(24), repositoryComponent.createForgotPinApi(), 1), new ForgotPinSource(new ConfigProvider(24), repositoryComponent.createForgotPinApi(), 0), new ForgotPinSource(new ConfigProvider(24), repositoryComponent.createForgotPinApi(), 2));
            case 7:
                // Selector 7 reads the PocketApp through repositoryComponent.app.module.app and
                // checks it once. It then reuses the app for both the ConnectivityProvider and the
                // s_2 argument.
                final PocketApp pocketApp = repositoryComponent.app.module.app;
                // Dagger's check throws NullPointerException when the app is null, so a missing
                // app fails here rather than inside one of the constructors below.
                Preconditions.checkNotNullFromProvides(pocketApp);
                // The s_2 argument draws its CustomerPresence, FirebaseAnalytics and Mixpanel instance
                // from repositoryComponent.app. The view model's own CustomerPresence comes from
                // appComponent, a different provider reference.
                return new GeneralViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), (CustomerPresence) appComponent.customerPresenceProvider.get(), (NetworkStateMonitor) appComponent.networkStateMonitorProvider.get(), this.module.createNotificationRepository(), new Analytics(new ConnectivityProvider(pocketApp)), new s_2(pocketApp, (FirebaseAnalytics) repositoryComponent.app.firebaseAnalyticsProvider.get(), (MixpanelAPI) repositoryComponent.app.taskSchedulerProvider.get(), (CustomerPresence) repositoryComponent.app.customerPresenceProvider.get()), new ClearAuthUserPref(new ConfigProvider(24), repositoryComponent.createAuthRepository()), new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 4), new GeneralRepositoryUseCase(new ConfigProvider(24), repositoryComponent.createGeneralRepository(), 5), new GeneralRepositoryUseCase(new ConfigProvider(24), repositoryComponent.createGeneralRepository(), 4), new HomeRepositoryProvider(new ConfigProvider(24), new Analytics(new RaffleNetworkDataSourceImpl(((Retrofit) repositoryComponent.app.retrofitProvider.get()).create(HomeApi.class))), 0), new ProfileSourceProvider(new ConfigProvider(24), repositoryComponent.createProfileRepository(), 1));
            case 8:
                // Selector 8 passes three ApiSourceProvider arguments with trailing integers 6, 5,
                // 2 in that order. They are followed by a CyviRel pager passed bare rather than
                // wrapped in a CyviRelCoinCodeCall.
                return new GiftCoinViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), this.module.createAuthRepository(), (CoinTirePresence) appComponent.coinTirePresenceProvider.get(), (CustomerPresence) appComponent.customerPresenceProvider.get(), this.module.createGeneralUseCase(), new ApiSourceProvider(new ConfigProvider(24), repositoryComponent.createGiftRepository(), 6), new ApiSourceProvider(new ConfigProvider(24), repositoryComponent.createGiftRepository(), 5), new ApiSourceProvider(new ConfigProvider(24), repositoryComponent.createGiftRepository(), 2), this.module.createCyviRelPager());
            case 9:
                // Selector 9 creates the auth repository first. createHomeRepository is then
                // called five times, once per argument that needs it. One HomeUseCase with
                // trailing integer 3 is built over a Retrofit-created HomeApi implementation
                // instead of a home repository.
                final AuthRepositoryImpl authRepository2 = repositoryComponent.createAuthRepository();
                return new HomeViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), authRepository2, (CustomerPresence) appComponent.customerPresenceProvider.get(), (CoinTirePresence) appComponent.coinTirePresenceProvider.get(), this.module.createHomeRepository(), this.module.createGeneralUseCase(), this.module.createHomeUseCase(), new HomeUseCase(new ConfigProvider(24), this.module.createHomeRepository(), 0), new HomeUseCase(new ConfigProvider(24), this.module.createHomeRepository(), 1), new NotificationSourceProvider(new ConfigProvider(24), this.module.createNotificationRepository(), 0), new HomeSourceProvider(new ConfigProvider(24), this.module.createHomeRepository(), 2), new HomeSourceProvider(new ConfigProvider(24), this.module.createHomeRepository(), 1), new HomeUseCase(new ConfigProvider(24), new Analytics(new RaffleNetworkDataSourceImpl(((Retrofit) repositoryComponent.app.retrofitProvider.get()).create(HomeApi.class))), 3), new CampaignSourceProvider(new ConfigProvider(24), this.module.createCampaignRepository(), 2));
            case 10:
                // Selector 10: the first two arguments take their context from
                // repositoryComponent.app. The third comes from
                // appComponent.providePocketContext() and is held as an Analytics.
                final HomeRepositoryProvider homeRepositoryProvider = new HomeRepositoryProvider(new ConfigProvider(24), repositoryComponent.app.providePocketContext(), 1);
                final UpdateLocale updateLocale = new UpdateLocale(new ConfigProvider(24), repositoryComponent.app.providePocketContext());
                final Analytics providePocketContext = appComponent.providePocketContext();
                return new LanguageViewModel(homeRepositoryProvider, updateLocale, providePocketContext);
            case 11:
                // Selector 11 passes five auth sources with trailing integers 3, 5, 1, 0, 2 in
                // argument order. Each has its own ConfigProvider and createAuthRepository call,
                // and the general use case sits between the third and fourth.
                return new LoginViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), new ClearAuthUserPref(new ConfigProvider(24), repositoryComponent.createAuthRepository()), (NetworkStateMonitor) appComponent.networkStateMonitorProvider.get(), new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 3), new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 5), new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 1), repositoryComponent.createGeneralUseCaseAlt(), new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 0), new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 2));
            case 12:
                // Selector 12 builds its arguments into locals first. This fixes the order: auth
                // repository, network monitor, app null check, connectivity observer, location
                // presence, launcher, then the two sources.
                final AuthRepositoryImpl authRepository3 = repositoryComponent.createAuthRepository();
                final NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) appComponent.networkStateMonitorProvider.get();
                final PocketApp pocketApp2 = repositoryComponent.app.module.app;
                Preconditions.checkNotNullFromProvides(pocketApp2);
                final NetworkConnectivityObserver networkConnectivityObserver = new NetworkConnectivityObserver(pocketApp2);
                final LocationPresence locationPresence = (LocationPresence) appComponent.locationPresenceProvider.get();
                // This launcher wraps the pocket context taken from repositoryComponent.app.
                final ActivityLauncher activityLauncher = new ActivityLauncher(repositoryComponent.app.providePocketContext());
                final AuthSourceProvider authSourceProvider = new AuthSourceProvider(new ConfigProvider(24), repositoryComponent.createAuthRepository(), 2);
                final NotificationSourceProvider notificationSourceProvider = new NotificationSourceProvider(new ConfigProvider(24), this.module.createNotificationRepository(), 5);
                // The last argument is an auth source with trailing integer 0, built from another
                // createAuthRepository call; the earlier local authSourceProvider uses 2.
                return new MainViewModel(authRepository3, networkStateMonitor, networkConnectivityObserver, locationPresence, activityLauncher, authSourceProvider, notificationSourceProvider, new AuthSourceProvider(new ConfigProvider(24), this.module.createAuthRepository(), 0));
            case 13:
                // Selector 13 places a bare notification repository between notification sources 1
                // and 5, making three createNotificationRepository calls in all.
                return new NotificationFeatureDelegate((ErrorMapper) appComponent.errorMapperProvider.get(), new NotificationSourceProvider(new ConfigProvider(24), this.module.createNotificationRepository(), 1), this.module.createNotificationRepository(), new NotificationSourceProvider(new ConfigProvider(24), this.module.createNotificationRepository(), 5));
            case 14:
                // Selector 14 is the only case that passes this.module.savedState, a field read
                // rather than created, as the sixth argument. It also takes four notification
                // sources (5, 3, 4, 2) and gift source 1.
                return new NotificationListViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), (CustomerPresence) appComponent.customerPresenceProvider.get(), this.module.createNotificationRepository(), new NotificationSourceProvider(new ConfigProvider(24), this.module.createNotificationRepository(), 5), new NotificationSourceProvider(new ConfigProvider(24), this.module.createNotificationRepository(), 3), this.module.savedState, new NotificationSourceProvider(new ConfigProvider(24), this.module.createNotificationRepository(), 4), new NotificationSourceProvider(new ConfigProvider(24), this.module.createNotificationRepository(), 2), new ApiSourceProvider(new ConfigProvider(24), this.module.createGiftRepository(), 1));
            case 15:
                // Selector 15 pairs the error mapper with profile sources 5 and 6 only.
                return new ProfileFeatureUseCase((ErrorMapper) appComponent.errorMapperProvider.get(), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 5), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 6));
            case 16:
                // Selector 16 calls createCyviRelPager three times: once bare, then twice wrapped
                // in CyviRelCoinCodeCall with 1 and then 0. It uses createGeneralUseCase rather
                // than the Alt variant.
                return new PayMyRewardViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), (CustomerPresence) appComponent.customerPresenceProvider.get(), repositoryComponent.createCyviRelPager(), repositoryComponent.createAuthRepository(), repositoryComponent.createGeneralUseCase(), new CyviRelCoinCodeCall(new ConfigProvider(24), repositoryComponent.createCyviRelPager(), 1), new BiometricSourceProvider(new ConfigProvider(24), repositoryComponent.createBiometricRepository(), 1), new CyviRelCoinCodeCall(new ConfigProvider(24), repositoryComponent.createCyviRelPager(), 0));
            case 17:
                // Selector 17 passes four profile sources whose trailing integers run 3, 4, 5, 8
                // in argument order.
                return new ProfileEditViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), this.module.createAuthRepository(), (CustomerPresence) appComponent.customerPresenceProvider.get(), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 3), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 4), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 5), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 8));
            case 18:
                // Selector 18 takes both createGeneralUseCaseAlt and createGeneralUseCase results,
                // in that order. Swapping them would change which parameter receives which.
                return new ProfileViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), repositoryComponent.createAuthRepository(), (CustomerPresence) appComponent.customerPresenceProvider.get(), (CoinTirePresence) appComponent.coinTirePresenceProvider.get(), repositoryComponent.createGeneralUseCaseAlt(), this.module.createGeneralUseCase());
            case 19:
                // Selector 19 needs only the error mapper and profile source 2.
                return new ProfileUseCase((ErrorMapper) appComponent.errorMapperProvider.get(), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 2));
            case 20:
                // Selector 20 combines gift sources 0 and 1 with home source 2.
                return new GiftRewardViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), (CustomerPresence) appComponent.customerPresenceProvider.get(), new ApiSourceProvider(new ConfigProvider(24), repositoryComponent.createGiftRepository(), 0), new ApiSourceProvider(new ConfigProvider(24), repositoryComponent.createGiftRepository(), 1), new HomeSourceProvider(new ConfigProvider(24), repositoryComponent.createHomeRepository(), 2));
            case 21:
                // Selector 21 takes only the auth repository and the customer presence, with no
                // error mapper.
                return new LogoutUseCase(repositoryComponent.createAuthRepository(), (CustomerPresence) appComponent.customerPresenceProvider.get());
            case 22:
                // Selector 22 passes two profile sources (3, 4) and four auth sources whose
                // trailing integers run 6, 7, 9, 8 in argument order.
                return new SignUpSecondViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 3), new ProfileSourceProvider(new ConfigProvider(24), this.module.createProfileRepository(), 4), new AuthSourceProvider(new ConfigProvider(24), this.module.createAuthRepository(), 6), new AuthSourceProvider(new ConfigProvider(24), this.module.createAuthRepository(), 7), new AuthSourceProvider(new ConfigProvider(24), this.module.createAuthRepository(), 9), new AuthSourceProvider(new ConfigProvider(24), this.module.createAuthRepository(), 8));
            case 23:
                // Selector 23 builds its first campaign source through repositoryComponent and its
                // second through this.module; both refer to the same component.
                return new SurveyFeature(this.module.createAuthRepository(), (ErrorMapper) appComponent.errorMapperProvider.get(), new CampaignSourceProvider(new ConfigProvider(24), repositoryComponent.createCampaignRepository(), 0), new CampaignSourceProvider(new ConfigProvider(24), this.module.createCampaignRepository(), 1));
            case 24:
                // Selector 24 uses campaign source 3 alone besides the error mapper.
                return new StampCampaignViewModel((ErrorMapper) appComponent.errorMapperProvider.get(), new CampaignSourceProvider(new ConfigProvider(24), this.module.createCampaignRepository(), 3));
            case 25:
                // Selector 25 passes the result of createHomeUseCase and nothing else.
                return new HomeUseCaseHolder(repositoryComponent.createHomeUseCase());
            case 26:
                final CampaignRepositoryImpl campaignRepository = repositoryComponent.createCampaignRepository();
                ArrayList<Object> list = new ArrayList<Object>();
                return new EmptyFeatureStub();
            case 27:
                repositoryComponent.createHomeUseCase();
                return new EmptyStub();
            case 28:
                final CampaignRepositoryImpl campaignRepository2 = repositoryComponent.createCampaignRepository();
                // Selector 28 creates the campaign repository before reading the error mapper,
                // then adds a home use case from this.module.
                return new SurveyViewModel(campaignRepository2, (ErrorMapper) appComponent.errorMapperProvider.get(), this.module.createHomeUseCase());
            case 29:
                // Selector 29 passes, in order: the bare campaign repository, campaign source 1,
                // the error mapper, general use case 0, a home use case and general use case 1.
                return new SurveyListing(this.module.createCampaignRepository(), new CampaignSourceProvider(new ConfigProvider(24), this.module.createCampaignRepository(), 1), (ErrorMapper) appComponent.errorMapperProvider.get(), new GeneralRepositoryUseCase(new ConfigProvider(24), this.module.createGeneralRepository(), 0), this.module.createHomeUseCase(), new GeneralRepositoryUseCase(new ConfigProvider(24), this.module.createGeneralRepository(), 1));
            case 30:
                final ProfileRepositoryImpl profileRepository = this.module.createProfileRepository();
                // Selector 30 pairs a profile repository with appComponent's pocket context.
                return new UpcomingExpirationViewModel(profileRepository, appComponent.providePocketContext());
            case 31:
                // Selector 31 gathers all eleven constructor arguments into locals, so their
                // creation order is the order of these statements.
                final AuthRepositoryImpl authRepository4 = repositoryComponent.createAuthRepository();
                final LocationPresence locationPresence2 = (LocationPresence) appComponent.locationPresenceProvider.get();
                final CustomerPresence customerPresence = (CustomerPresence) appComponent.customerPresenceProvider.get();
                final PocketApp pocketApp3 = repositoryComponent.app.module.app;
                Preconditions.checkNotNullFromProvides(pocketApp3);
                final NetworkConnectivityObserver networkConnectivityObserver2 = new NetworkConnectivityObserver(pocketApp3);
                // Unlike selector 12, this launcher is constructed from an auth repository rather
                // than from the pocket context.
                final ActivityLauncher activityLauncher2 = new ActivityLauncher(repositoryComponent.createAuthRepository());
                final ErrorMapper errorMapper = (ErrorMapper) appComponent.errorMapperProvider.get();
                // The app field is read and null-checked a second time before building the
                // ConnectivityProvider-based Analytics, the same way selector 7 builds its
                // Analytics argument.
                final PocketApp pocketApp4 = repositoryComponent.app.module.app;
                Preconditions.checkNotNullFromProvides(pocketApp4);
                final Analytics analytics = new Analytics(new ConnectivityProvider(pocketApp4));
                final GeneralRepositoryUseCase generalRepositoryUseCase = new GeneralRepositoryUseCase(new ConfigProvider(24), repositoryComponent.createGeneralRepository(), 1);
                // homeUseCase wraps a Retrofit-created HomeApi implementation with trailing
                // integer 3, while homeUseCase2 comes from createHomeUseCase. The constructor
                // receives them in that order.
                final HomeUseCase homeUseCase = new HomeUseCase(new ConfigProvider(24), new Analytics(new RaffleNetworkDataSourceImpl(((Retrofit) repositoryComponent.app.retrofitProvider.get()).create(HomeApi.class))), 3);
                final HomeUseCase homeUseCase2 = this.module.createHomeUseCase();
                final Analytics providePocketContext2 = appComponent.providePocketContext();
                return new WebViewViewModel(authRepository4, locationPresence2, customerPresence, networkConnectivityObserver2, activityLauncher2, errorMapper, analytics, generalRepositoryUseCase, homeUseCase, homeUseCase2, providePocketContext2);
            case 32:
                // Selector 32 is the only case that passes home source 0.
                final AuthRepositoryImpl authRepository5 = repositoryComponent.createAuthRepository();
                final CustomerPresence customerPresence2 = (CustomerPresence) appComponent.customerPresenceProvider.get();
                final CoinTirePresence coinTirePresence = (CoinTirePresence) appComponent.coinTirePresenceProvider.get();
                final HomeSourceProvider homeSourceProvider = new HomeSourceProvider(new ConfigProvider(24), repositoryComponent.createHomeRepository(), 0);
                return new WelcomeViewModel(authRepository5, customerPresence2, coinTirePresence, homeSourceProvider);
            default:
                // Any selector outside 0 to 32 reaches here. For example, switchId 33 throws an
                // AssertionError whose message is "33" as soon as get() is called.
                throw new AssertionError(this.switchId);
        }
    }
}
