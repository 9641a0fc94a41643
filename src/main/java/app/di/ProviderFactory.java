package app.di;

import app.customer.model2.CustomerPresence;
import app.threat.RaspGuard;
import app.ui2.GpsTracker;
import co.quatavel.biometric.NexBiometric;
import com.garlelio.customer.PocketApp;
import com.garlelio.customer.appbase.eventbus.LocalBroadcastEventBus;
import com.garlelio.customer.cache.database.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import androidx.room.Room;
import dagger.internal.Preconditions;
import errors.ErrorMapper;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import model.CoinTirePresence;
import model.LocationPresence;
import network.NetworkModule;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import push.NetworkStateMonitor;
import push.PushyNotificationHandler;
import rating.RatingReviewUtils;
import secure.prefs.PrefsHolder;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * The singleton component's switching provider: builds the binding selected by {@code id}.
 * AppComponent wraps every instance in DoubleCheck, so each case runs at most once per app and a
 * binding another case needs is read from its AppComponent field, never built twice.
 */
public final class ProviderFactory implements Provider {

    public final AppComponent component;
    /**
     * One of 0 to 21; the AppComponent field it is paired with reads the type built here.
     */
    public final int id;

    public ProviderFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        AppComponent component = this.component;
        switch (this.id) {
            case 0:
                // The handler's event bus is the rating/popup emitter, and its preferences are the
                // language store.
                return new PushyNotificationHandler(application(), component.providePocketContext(), (RatingReviewUtils) component.ratingReviewUtilsProvider.get());
            case 1:
                return new RatingReviewUtils((CustomerPresence) component.customerPresenceProvider.get(), (LocalBroadcastEventBus) component.localEventBusProvider.get());
            case 2:
                return new CustomerPresence();
            case 3:
                return new LocalBroadcastEventBus();
            case 4:
                // The runtime threat reporter.
                return new RaspGuard(application());
            case 5:
                return new NexBiometric(application(), (CoroutineScope) component.provider7.get());
            case 6:
                // The app-wide scope: a failed child job does not cancel the others.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 7:
                return new GpsTracker(application());
            case 8:
                // The Mixpanel instance the event tracking sends to; its project token is a setting.
                return MixpanelAPI.getInstance(application(), System.getProperty("pocket.mixpanel.token", ""), false);
            case 9:
                // The main API: the OkHttp client with the bearer-token interceptor.
                return NetworkModule.INSTANCE.retrofit((OkHttpClient) component.provider14.get(), (Moshi) component.provider11.get(), NetworkModule.INSTANCE.apiBaseUrl());
            case 10:
                return new OkHttpClient.Builder().addInterceptor((Interceptor) component.provider13.get()).build();
            case 11:
                return NetworkModule.INSTANCE.moshi();
            case 12:
                // The session store: the encrypted AUTH_TOKEN preferences.
                return new PrefsHolder(application());
            case 13:
                return NetworkModule.INSTANCE.authInterceptor(((PrefsHolder) component.provider12.get()).lazyPrefs);
            case 14:
                return new ErrorMapper();
            case 15:
                return new NetworkStateMonitor(application());
            case 16:
                return new CoinTirePresence();
            case 17:
                return Room.databaseBuilder(application(), AppDatabase.class, "pocket_customer.db").build();
            case 18:
                return FirebaseAnalytics.getInstance(application());
            case 19:
                // The Strapi CMS: its own client, without the app token.
                return NetworkModule.INSTANCE.retrofit((OkHttpClient) component.provider21.get(), (Moshi) component.provider11.get(), NetworkModule.INSTANCE.cmsBaseUrl());
            case 20:
                return NetworkModule.INSTANCE.cmsOkHttpClient();
            case 21:
                return new LocationPresence();
            default:
                throw new AssertionError(this.id);
        }
    }

    private PocketApp application() {
        return Preconditions.checkNotNullFromProvides(this.component.module.app);
    }
}
