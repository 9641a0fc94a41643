/*
 * Static helpers sit beside a set of abstract swipe and margin hooks that subclasses implement.
 * The static methods handle several separate jobs. They build Facebook SDK tokens from login
 * bundles, and they route in-app-purchase parameters to a Bundle, an OperationalParameters holder
 * or both, as classifyParameter decides. They send one tracking event to Firebase Analytics, the
 * Facebook events logger and Mixpanel, and they wrap sockets and streams with timeouts. They also
 * resolve theme attributes, turn lists and maps into unmodifiable copies, and adapt exceptions.
 * The class holds only constants, so any state these helpers touch lives in other classes such as
 * SharedState and the Mixpanel persistence.
 */
package app.util3;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.customer.model2.Customer;
import app.customer.model2.CustomerPresence;
import app.tasks.TaskDispatcher;
import app.tasks2.MixpanelApi;
import app.tasks2.MixpanelIdentity;
import app.tasks2.MixpanelPersistence;

import auth.AuthResponseMapper;

import bundles.BundleUtils;

import checks.Checks;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.AuthenticationToken;
import com.facebook.FacebookException;
import com.facebook.appevents.OperationalDataEnum;
import com.facebook.appevents.ParameterClassification;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.s_2;
import com.garlelio.customer.PocketApp;
import com.garlelio.customer.feature.general.GeneralViewModel;

import crash.CrashHandler;

import density.DensityImpl;
import density.FontFamilyResolver;
import density.LinearFontScaleConverter;

import fbevents.EventQueue;
import fbevents.EventsSdk;
import fbevents.ListFactory;
import fbevents.OperationalParameters;

import fonts.BitFlags;
import fonts.Bounds;
import fonts.Density;

import fontscale.FontScaleConverter;
import fontscale.FontScaleConverterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import kotlinclass.ClassFinder;
import kotlinclass.KotlinClass;

import listutil.ArrayLists;
import listutil.ListUtils;

import logging.LogHolder;

import logs.MixpanelLog;

import metadata.JvmMetadataVersion;

import names.ClassId;

import org.json.JSONException;
import org.json.JSONObject;

import parcels.ParcelReader;

import platform.PlatformVersion;

import streams.BufferedSink;
import streams.BufferedSource2;
import streams.BufferedSourceWrapper;
import streams.JsonSerializable;
import streams.Sink;
import streams.SinkWrapper;
import streams.SocketAsyncTimeout;
import streams.Source;
import streams.Timeout;

import strings.StringFog;

import suppress.AddSuppressedMethod;

import tagmanager.TaskHolder;

import text.TextStyle;

import textutil.TextCharsets;
import textutil.TextOps;

import v4.Logger2;

import values.ValueHolder;

/**
 * Subclasses supply every abstract method below; nothing in this class calls them, so their
 * meaning is set entirely by each subclass.
 */
public abstract class AppUtils {

    /**
     * NONE_MODE and DEFAULT_MODE are both 0, so comparing a value against either constant gives
     * the same result.
     */
    public static final int NONE_MODE = 0;

    public static final int DEFAULT_MODE = 0;

    public abstract int getAnimationDuration();

    public abstract boolean canSwipeDismiss(View view);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getDragState();

    public abstract float getFractionForOffset(int i);

    public abstract int getMaxFlingDistance();

    public abstract int getMinFlingDistance();

    public abstract int getParentWidth(CoordinatorLayout coordinatorLayout);

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getSwipeThreshold();

    public abstract int getViewWidth(View view);

    public abstract boolean isDismissOffset(float f);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract void setStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract boolean canDismissWithVelocity(View view, float f);

    public abstract boolean isSwipeGesture(float f, float f2);

    /**
     * Returns null unless the bundle's "id_token" and the second argument are both non-null and
     * non-empty. Any exception thrown while building the token is rethrown as a FacebookException
     * that keeps the original message and cause.
     */
    public static AuthenticationToken authenticationTokenFromBundle(Bundle bundle, String str) {
        Checks.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("id_token");
        if (string != null && string.length() != 0 && str != null && str.length() != 0) {
            try {
                return new AuthenticationToken(string, str);
            } catch (Exception e) {
                throw new FacebookException(e.getMessage(), e);
            }
        }
        return null;
    }

    /**
     * Delegates the lookup to classFinder.findKotlinClass and unwraps the holder's target as a
     * KotlinClass. When the finder returns no holder the result is null, and a target of another
     * type fails with ClassCastException.
     */
    public static final KotlinClass readClassData(ClassFinder classFinder, ClassId classId, JvmMetadataVersion jvmMetadataVersion) {
        Checks.checkNotNullParameter(classFinder, "<this>");
        Checks.checkNotNullParameter(classId, "classId");
        Checks.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        TaskHolder holder = classFinder.findKotlinClass(classId, jvmMetadataVersion);
        if (holder != null) {
            return (KotlinClass) holder.target;
        }
        return null;
    }

    /**
     * Returns true only when the error has a non-null cause and the error's own message, not the
     * cause's, contains "getsockname failed". A null message counts as no match.
     */
    public static final boolean isGetsocknameFailure(AssertionError assertionError) {
        Logger logger = JsonSerializable.logger;
        Throwable cause = assertionError.getCause();
        if (cause != null) {
            String message = assertionError.getMessage();
            if (message != null ? TextOps.containsText(message, "getsockname failed", false) : false) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every bit of the mask must be set in the button state, and a zero mask is rejected up front
     * because it would otherwise match any state. Example: with state 0b011, mask 0b010 gives (3 &
     * 2) == 2, so true. With the same state, mask 0b110 gives (3 & 6) == 2, which is not 6, so
     * false.
     */
    public static boolean isButtonPressed(MotionEvent motionEvent, int i) {
        if (i == 0) {
            return false;
        }
        return (motionEvent.getButtonState() & i) == i;
    }

    /**
     * Loads the class by name and calls its public no-argument constructor. A missing class
     * becomes an IllegalArgumentException, and each reflective failure is passed to
     * throwInstantiationError. That helper always throws, so the following "throw null" lines only
     * mark for Java that each catch branch ends there.
     */
    public static void instantiateGlideModule(String str) {
        Class<?> cls;
        try {
            cls = Class.forName(str);
            try {
                Object newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                // Every instantiated class is rejected as a module
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
            } catch (InstantiationException e) {
                throwInstantiationError(cls, e);
                throw null;
            } catch (IllegalAccessException e2) {
                throwInstantiationError(cls, e2);
                throw null;
            } catch (NoSuchMethodException e3) {
                throwInstantiationError(cls, e3);
                throw null;
            } catch (InvocationTargetException e4) {
                throwInstantiationError(cls, e4);
                throw null;
            }
        } catch (ClassNotFoundException e5) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e5);
        }
    }

    /**
     * Always throws a RuntimeException. Its message is built by StringFog.concat from the class
     * and the prefix text, and the reflective exception is kept as the cause.
     */
    public static void throwInstantiationError(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException(StringFog.concat(cls, "Unable to instantiate GlideModule implementation for "), reflectiveOperationException);
    }

    /**
     * Reads the configured font scale and asks FontScaleConverterFactory for a matching converter.
     * When the factory has none, it falls back to a LinearFontScaleConverter with the same factor.
     * Example: a fontScale of 1.3 with no factory match gives a LinearFontScaleConverter(1.3). The
     * display density, the scale and the chosen converter together form the DensityImpl.
     */
    public static final DensityImpl createDensity(Context context) {
        float f = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityImpl(context.getResources().getDisplayMetrics().density, f,
                (converter = FontScaleConverterFactory.forScale(f)) == null ? new LinearFontScaleConverter(f) : converter);
    }

    /**
     * i is a mask of omitted arguments. Bit value 2 replaces map with the result of a_2.o(), and
     * bit value 4 forces z to false. Example: i = 6 uses both defaults, while i = 0 keeps the
     * caller's map and flag. No bit of i affects str, which is always null-checked.
     */
    public static void trackEvent$default(GeneralViewModel generalViewModel, String str, Map map, boolean z, int i) {
        if ((i & 2) != 0) {
            map = kotlin.collections.a_2.o();
        }
        if ((i & 4) != 0) {
            z = false;
        }
        // getClass() is used only for its NullPointerException when generalViewModel is null.
        generalViewModel.getClass();
        Checks.checkNotNullParameter(str, "eventName");
        Checks.checkNotNullParameter(map, "dataMap");
        // The tracking holder's fields are read through casts: t as FirebaseAnalytics, u as
        // MixpanelApi, v as CustomerPresence, and s as the application object passed on as a
        // context.
        s_2 trackingHolder = generalViewModel.tracking;
        trackingHolder.getClass();
        Checks.checkNotNullParameter(str, "eventName");
        Checks.checkNotNullParameter(map, "dataMap");
        // a_2.T is called afresh from the original map for each of the three destinations. As a
        // result, "env" and "customer_id" are added separately to each map.
        LinkedHashMap mutableMap = kotlin.collections.a_2.T(map);
        // "env" is always "prod". "customer_id" is added only when the present customer's
        // identifier is non-null and non-empty.
        mutableMap.put("env", "prod");
        Customer customer = ((CustomerPresence) trackingHolder.v).customer;
        String str3 = customer != null ? customer.identifier : null;
        if (str3 != null && str3.length() != 0) {
            mutableMap.put("customer_id", str3);
        }
        // Each entry, including env and customer_id, goes to analyticsExecutor.c in a W_2 with its
        // key and value. The String casts throw ClassCastException if the map holds non-String
        // keys or values.
        Iterator it = mutableMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) trackingHolder.t;
            String str4 = (String) entry.getKey();
            String str5 = (String) entry.getValue();
            k0_2 analyticsExecutor = firebaseAnalytics.a;
            analyticsExecutor.getClass();
            analyticsExecutor.c(new W_2(analyticsExecutor, (String) null, str4, (Object) str5, false));
        }
        // Two further tasks follow, each with a new empty Bundle: one for the event name and one
        // for "screen_view". The map's entries therefore reach Firebase only through the per-entry
        // calls above.
        FirebaseAnalytics firebaseAnalytics2 = (FirebaseAnalytics) trackingHolder.t;
        Bundle bundle = new Bundle();
        k0_2 analyticsExecutor2 = firebaseAnalytics2.a;
        analyticsExecutor2.getClass();
        analyticsExecutor2.c(new f0_2(analyticsExecutor2, (String) null, (String) null, str, bundle, false, true));
        FirebaseAnalytics firebaseAnalytics3 = (FirebaseAnalytics) trackingHolder.t;
        Bundle bundle2 = new Bundle();
        k0_2 analyticsExecutor3 = firebaseAnalytics3.a;
        analyticsExecutor3.getClass();
        analyticsExecutor3.c(new f0_2(analyticsExecutor3, (String) null, (String) null, "screen_view", bundle2, false, true));
        Logger2 logger2 = LogHolder.logger;
        mutableMap.toString();
        Object[] objArr = new Object[0];
        logger2.getClass();
        Logger2.log(objArr);
        // z gates only the Facebook events path. The Mixpanel path further down runs whatever z
        // is.
        if (z) {
            LinkedHashMap mutableMap2 = kotlin.collections.a_2.T(map);
            mutableMap2.put("env", "prod");
            CustomerPresence customerPresence = (CustomerPresence) trackingHolder.v;
            Customer customer2 = customerPresence.customer;
            String str2 = customer2 != null ? customer2.identifier : null;
            // Customer data is sent only when the identifier is non-empty and the customer object
            // is present. Each bundle key is added only for a non-null field. The full name fills
            // "ln", and the address fills both "ct" and "st".
            if (str2 != null && str2.length() != 0) {
                Customer customer3 = customerPresence.customer;
                if (customer3 != null) {
                    String fullName = customer3.getFullName();
                    EventsSdk eventsSdk = EventsSdk.instance;
                    // isCrashing is checked again around the executor step. Any Throwable in
                    // either block goes to CrashHandler.handleThrowable instead of propagating, so
                    // tracking goes on to the Mixpanel step.
                    if (!CrashHandler.isCrashing(EventsSdk.class)) {
                        try {
                            Bundle bundle3 = new Bundle();
                            String str6 = customer3.email;
                            if (str6 != null) {
                                bundle3.putString("em", str6);
                            }
                            if (fullName != null) {
                                bundle3.putString("ln", fullName);
                            }
                            String str7 = customer3.phone;
                            if (str7 != null) {
                                bundle3.putString("ph", str7);
                            }
                            String str8 = customer3.birthday;
                            if (str8 != null) {
                                bundle3.putString("db", str8);
                            }
                            String str9 = customer3.gender;
                            if (str9 != null) {
                                bundle3.putString("ge", str9);
                            }
                            String str10 = customer3.address;
                            if (str10 != null) {
                                bundle3.putString("ct", str10);
                            }
                            if (str10 != null) {
                                bundle3.putString("st", str10);
                            }
                            if (!CrashHandler.isCrashing(EventsSdk.class)) {
                                try {
                                    String tag = EventQueue.TAG;
                                    // When EventQueue has no executor yet,
                                    // AuthResponseMapper.initialize() is called before the second
                                    // lookup. If the executor is still null, the
                                    // IllegalStateException is caught just below and reported
                                    // through CrashHandler.
                                    if (EventQueue.getExecutor() == null) {
                                        AuthResponseMapper.initialize();
                                    }
                                    Executor executor = EventQueue.getExecutor();
                                    if (executor != null) {
                                        executor.execute(new TaskDispatcher(bundle3, 7));
                                    } else {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                } catch (Throwable th) {
                                    CrashHandler.handleThrowable(th, EventsSdk.class);
                                }
                            }
                        } catch (Throwable th2) {
                            CrashHandler.handleThrowable(th2, EventsSdk.class);
                        }
                    }
                    // "customer_id" enters the Facebook map only inside this branch, that is, when
                    // the identifier is non-empty and the customer object exists.
                    mutableMap2.put("customer_id", customer3.identifier);
                }
            }
            // A new EventQueue is built on every call from the application object in field s.
            PocketApp pocketApp = (PocketApp) trackingHolder.s;
            Checks.checkNotNullParameter(pocketApp, "context");
            EventQueue appEventsLogger = new EventQueue(pocketApp, null);
            Collection pairList;
            // Turns the map into Pairs in its insertion order. An empty map gives EmptyList, one
            // entry gives a single-element list, and more entries give an ArrayList sized to the
            // map. Example: {env=prod, customer_id=42} becomes [Pair(env, prod), Pair(customer_id,
            // 42)], which bundleOf turns into the event's Bundle.
            if (mutableMap2.size() == 0) {
                pairList = EmptyList.INSTANCE;
            } else {
                Iterator it2 = mutableMap2.entrySet().iterator();
                if (!it2.hasNext()) {
                    pairList = EmptyList.INSTANCE;
                } else {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    if (!it2.hasNext()) {
                        pairList = ListFactory.listOf(new Pair(entry2.getKey(), entry2.getValue()));
                    } else {
                        ArrayList arrayList = new ArrayList(mutableMap2.size());
                        arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
                        do {
                            Map.Entry nextEntry = (Map.Entry) it2.next();
                            arrayList.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                        } while (it2.hasNext());
                        pairList = arrayList;
                    }
                }
            }
            Pair[] pairs = (Pair[]) pairList.toArray(new Pair[0]);
            // logEvent takes the Bundle first and the event name second.
            appEventsLogger.logEvent(BundleUtils.bundleOf(Arrays.copyOf(pairs, pairs.length)), str);
            Logger2 logger22 = LogHolder.logger;
            mutableMap2.toString();
            Object[] objArr2 = new Object[0];
            logger22.getClass();
            Logger2.log(objArr2);
        }
        // The Mixpanel step always runs, whatever z is, and starts from a fresh map built from the
        // original arguments.
        LinkedHashMap mutableMap3 = kotlin.collections.a_2.T(map);
        mutableMap3.put("env", "prod");
        Customer customer4 = ((CustomerPresence) trackingHolder.v).customer;
        String str11 = customer4 != null ? customer4.identifier : null;
        if (str11 != null && str11.length() != 0) {
            Customer customer5 = ((CustomerPresence) trackingHolder.v).customer;
            if (customer5 != null) {
                // The profile properties set after the identify block run even when identify was
                // skipped, that is, when tracking is opted out or the id is null. Each setProperty
                // call takes the value first and then the property name, and the address fills
                // both "city" and "state".
                MixpanelApi identifyApi = (MixpanelApi) trackingHolder.u;
                String distinctId = customer5.identifier;
                // Switches the Mixpanel distinct id to the customer's id, keeping the previous one as anonymous id
                identify:
                {
                    // The read, compare and write of the distinct id all happen while holding the
                    // persistence lock, so they are not interleaved with other code that locks the
                    // same persistence object. When the new id equals the stored one, only
                    // identifyPeople runs. An id starting with "$device:" is rejected and leaves
                    // the block, which skips identifyPeople as well. For a new id, the order is:
                    // store it, keep the previous id as the anonymous id, mark the user as
                    // identified, then track "$identify" carrying that previous id. A
                    // JSONException is only logged.
                    if (!identifyApi.hasOptedOutTracking()) {
                        if (distinctId == null) {
                            MixpanelLog.warn("MixpanelAPI.API", "Can't identify with null distinct_id.");
                        } else {
                            MixpanelPersistence persistence = identifyApi.persistence;
                            synchronized (persistence) {
                                String previousId = identifyApi.persistence.getDistinctId();
                                if (!distinctId.equals(previousId)) {
                                    if (distinctId.startsWith("$device:")) {
                                        MixpanelLog.warn("MixpanelAPI.API", "Can't identify with '$device:' distinct_id.");
                                        break identify;
                                    }
                                    identifyApi.persistence.setDistinctId(distinctId);
                                    identifyApi.persistence.setAnonymousId(previousId);
                                    identifyApi.persistence.markIdentified();
                                    try {
                                        JSONObject identifyProperties = new JSONObject();
                                        identifyProperties.put("$anon_distinct_id", previousId);
                                        if (!identifyApi.hasOptedOutTracking()) {
                                            identifyApi.track("$identify", identifyProperties, false);
                                        }
                                    } catch (JSONException e) {
                                        MixpanelLog.warn("MixpanelAPI.API", "Could not track $identify event");
                                    }
                                }
                                // identifyPeople runs for both changed and unchanged ids, but
                                // never for rejected ones.
                                MixpanelIdentity.identifyPeople(identifyApi.people, distinctId);
                            }
                        }
                    }
                }
                ((MixpanelApi) trackingHolder.u).people.setProperty(customer5.email, "$email");
                ((MixpanelApi) trackingHolder.u).people.setProperty(customer5.getFullName(), "$name");
                ((MixpanelApi) trackingHolder.u).people.setProperty(customer5.getFullName(), "$last_name");
                ((MixpanelApi) trackingHolder.u).people.setProperty(customer5.phone, "$phone");
                ((MixpanelApi) trackingHolder.u).people.setProperty(customer5.birthday, "dateOfBirth");
                ((MixpanelApi) trackingHolder.u).people.setProperty(customer5.gender, "gender");
                ((MixpanelApi) trackingHolder.u).people.setProperty(customer5.address, "city");
                ((MixpanelApi) trackingHolder.u).people.setProperty(customer5.address, "state");
                // The Mixpanel map gains "customer_id" only after the profile properties are set,
                // and only when the customer object exists.
                mutableMap3.put("customer_id", customer5.identifier);
            }
        }
        MixpanelApi mixpanelApi = (MixpanelApi) trackingHolder.u;
        JSONObject jSONObject = new JSONObject();
        try {
            // Every entry is put into a JSONObject as a String. A JSONException is rethrown
            // unchecked through sneakyThrow, which itself throws, so the "throw" keyword only ends
            // the branch for Java. The event is tracked only when tracking is not opted out.
            for (Map.Entry entry3 : (Set<Map.Entry>) mutableMap3.entrySet()) {
                jSONObject.put((String) entry3.getKey(), (String) entry3.getValue());
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        if (!mixpanelApi.hasOptedOutTracking()) {
            mixpanelApi.track(str, jSONObject, false);
        }
        Logger2 logger23 = LogHolder.logger;
        mutableMap3.toString();
        Object[] objArr3 = new Object[0];
        logger23.getClass();
        Logger2.log(objArr3);
    }

    /**
     * Returns the shared flag as it is; nothing here sets it.
     */
    public static boolean isEnabled() {
        return SharedState.enabled;
    }

    /**
     * Both sets come from the IAPParameters entry of OperationalParameters.classifiedParameters.
     * The first set is checked before the second, so a name found in both is classed as
     * OperationalData. A name in neither set, or a missing entry, gives CustomData. Only a name
     * found in the second set alone gives CustomAndOperationalData.
     */
    public static ParameterClassification classifyParameter(String str) {
        OperationalDataEnum ode = OperationalDataEnum.IAPParameters;
        Checks.checkNotNullParameter(str, "parameter");
        Map map = OperationalParameters.classifiedParameters;
        Pair pair = (Pair) map.get(ode);
        Set set = pair != null ? (Set) pair.getFirst() : null;
        Pair pair2 = (Pair) map.get(ode);
        Set set2 = pair2 != null ? (Set) pair2.getSecond() : null;
        if (set != null && set.contains(str)) {
            return ParameterClassification.OperationalData;
        }
        if (set2 == null || !set2.contains(str)) {
            return ParameterClassification.CustomData;
        }
        return ParameterClassification.CustomAndOperationalData;
    }

    /**
     * The branch taken follows the ordinal of ParameterClassification, so reordering its constants
     * would change where parameters go. Ordinal 0 writes the value to the bundle only, 1 writes it
     * to the operational parameters only, and 2 writes it to both. Both arguments must be non-null
     * here.
     */
    public static void putOperationalParameter(String str, String str2, Bundle bundle, OperationalParameters operationalParameters) {
        OperationalDataEnum ode = OperationalDataEnum.IAPParameters;
        Checks.checkNotNullParameter(str, "key");
        Checks.checkNotNullParameter(str2, "value");
        int ordinalOfParameter = classifyParameter(str).ordinal();
        if (ordinalOfParameter == 0) {
            bundle.putCharSequence(str, str2);
        } else if (ordinalOfParameter == 1) {
            operationalParameters.addParameter(ode, str, str2);
        } else if (ordinalOfParameter == 2) {
            operationalParameters.addParameter(ode, str, str2);
            bundle.putCharSequence(str, str2);
        }
    }

    /**
     * Works like putOperationalParameter but creates a missing container only when the value is
     * routed to it, and returns both containers. Either one may still be null. Example: ordinal 0
     * with null operationalParameters returns Pair(new bundle, null). Unlike
     * putOperationalParameter, there is no null check on key or value.
     */
    public static Pair putOperationalParameterPair(String str, String str2, Bundle bundle, OperationalParameters operationalParameters) {
        OperationalDataEnum ode = OperationalDataEnum.IAPParameters;
        int ordinalOfParameter = classifyParameter(str).ordinal();
        if (ordinalOfParameter == 0) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putCharSequence(str, str2);
        } else if (ordinalOfParameter == 1) {
            if (operationalParameters == null) {
                operationalParameters = new OperationalParameters();
            }
            operationalParameters.addParameter(ode, str, str2);
        } else if (ordinalOfParameter == 2) {
            if (operationalParameters == null) {
                operationalParameters = new OperationalParameters();
            }
            if (bundle == null) {
                bundle = new Bundle();
            }
            operationalParameters.addParameter(ode, str, str2);
            bundle.putCharSequence(str, str2);
        }
        return new Pair(bundle, operationalParameters);
    }

    /**
     * flush makes sure everything printed has reached the StringWriter before its text is read.
     */
    public static String stackTraceToString(Exception exc) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exc.printStackTrace(printWriter);
        printWriter.flush();
        String string = stringWriter.toString();
        Checks.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * One SocketAsyncTimeout instance is shared by both layers. The inner BufferedSink (first
     * argument 1) writes to the socket's output stream, and the outer one (first argument 0) takes
     * the timeout and the inner sink. getOutputStream can throw IOException, which propagates.
     */
    public static final BufferedSink newSocketSink(Socket socket) throws IOException {
        Logger logger = JsonSerializable.logger;
        SocketAsyncTimeout socketAsyncTimeout = new SocketAsyncTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Checks.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
        return new BufferedSink(0, socketAsyncTimeout, new BufferedSink(1, outputStream, socketAsyncTimeout));
    }

    /**
     * Each call gets a new Timeout of its own, not linked to any socket.
     */
    public static final BufferedSource2 newBufferedSource(InputStream inputStream) {
        Logger logger = JsonSerializable.logger;
        Checks.checkNotNullParameter(inputStream, "<this>");
        return new BufferedSource2(inputStream, new Timeout());
    }

    /**
     * Mirrors newSocketSink. The same timeout wraps a BufferedSource2 over the socket's input
     * stream and is also passed to the outer source.
     */
    public static final BufferedSource2 newSocketSource(Socket socket) throws IOException {
        Logger logger = JsonSerializable.logger;
        SocketAsyncTimeout socketAsyncTimeout = new SocketAsyncTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Checks.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
        return new BufferedSource2(socketAsyncTimeout, new BufferedSource2(inputStream, socketAsyncTimeout));
    }

    /**
     * The third argument, true, makes the theme follow attribute references to their final value.
     * Returns null when the theme does not define the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * The caller's default is kept unless the attribute resolves to a boolean type. In that case
     * any non-zero data counts as true.
     */
    public static boolean resolveBooleanAttribute(Context context, int i, boolean z) {
        TypedValue typedValue = resolveThemeAttribute(context, i);
        if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            z = typedValue.data != 0;
        }
        return z;
    }

    /**
     * Size 0 returns EmptyList.INSTANCE, and size 1 returns a singleton of the first element.
     * Larger lists are copied into a new ArrayList and wrapped as unmodifiable, so later changes
     * to the source list do not show in the result.
     */
    public static final List immutableListCopy(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? Collections.unmodifiableList(new ArrayList(list)) : Collections.singletonList(ListUtils.first(list)) : EmptyList.INSTANCE;
    }

    /**
     * Both expiry dates default to Date(0) when missing. The method returns null unless both the
     * access token and the user id are non-empty. The last-refresh time is the current moment, the
     * declined and expired permission lists are null, and the source is always
     * FACEBOOK_APPLICATION_SERVICE.
     */
    public static AccessToken accessTokenFromBundle(Bundle bundle, String str) {
        AccessTokenSource source = AccessTokenSource.FACEBOOK_APPLICATION_SERVICE;
        Checks.checkNotNullParameter(bundle, "bundle");
        Checks.checkNotNullParameter(str, "applicationId");
        Date readDate = ParcelReader.readDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", new Date(0L));
        ArrayList<String> stringArrayList = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
        String string = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
        Date readDate2 = ParcelReader.readDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", new Date(0L));
        if (string != null && string.length() != 0) {
            String string2 = bundle.getString("com.facebook.platform.extra.USER_ID");
            if (string2 != null && string2.length() != 0) {
                String string3 = bundle.getString("graph_domain");
                Date date = new Date();
                return new AccessToken(string, str, string2, stringArrayList, null, null, source, readDate, date, readDate2, string3);
            }
            return null;
        }
        return null;
    }

    /**
     * The expiry defaults to the current time, and the method returns null when "access_token" is
     * absent. A non-empty "granted_scopes" string is split on commas; otherwise the caller's set
     * is used as the permissions. "denied_scopes" and "expired_scopes" are split the same way, or
     * left null when missing or empty.
     */
    public static AccessToken accessTokenFromLoginResult(HashSet hashSet, Bundle bundle, AccessTokenSource source, String str) {
        Checks.checkNotNullParameter(bundle, "bundle");
        Checks.checkNotNullParameter(str, "applicationId");
        Date readDate = ParcelReader.readDate(bundle, "expires_in", new Date());
        String string = bundle.getString("access_token");
        if (string == null) {
            return null;
        }
        Date readDate2 = ParcelReader.readDate(bundle, "data_access_expiration_time", new Date(0L));
        String string2 = bundle.getString("granted_scopes");
        AbstractCollection list;
        if (string2 != null && string2.length() > 0) {
            String[] scopes = (String[]) TextOps.splitText(0, 6, string2, new String[]{","}).toArray(new String[0]);
            list = ArrayLists.arrayListOf(Arrays.copyOf(scopes, scopes.length));
        } else {
            list = hashSet;
        }
        String string3 = bundle.getString("denied_scopes");
        ArrayList list2;
        if (string3 != null && string3.length() > 0) {
            String[] scopes = (String[]) TextOps.splitText(0, 6, string3, new String[]{","}).toArray(new String[0]);
            list2 = ArrayLists.arrayListOf(Arrays.copyOf(scopes, scopes.length));
        } else {
            list2 = null;
        }
        String string4 = bundle.getString("expired_scopes");
        ArrayList list3;
        if (string4 != null && string4.length() > 0) {
            String[] scopes = (String[]) TextOps.splitText(0, 6, string4, new String[]{","}).toArray(new String[0]);
            list3 = ArrayLists.arrayListOf(Arrays.copyOf(scopes, scopes.length));
        } else {
            list3 = null;
        }
        // A token that is present but counted empty by ParcelReader.isEmptyString also yields
        // null. This check comes only after the scope parsing.
        if (ParcelReader.isEmptyString(string)) {
            return null;
        }
        // The user id comes only from the signed request. The request must split on "." into
        // exactly two parts; for example, "sig.payload" passes while "a.b.c" throws. The second
        // part is decoded as Base64 with default flags and parsed as UTF-8 JSON for "user_id". A
        // missing or empty signed request throws instead of returning null.
        String string5 = bundle.getString("graph_domain");
        String string6 = bundle.getString("signed_request");
        if (string6 != null && string6.length() != 0) {
            try {
                String[] strArr = (String[]) TextOps.splitText(0, 6, string6, new String[]{"."}).toArray(new String[0]);
                if (strArr.length != 2) {
                    throw new FacebookException("Failed to retrieve user_id from signed_request");
                }
                byte[] decode = Base64.decode(strArr[1], 0);
                Checks.checkNotNullExpressionValue(decode, "data");
                String userId = new JSONObject(new String(decode, TextCharsets.UTF_8)).getString("user_id");
                Checks.checkNotNullExpressionValue(userId, "jsonObject.getString(\"user_id\")");
                return new AccessToken(string, str, userId, list, list2, list3, source, readDate, new Date(), readDate2, string5);
            } catch (JSONException unused) {
                throw new FacebookException("Failed to retrieve user_id from signed_request");
            }
        }
        throw new FacebookException("Authorization response does not contain the signed_request");
    }

    /**
     * i3 is 1 when bounds.value compares greater than or equal to Bounds.ZERO's value. That result
     * is combined with hasFlag(i, 1) into 3 when both hold, 1 for the comparison alone, 2 for the
     * flag alone, and 0 for neither. Example: a negative value with the flag set gives 2.
     */
    public static final int computeCompareResult(Bounds bounds, int i) {
        Bounds zero = Bounds.ZERO;
        int comparison = Checks.compare(bounds.value, zero.value);
        int i2 = 0;
        int i3;
        if (comparison >= 0) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        boolean hasFlag = BitFlags.hasFlag(i, 1);
        if (hasFlag && i3 != 0) {
            i2 = 3;
        } else if (i3 != 0) {
            i2 = 1;
        } else if (hasFlag) {
            i2 = 2;
        }
        return i2;
    }

    /**
     * Reads the IAPParameters map of the operational parameters first. A non-null value found
     * there wins over the bundle's CharSequence for the same key. Returns null when neither
     * container holds the key or both containers are null.
     */
    public static Object getOperationalParameter(String str, Bundle bundle, OperationalParameters operationalParameters) {
        OperationalDataEnum ode = OperationalDataEnum.IAPParameters;
        Checks.checkNotNullParameter(str, "key");
        CharSequence charSequence = null;
        LinkedHashMap values;
        Map map;
        Object obj;
        if (operationalParameters != null && (values = operationalParameters.values).containsKey(ode) && (map = (Map) values.get(ode)) != null) {
            obj = map.get(str);
        } else {
            obj = null;
        }
        if (bundle != null) {
            charSequence = bundle.getCharSequence(str);
        }
        return obj == null ? charSequence : obj;
    }

    /**
     * Throws IllegalArgumentException when the theme lacks the attribute. The message names the
     * component given in str and the attribute's resource name.
     */
    public static TypedValue requireThemeAttribute(String str, int i, Context context) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    /**
     * Size 0 returns the result of a_2.o(), and size 1 returns a singletonMap of the only entry.
     * Larger maps are copied into a LinkedHashMap, which keeps iteration order, and wrapped as
     * unmodifiable.
     */
    public static final Map immutableMapCopy(Map map) {
        Map copy;
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                copy = Collections.unmodifiableMap(new LinkedHashMap(map));
            } else {
                Map.Entry entry = (Map.Entry) ListUtils.firstOf((Iterable) map.entrySet());
                copy = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            copy = kotlin.collections.a_2.o();
        }
        return copy;
    }

    /**
     * Passing the same throwable twice is ignored, because Throwable.addSuppressed rejects
     * self-suppression. When sdkVersion is null the direct call is used. On the reflective path, a
     * null method means nothing is recorded.
     */
    public static void addSuppressedCompat(Throwable t, Throwable t2) {
        Checks.checkNotNullParameter(t, "<this>");
        Checks.checkNotNullParameter(t2, "exception");
        if (t != t2) {
            Integer sdkVersion = PlatformVersion.sdkVersion;
            // Older platforms are served through the reflected addSuppressed method
            if (sdkVersion != null && sdkVersion.intValue() < 19) {
                Method method = AddSuppressedMethod.addSuppressedMethod;
                if (method != null) {
                    try {
                        method.invoke(t, t2);
                    } catch (ReflectiveOperationException e) {
                        throw sneakyThrow(e);
                    }
                }
            } else {
                t.addSuppressed(t2);
            }
        }
    }

    /**
     * Each call returns a new SinkWrapper around the given sink.
     */
    public static final SinkWrapper asBufferedSink(Sink sink) {
        Checks.checkNotNullParameter(sink, "<this>");
        return new SinkWrapper(sink);
    }

    /**
     * Each call returns a new BufferedSourceWrapper around the given source.
     */
    public static final BufferedSourceWrapper asBufferedSource(Source source) {
        Checks.checkNotNullParameter(source, "<this>");
        return new BufferedSourceWrapper(source);
    }

    /**
     * True only when getValue() returns null.
     */
    public static final boolean hasNoValue(ValueHolder valueHolder) {
        Checks.checkNotNullParameter(valueHolder, "<this>");
        return valueHolder.getValue() == null;
    }

    /**
     * Bit value 32 of i2 replaces the passed list with EmptyList.INSTANCE, and the placeholder
     * list is always empty. i, false and j are passed to AndroidParagraph in that order after the
     * intrinsics.
     */
    public static AndroidParagraph createAnnotatedText(String str, TextStyle textStyle2, long j, FontFamilyResolver fontFamilyResolver, Density density, EmptyList emptyList, int i, int i2) {
        EmptyList emptyList2 = (i2 & 32) != 0 ? EmptyList.INSTANCE : emptyList;
        EmptyList placeholders = EmptyList.INSTANCE;
        return new AndroidParagraph(new AndroidParagraphIntrinsics(str, textStyle2, emptyList2, placeholders, density, fontFamilyResolver), i, false, j);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at runtime, so the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so Java sees the branch end.
        throw (T) thrown;
    }
}
