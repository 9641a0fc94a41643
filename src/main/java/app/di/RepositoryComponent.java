/*
 * Builds repositories, use cases and API data sources on demand for the view-model scope, drawing
 * on the shared AppComponent. The create methods take app-wide singletons (the Retrofit clients,
 * the database and the session objects) from AppComponent's DoubleCheck providers. They wrap these
 * in data sources, mappers and caches that are new on every call, so two calls share only those
 * singletons. Each SwitchingProvider receives this component and an id, and getHiltViewModelMap
 * gives them to the view-model factory keyed by class name.
 */
package app.di;

import analytics.Analytics;
import androidx.lifecycle.SavedStateHandle;
import auth.api.AuthApi;
import auth.api.PasswordApi;
import app.biometric.api.BiometricApi;
import provider.DatabaseProvider;
import api.CampaignApi;
import campaign.wheel.CampaignMapper;
import strapimapper.StrapiContentMapper;
import api.CollectPayApi;
import com.garlelio.customer.PocketApp;
import com.garlelio.customer.cache.database.AppDatabase;
import com.garlelio.customer.cache.feature.general.GeneralCache;
import com.garlelio.customer.cache.feature.home.datasource_impl.HomeCacheDataSourceImpl;
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl;
import com.garlelio.customer.data.feature.biometric.repository_impl.BiometricRepositoryImpl;
import com.garlelio.customer.data.feature.campaign.repository_impl.CampaignRepositoryImpl;
import com.garlelio.customer.data.feature.general.repository_impl.GeneralRepositoryImpl;
import com.garlelio.customer.data.feature.home.repository_impl.HomeRepositoryImpl;
import com.garlelio.customer.data.feature.notification.mapper.CustomerNotificationMapper;
import com.garlelio.customer.data.feature.notification.repository_impl.NotificationRepositoryImpl;
import com.garlelio.customer.data.feature.profile.repository_impl.ProfileRepositoryImpl;
import com.garlelio.customer.domain.feature.home.usecase.HomeUseCase;
import com.garlelio.customer.network.feature.authentication.datasource_impl.AuthNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.authentication.datasource_impl.ForgotPinNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.biometric.datasource_impl.BiometricNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.campaign.datasource_impl.CampaignNetworkDSourceImpl;
import com.garlelio.customer.network.feature.cyvirel.datasource_impl.CyviRelNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.cyvirel.pagingdatasource.CyviRelPagingSource;
import com.garlelio.customer.network.feature.general.datasource_impl.GeneralNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.gift.datasource_impl.GiftNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.home.datasource_impl.HomeNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.notification.datasource_impl.NotificationNetworkNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.profile.datasource_impl.ProfileNetworkDataSourceImpl;
import com.garlelio.customer.network.feature.strapi.datasource_impl.StrapiNetworkDataSourceImpl;
import config.ConfigProvider;
import connectivity.ConnectivityProvider;
import com.garlelio.customer.data.feature.cyvirel.repository_impl.CyviRelRepositoryImpl;
import api.GeneralApiService;
import service.GiftNetworkService;
import app.media.AppConfig;
import app.media.PopularBrandMapper;
import app.media.PopularCampaignMapper;
import app.media.ReferralMapper;
import app.media.StateTownshipMapper;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import com.google.common.collect.ImmutableMap;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import customer.home.HomeApi;
import javax.inject.Provider;
import keystore.KeyStoreManager;
import language.LanguageManager;
import language.LanguageProvider;
import secure.prefs.PrefsHolder;
import mapper.AuthResponseMapper;
import receiver.GiftReceiverMapper;
import retrofit2.Retrofit;
import local.NotificationLocalStore;
import customer.notification2.NotificationApi;
import notificationmapper.NotificationEntityMapper;
import api.ProfileApi;
import app.customer.model2.CustomerPresence;
import strapiservice.StrapiRemoteService;
import storage.TokenStorage;
import app.config.LoginDataConverter;
import general.usecase.GeneralRepositoryUseCase;

public final class RepositoryComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * Source of every singleton used by the create methods; nothing in this class caches them
     * again.
     */
    public final AppComponent app;
    /**
     * The handle this component was created with. It is public and reachable from each switching
     * provider, since each one receives this component.
     */
    public final SavedStateHandle savedState;
    /**
     * providerN is built with id N-1, so provider1 gets 0 and provider33 gets 32. Unlike
     * AppComponent's providers, these are not wrapped in DoubleCheck here.
     */
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;

    public RepositoryComponent(AppComponent app, ServiceComponent service, SavedStateHandle savedState) {
        this.app = app;
        this.savedState = savedState;
        // Each provider receives this while later fields are still unset; the constructor asks
        // none of them for a value.
        this.provider1 = new SwitchingProvider(app, this, 0);
        this.provider2 = new SwitchingProvider(app, this, 1);
        this.provider3 = new SwitchingProvider(app, this, 2);
        this.provider4 = new SwitchingProvider(app, this, 3);
        this.provider5 = new SwitchingProvider(app, this, 4);
        this.provider6 = new SwitchingProvider(app, this, 5);
        this.provider7 = new SwitchingProvider(app, this, 6);
        this.provider8 = new SwitchingProvider(app, this, 7);
        this.provider9 = new SwitchingProvider(app, this, 8);
        this.provider10 = new SwitchingProvider(app, this, 9);
        this.provider11 = new SwitchingProvider(app, this, 10);
        this.provider12 = new SwitchingProvider(app, this, 11);
        this.provider13 = new SwitchingProvider(app, this, 12);
        this.provider14 = new SwitchingProvider(app, this, 13);
        this.provider15 = new SwitchingProvider(app, this, 14);
        this.provider16 = new SwitchingProvider(app, this, 15);
        this.provider17 = new SwitchingProvider(app, this, 16);
        this.provider18 = new SwitchingProvider(app, this, 17);
        this.provider19 = new SwitchingProvider(app, this, 18);
        this.provider20 = new SwitchingProvider(app, this, 19);
        this.provider21 = new SwitchingProvider(app, this, 20);
        this.provider22 = new SwitchingProvider(app, this, 21);
        this.provider23 = new SwitchingProvider(app, this, 22);
        this.provider24 = new SwitchingProvider(app, this, 23);
        this.provider25 = new SwitchingProvider(app, this, 24);
        this.provider26 = new SwitchingProvider(app, this, 25);
        this.provider27 = new SwitchingProvider(app, this, 26);
        this.provider28 = new SwitchingProvider(app, this, 27);
        this.provider29 = new SwitchingProvider(app, this, 28);
        this.provider30 = new SwitchingProvider(app, this, 29);
        this.provider31 = new SwitchingProvider(app, this, 30);
        this.provider32 = new SwitchingProvider(app, this, 31);
        this.provider33 = new SwitchingProvider(app, this, 32);
    }

    /**
     * CustomerPresence, the client from retrofitProvider and PrefsHolder are app-wide singletons. The
     * data source, cache and connectivity provider are new on each call.
     */
    public final AuthRepositoryImpl createAuthRepository() {
        // app2 and app3 below are both this.app, so the session, the client, the module and
        // provider12 all come from one component.
        AppComponent app2 = this.app;
        Provider provider2 = app2.customerPresenceProvider;
        CustomerPresence session = (CustomerPresence) provider2.get();
        // retrofitProvider is a DoubleCheck singleton, but create builds a new API proxy on every
        // call.
        Retrofit retrofit = (Retrofit) app2.retrofitProvider.get();
        Object create = retrofit.create(AuthApi.class);
        AppComponent app3 = this.app;
        AuthApi apiService = (AuthApi) create;
        // The session and the Retrofit client are shared. The mapper, KeyStoreManager,
        // ConfigProvider and TokenStorage built here belong to this data source alone.
        AuthNetworkDataSourceImpl authNetworkDataSource = new AuthNetworkDataSourceImpl(apiService, new AuthResponseMapper(24), null, new KeyStoreManager(25), new ConfigProvider(25), new TokenStorage(25));
        PocketAppHolder baseReport = app3.module;
        PocketApp pocketApp = baseReport.app;
        // Throws NullPointerException if the module holds no PocketApp, before any cache is built.
        Preconditions.checkNotNullFromProvides(pocketApp);
        GeneralCache authCache = new GeneralCache(pocketApp);
        // The module is read again for the connectivity provider; this is the same PocketApp,
        // checked a second time.
        PocketAppHolder baseReport2 = app3.module;
        PocketApp pocketApp2 = baseReport2.app;
        Preconditions.checkNotNullFromProvides(pocketApp2);
        ConnectivityProvider connectivityProvider = new ConnectivityProvider(pocketApp2);
        // provider12 must yield a PrefsHolder, or this cast throws.
        PrefsHolder sessionManager = (PrefsHolder) app3.provider12.get();
        // A second KeyStoreManager, built with a different argument from the data source's, goes
        // to the repository itself.
        return new AuthRepositoryImpl(session, authNetworkDataSource, authCache, connectivityProvider, sessionManager, new LoginDataConverter(), new KeyStoreManager(18));
    }

    public final BiometricRepositoryImpl createBiometricRepository() {
        AppComponent app2 = this.app;
        Provider provider2 = app2.customerPresenceProvider;
        CustomerPresence session = (CustomerPresence) provider2.get();
        Retrofit retrofit = (Retrofit) app2.retrofitProvider.get();
        Object create = retrofit.create(BiometricApi.class);
        AppComponent app3 = this.app;
        BiometricApi apiService = (BiometricApi) create;
        // Uses the same mapper type and argument as the auth data source, but as a new instance.
        BiometricNetworkDataSourceImpl biometricNetworkDataSource = new BiometricNetworkDataSourceImpl(apiService, new AuthResponseMapper(24));
        PocketAppHolder baseReport = app3.module;
        PocketApp pocketApp = baseReport.app;
        Preconditions.checkNotNullFromProvides(pocketApp);
        GeneralCache generalCache = new GeneralCache(pocketApp);
        PrefsHolder sessionManager = (PrefsHolder) app3.provider12.get();
        // Unlike the auth repository, it gets no connectivity provider and no KeyStoreManager.
        return new BiometricRepositoryImpl(session, biometricNetworkDataSource, generalCache, sessionManager, new LoginDataConverter());
    }

    /**
     * Needs neither the session nor the PocketApp directly. The campaign data source is built over
     * the campaign API, with null in three of its slots.
     */
    public final CampaignRepositoryImpl createCampaignRepository() {
        AppComponent app2 = this.app;
        Retrofit retrofit = (Retrofit) app2.retrofitProvider.get();
        Object create = retrofit.create(CampaignApi.class);
        // providePocketContext is called twice, so the CampaignMapper and the LanguageManager each
        // get their own Analytics and LanguageProvider.
        CampaignNetworkDSourceImpl campaignNetworkDataSource = new CampaignNetworkDSourceImpl((CampaignApi) create, null, null, new CampaignMapper(app2.providePocketContext()), new ConfigProvider(28), null, new LanguageManager(app2.providePocketContext()));
        return new CampaignRepositoryImpl(campaignNetworkDataSource);
    }

    public final CyviRelRepositoryImpl createCyviRelPager() {
        // createCyviRelApi runs three times in this method: once for the data source and once
        // for each paging source. Each result comes from a separate create call.
        CollectPayApi api = createCyviRelApi();
        // The two paging sources differ only in their second argument, 0 and 1.
        CyviRelNetworkDataSourceImpl dataSource = new CyviRelNetworkDataSourceImpl(api, null, new GiftReceiverMapper(0), new CyviRelPagingSource(createCyviRelApi(), 0), new CyviRelPagingSource(createCyviRelApi(), 1), null);
        return new CyviRelRepositoryImpl(dataSource);
    }

    public final CollectPayApi createCyviRelApi() {
        // Supplies all three API objects for createCyviRelPager, and nothing is kept between
        // calls.
        Retrofit retrofit = (Retrofit) this.app.retrofitProvider.get();
        Object create = retrofit.create(CollectPayApi.class);
        return (CollectPayApi) create;
    }

    /**
     * Despite its name, the collect/pay repository (its callers now use createCyviRelPager).
     */
    public final CyviRelRepositoryImpl createAuthApi() {
        return createCyviRelPager();
    }

    /**
     * Takes no session or connectivity inputs. It builds a new data source over the general API
     * with three null collaborators, plus a new cache over the PocketApp.
     */
    public final GeneralRepositoryImpl createGeneralRepository() {
        AppComponent app2 = this.app;
        Retrofit retrofit = (Retrofit) app2.retrofitProvider.get();
        Object create = retrofit.create(GeneralApiService.class);
        GeneralApiService apiService = (GeneralApiService) create;
        GeneralNetworkDataSourceImpl generalNetworkDataSource = new GeneralNetworkDataSourceImpl(apiService, null, null, null);
        PocketAppHolder baseReport = app2.module;
        PocketApp pocketApp = baseReport.app;
        Preconditions.checkNotNullFromProvides(pocketApp);
        GeneralCache generalCache = new GeneralCache(pocketApp);
        // The repository gets its own GeneralCache and KeyStoreManager on each call.
        return new GeneralRepositoryImpl(generalNetworkDataSource, generalCache, new KeyStoreManager(18));
    }

    public final GeneralRepositoryUseCase createGeneralUseCase() {
        // Builds a whole new GeneralRepositoryImpl per call. createGeneralUseCaseAlt differs only
        // in the last argument, 3 instead of 2.
        return new GeneralRepositoryUseCase(new ConfigProvider(24), createGeneralRepository(), 2);
    }

    public final GeneralRepositoryUseCase createGeneralUseCaseAlt() {
        return new GeneralRepositoryUseCase(new ConfigProvider(24), createGeneralRepository(), 3);
    }

    public final HomeUseCase createHomeUseCase() {
        // Same shape as createGeneralUseCase, but over a new HomeRepositoryImpl, which itself
        // creates two API proxies.
        return new HomeUseCase(new ConfigProvider(24), createHomeRepository(), 2);
    }

    /**
     * Returns the gift data source wrapped in Analytics, the same type that providePocketContext
     * builds around a LanguageProvider.
     */
    public final Analytics createGiftRepository() {
        Retrofit retrofit = (Retrofit) this.app.retrofitProvider.get();
        Object create = retrofit.create(GiftNetworkService.class);
        GiftNetworkDataSourceImpl giftDataSource = new GiftNetworkDataSourceImpl((GiftNetworkService) create, new GiftReceiverMapper(28), null, null);
        return new Analytics(giftDataSource);
    }

    /**
     * Combines three sources built on this call: the home API, the database cache and the Strapi
     * content service.
     */
    public final HomeRepositoryImpl createHomeRepository() {
        AppComponent app2 = this.app;
        Retrofit retrofit = (Retrofit) app2.retrofitProvider.get();
        Object create = retrofit.create(HomeApi.class);
        HomeApi homeNetworkApi = (HomeApi) create;
        AppConfig listHelpers = new AppConfig();
        HomeNetworkDataSourceImpl networkDataSource = new HomeNetworkDataSourceImpl(homeNetworkApi, listHelpers, new PopularBrandMapper(), new PopularCampaignMapper());
        // databaseProvider is a DoubleCheck singleton, so every home and notification repository
        // reads the same database object.
        Object database = app2.databaseProvider.get();
        // The cache source gets its own AppConfig rather than the network source's instance.
        AppConfig listHelpers2 = new AppConfig();
        HomeCacheDataSourceImpl cacheDataSource = new HomeCacheDataSourceImpl((AppDatabase) database, listHelpers2, null, null, null);
        // Strapi content uses retrofitProvider2, a second Retrofit singleton (factory id 19), not
        // the client behind the other APIs.
        Retrofit retrofit2 = (Retrofit) app2.retrofitProvider2.get();
        Object create2 = retrofit2.create(StrapiRemoteService.class);
        StrapiNetworkDataSourceImpl strapiDataSource = new StrapiNetworkDataSourceImpl((StrapiRemoteService) create2, new StrapiContentMapper());
        return new HomeRepositoryImpl(networkDataSource, cacheDataSource, strapiDataSource);
    }

    /**
     * Notification data comes from two paths, a database-backed provider and a network data
     * source. NotificationRepositoryImpl joins them with a language-aware mapper.
     */
    public final NotificationRepositoryImpl createNotificationRepository() {
        AppComponent app2 = this.app;
        Object database = app2.databaseProvider.get();
        Retrofit retrofit = (Retrofit) app2.retrofitProvider.get();
        // Two NotificationApi proxies are made from the same client: this one feeds
        // DatabaseProvider, and the one below feeds the network data source.
        Object create = retrofit.create(NotificationApi.class);
        NotificationApi notificationNetworkService = (NotificationApi) create;
        NotificationEntityMapper entityMapper = new NotificationEntityMapper();
        DatabaseProvider databaseProvider = new DatabaseProvider((AppDatabase) database, notificationNetworkService, entityMapper, null);
        Retrofit retrofit2 = (Retrofit) app2.retrofitProvider.get();
        Object create2 = retrofit2.create(NotificationApi.class);
        NotificationApi api = (NotificationApi) create2;
        NotificationLocalStore notificationLocalStore = new NotificationLocalStore();
        NotificationNetworkNetworkDataSourceImpl notificationNetworkDataSource = new NotificationNetworkNetworkDataSourceImpl(api, null, notificationLocalStore, null);
        PocketAppHolder baseReport = app2.module;
        PocketApp pocketApp = baseReport.app;
        Preconditions.checkNotNullFromProvides(pocketApp);
        // The mapper's LanguageProvider is built from the same checked PocketApp and is new on
        // each call.
        LanguageProvider languageProvider = new LanguageProvider(pocketApp);
        return new NotificationRepositoryImpl(databaseProvider, notificationNetworkDataSource, new CustomerNotificationMapper(languageProvider));
    }

    public final ProfileRepositoryImpl createProfileRepository() {
        Retrofit retrofit = (Retrofit) this.app.retrofitProvider.get();
        Object create = retrofit.create(ProfileApi.class);
        // The mappers and AppConfig are new per call; only the Retrofit client is shared.
        ProfileNetworkDataSourceImpl profileNetworkDataSource = new ProfileNetworkDataSourceImpl((ProfileApi) create, new StateTownshipMapper(), new AppConfig(), new ReferralMapper(), null);
        return new ProfileRepositoryImpl(profileNetworkDataSource);
    }

    /**
     * The forgot-PIN calls over the password API; a new data source and API object on every call.
     */
    public final ForgotPinNetworkDataSourceImpl createForgotPinApi() {
        Retrofit retrofit = (Retrofit) this.app.retrofitProvider.get();
        Object create = retrofit.create(PasswordApi.class);
        return new ForgotPinNetworkDataSourceImpl((PasswordApi) create);
    }

    /**
     * Keyed by view-model class name, in the order of ViewModelModule's keys; each value is the
     * switching provider whose id builds that view model.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 33 matches the 33 entries. A duplicate key would make build() throw
        // IllegalArgumentException.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(33);
        // Adding a view model needs an entry here with the next provider field. ViewModelModule
        // lists the same 33 names in the same order.
        builder.put("app.survey.CampaignFeature", (Provider) this.provider1);
        builder.put("app.di.AuthViewModel", (Provider) this.provider2);
        builder.put("com.garlelio.customer.feature.general.BiometricViewModel", (Provider) this.provider3);
        builder.put("com.garlelio.customer.feature.general.CheckPinViewModel", (Provider) this.provider4);
        builder.put("cointier.CoinTierViewModel", (Provider) this.provider5);
        builder.put("collectqr.CollectMyQrViewModel", (Provider) this.provider6);
        builder.put("com.garlelio.customer.feature.forgotpin.ForgotPinViewModel", (Provider) this.provider7);
        builder.put("com.garlelio.customer.feature.general.GeneralViewModel", (Provider) this.provider8);
        builder.put("app.dispatch.GiftCoinViewModel", (Provider) this.provider9);
        builder.put("com.garlelio.customer.feature.home.HomeViewModel", (Provider) this.provider10);
        builder.put("com.garlelio.customer.LanguageViewModel", (Provider) this.provider11);
        builder.put("com.garlelio.customer.feature.login.LoginViewModel", (Provider) this.provider12);
        builder.put("com.garlelio.customer.MainViewModel", (Provider) this.provider13);
        builder.put("app.ui.callbacks.NotificationFeatureDelegate", (Provider) this.provider14);
        builder.put("com.garlelio.customer.feature.notification.listing.NotificationListViewModel", (Provider) this.provider15);
        builder.put("profilefeature.ProfileFeatureUseCase", (Provider) this.provider16);
        builder.put("com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardViewModel", (Provider) this.provider17);
        builder.put("com.garlelio.customer.feature.profile.ProfileEditViewModel", (Provider) this.provider18);
        builder.put("com.garlelio.customer.feature.profile.ProfileViewModel", (Provider) this.provider19);
        builder.put("account.ProfileUseCase", (Provider) this.provider20);
        builder.put("app.dispatch.GiftRewardViewModel", (Provider) this.provider21);
        builder.put("settings.LogoutUseCase", (Provider) this.provider22);
        builder.put("app.notification2.SignUpSecondViewModel", (Provider) this.provider23);
        builder.put("app.spinwheel.SurveyFeature", (Provider) this.provider24);
        builder.put("com.garlelio.customer.feature.campaign.StampCampaignViewModel", (Provider) this.provider25);
        builder.put("app.survey.HomeUseCaseHolder", (Provider) this.provider26);
        builder.put("app.survey.EmptyFeatureStub", (Provider) this.provider27);
        builder.put("app.survey.EmptyStub", (Provider) this.provider28);
        builder.put("com.garlelio.customer.feature.survey.SurveyViewModel", (Provider) this.provider29);
        builder.put("app.spinwheel.SurveyListing", (Provider) this.provider30);
        builder.put("com.garlelio.customer.feature.profile.UpcomingExpirationViewModel", (Provider) this.provider31);
        builder.put("com.garlelio.customer.feature.webview.WebViewViewModel", (Provider) this.provider32);
        builder.put("com.garlelio.customer.activity.WelcomeViewModel", (Provider) this.provider33);
        // LazyClassKeyMap lets these string keys stand for the Class keys of the returned map.
        return LazyClassKeyMap.of(builder.build());
    }

    // No view model is built with assisted injection.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
