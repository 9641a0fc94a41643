/*
 * Routes back-gesture events for several screens through one OnBackPressedCallback subclass,
 * choosing behaviour by the kind code set at construction and casting target to the type that kind
 * expects. Kinds 1, 6, 7 and the default path step a fragment's WebView back when it has history
 * and otherwise pop the navigation back stack, kind 0 either navigates to coinLandingFragment or
 * reloads the current destination, and kinds 3 and 4 pop directly. Kind 2 wraps a FragmentManager
 * and is the only kind that acts on the started, progressed and cancelled phases of a predictive
 * back gesture. For that kind, the pressed and cancelled handlers both finish with the
 * BackStackRecord held in h and then set h to null.
 */
package app.dispatch;

import activity.BackEventCompat;
import activity.OnBackPressedCallback;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.e_2;

import bundles.BundleKt;

import coinargs.CoinLandingFragmentArgs;

import collections.CollectionsKt;
import collections.ListKt;

import com.google.android.gms.internal.measurement.Q1_2;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.garlelio.customer.R;
import com.garlelio.customer.feature.discover.DiscoverFragment;
import com.garlelio.customer.feature.gift.GiftSearchMobileNumberFragment;
import com.garlelio.customer.feature.mypocket.MyPocketFragment;
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment;
import com.garlelio.customer.feature.survey.AboutSurveyFragment;
import com.garlelio.customer.feature.webview.PerxCampaignWebViewFragment;
import com.garlelio.customer.feature.webview.PopularWebViewFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import fragments.BackStackOp;
import fragments.BackStackRecord;
import fragments.BackStartedAction;
import fragments.EffectHandler;
import fragments.SpecialEffectsController;
import fragments.SpecialEffectsOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

import listeners.FragmentChangeListener;

import navcore.BackStackDestination;

import runtime.Intrinsics;

import app.tasks.TaskDispatcher;

public final class FragmentBackCallback extends OnBackPressedCallback {

    /**
     * The object every handler acts on; its runtime type must match kind (a screen fragment, a
     * FragmentManager for kind 2, an e_2 for kind 4), since each case casts it without checking.
     */
    public final Object target;
    // Selects which screen's back handling this callback performs.
    public final int kind;

    /**
     * Starts enabled through super(true) and accepts only a Fragment target.
     */
    public FragmentBackCallback(int kind, Fragment fragment) {
        super(true);
        this.kind = kind;
        this.target = fragment;
    }

    /**
     * Starts disabled through super(false) and accepts any target, so it is the constructor that
     * can carry the FragmentManager that kind 2 casts to or the e_2 that kind 4 casts to.
     */
    public FragmentBackCallback(Object obj, int kind) {
        super(false);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void handleOnBackCancelled() {
        // Only kind 2 reacts to a cancelled gesture; every other kind returns without doing
        // anything.
        switch (kind) {
            case 2:
                boolean isLoggable = Log.isLoggable("FragmentManager", 3);
                FragmentManager fragmentManager = (FragmentManager) target;
                if (isLoggable) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                fragmentManager.getClass();
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
                }
                BackStackRecord backStackRecord = fragmentManager.h;
                // With no record in h there is no transition to undo, so the cancel does nothing
                // beyond logging.
                if (backStackRecord != null) {
                    // The record is marked uncommitted and reset before it is committed again
                    // below; committing it without this step would act on its earlier state.
                    backStackRecord.committed = false;
                    backStackRecord.reset();
                    BackStackRecord transitioningRecord = fragmentManager.h;
                    // A TaskDispatcher built with the manager and 9 is queued among the record's
                    // commit runnables; the list is created lazily because commitRunnables can
                    // still be null here.
                    TaskDispatcher task = new TaskDispatcher(fragmentManager, 9);
                    if (transitioningRecord.commitRunnables == null) {
                        transitioningRecord.commitRunnables = new ArrayList();
                    }
                    transitioningRecord.commitRunnables.add(task);
                    fragmentManager.h.commitInternal();
                    // i is set true only around the A(true) and G() calls and cleared right after,
                    // the same bracket the pressed path puts around A(true).
                    fragmentManager.i = true;
                    fragmentManager.A(true);
                    fragmentManager.G();
                    fragmentManager.i = false;
                    // Clearing h last means a later press or progress event no longer finds a
                    // pending record.
                    fragmentManager.h = null;
                }
                return;
            default:
                break;
        }
    }

    @Override
    public final void handleOnBackPressed() {
        Object target = this.target;
        switch (kind) {
            // When screenType is coin_landing_screen the press navigates to coinLandingFragment
            // with that screen type passed back; for any other value, including the default
            // screen, the current destination is reloaded instead of popped.
            case 0:
                GiftSearchMobileNumberFragment giftSearchMobileNumberFragment = (GiftSearchMobileNumberFragment) target;
                if (giftSearchMobileNumberFragment.getNavArgs().screenType.equals("coin_landing_screen")) {
                    e_2 navController = Q1_2.l(giftSearchMobileNumberFragment);
                    // The bundle key comes from R.string.screen_type and its value is the same
                    // literal that was just compared.
                    String str = giftSearchMobileNumberFragment.getString(R.string.screen_type);
                    navController.n(R.id.coinLandingFragment, BundleKt.bundleOf(new Pair(str, "coin_landing_screen")), null);
                    return;
                }
                DeepLinkingKt.reloadCurrentDestination(Q1_2.l(giftSearchMobileNumberFragment));
                return;
            // Web history is consumed first, so each press steps back one page until canGoBack()
            // is false and only then leaves the screen.
            case 1:
                MyPocketFragment myPocketFragment = (MyPocketFragment) target;
                if (myPocketFragment.getWebView().canGoBack()) {
                    myPocketFragment.getWebView().goBack();
                } else {
                    e_2 navController2 = Q1_2.l(myPocketFragment);
                    // A controller that is a BackStackDestination is popped through
                    // NavigationController's static popBackStack, any other through s(); kinds 3,
                    // 6, 7 and the default repeat this split.
                    if (!(navController2 instanceof BackStackDestination)) {
                        navController2.s();
                    } else {
                        NavigationController.popBackStack((BackStackDestination) navController2);
                    }
                }
                return;
            // A press either completes a pending predictive transition held in h or, with none,
            // falls back to an ordinary pop.
            case 2:
                boolean isLoggable = Log.isLoggable("FragmentManager", 3);
                FragmentManager fragmentManager = (FragmentManager) target;
                if (isLoggable) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // A(true) runs with i set and i is cleared again before h and j are read, so those
                // reads see the state left by that call.
                fragmentManager.i = true;
                fragmentManager.A(true);
                fragmentManager.i = false;
                BackStackRecord backStackRecord = fragmentManager.h;
                OnBackPressedCallback onBackPressedCallback = fragmentManager.j;
                if (backStackRecord != null) {
                    // Every listener in o is told, through onFragmentChanged with true, about each
                    // fragment from H(h); the LinkedHashSet keeps order but drops repeats, so a
                    // fragment named in three ops is reported once per listener.
                    ArrayList arrayList = fragmentManager.o;
                    if (!arrayList.isEmpty()) {
                        LinkedHashSet linkedHashSet = new LinkedHashSet(FragmentManager.H(fragmentManager.h));
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            FragmentChangeListener listener = (FragmentChangeListener) it.next();
                            Iterator it1 = linkedHashSet.iterator();
                            while (it1.hasNext()) {
                                listener.onFragmentChanged((Fragment) it1.next(), true);
                            }
                        }
                    }
                    // Ops without a fragment are skipped; each remaining fragment gets D_3 set to
                    // false before the effects run.
                    Iterator it2 = fragmentManager.h.ops.iterator();
                    while (it2.hasNext()) {
                        Fragment fragment = ((BackStackOp) it2.next()).fragment;
                        if (fragment != null) {
                            fragment.D_3 = false;
                        }
                    }
                    // f is given a one-element list holding h with bounds 0 and 1, and each
                    // controller it returns applies and then clears its pending effects, the step
                    // logged as completing back.
                    Iterator it3 = fragmentManager.f(new ArrayList(Collections.singletonList(fragmentManager.h)), 0, 1).iterator();
                    while (it3.hasNext()) {
                        SpecialEffectsController specialEffectsController = (SpecialEffectsController) it3.next();
                        specialEffectsController.getClass();
                        if (Log.isLoggable("FragmentManager", 3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ");
                        }
                        ArrayList arrayList2 = specialEffectsController.pendingEffects;
                        specialEffectsController.applyEffects(arrayList2);
                        specialEffectsController.clearEffects(arrayList2);
                    }
                    Iterator it4 = fragmentManager.h.ops.iterator();
                    while (it4.hasNext()) {
                        Fragment fragment2 = ((BackStackOp) it4.next()).fragment;
                        // Only fragments whose Y is null get g(fragment).complete(); the rest are
                        // left as they are.
                        if (fragment2 != null && fragment2.Y == null) {
                            fragmentManager.g(fragment2).complete();
                        }
                    }
                    // Clearing h here sends a second press to the pop branches below instead of
                    // repeating this completion.
                    fragmentManager.h = null;
                    fragmentManager.i0();
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Op is being set to null");
                        Log.d("FragmentManager", "OnBackPressedCallback enabled=" + onBackPressedCallback.enabled + " for  FragmentManager " + fragmentManager);
                    }
                } else if (onBackPressedCallback.enabled) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Calling popBackStackImmediate via onBackPressed callback");
                    }
                    fragmentManager.popBackStackImmediate();
                } else {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback");
                    }
                    fragmentManager.g.onBackPressed();
                }
                return;
            // Pops immediately, with no WebView history to consume first.
            case 3:
                TestSpinWheelFragment testSpinWheelFragment = (TestSpinWheelFragment) target;
                e_2 navController3 = Q1_2.l(testSpinWheelFragment);
                if (!(navController3 instanceof BackStackDestination)) {
                    navController3.s();
                } else {
                    NavigationController.popBackStack((BackStackDestination) navController3);
                }
                return;
            // The target is the e_2 itself, so s() is called on it directly with no
            // BackStackDestination check.
            case 4:
                ((e_2) target).s();
                return;
            case 6:
                PerxCampaignWebViewFragment perxCampaignWebViewFragment = (PerxCampaignWebViewFragment) target;
                if (perxCampaignWebViewFragment.getWebView().canGoBack()) {
                    perxCampaignWebViewFragment.getWebView().goBack();
                } else {
                    e_2 navController5 = Q1_2.l(perxCampaignWebViewFragment);
                    if (!(navController5 instanceof BackStackDestination)) {
                        navController5.s();
                    } else {
                        NavigationController.popBackStack((BackStackDestination) navController5);
                    }
                }
                return;
            // Same route as kind 6, but logs which branch was taken (webview or pop) and a
            // backPress entry after either branch.
            case 7:
                PopularWebViewFragment popularWebViewFragment = (PopularWebViewFragment) target;
                if (popularWebViewFragment.getWebView().canGoBack()) {
                    LogInstrumentation.d("backBy", "webview");
                    popularWebViewFragment.getWebView().goBack();
                } else {
                    LogInstrumentation.d("backBy", "pop");
                    e_2 navController6 = Q1_2.l(popularWebViewFragment);
                    if (!(navController6 instanceof BackStackDestination)) {
                        navController6.s();
                    } else {
                        NavigationController.popBackStack((BackStackDestination) navController6);
                    }
                }
                LogInstrumentation.d("backPress", "triggers");
                return;
            // Kind 5 and any value without its own case land here, so target must then be a
            // DiscoverFragment.
            default:
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                if (discoverFragment.getWebView().canGoBack()) {
                    discoverFragment.getWebView().goBack();
                } else {
                    e_2 navController8 = Q1_2.l(discoverFragment);
                    if (!(navController8 instanceof BackStackDestination)) {
                        navController8.s();
                    } else {
                        NavigationController.popBackStack((BackStackDestination) navController8);
                    }
                }
                return;
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat backEventCompat) {
        // Only kind 2 tracks gesture progress; every other kind defers to the superclass.
        switch (kind) {
            case 2:
                // This phase checks verbose level 2 and logs with Log.v, while the other phases
                // check debug level 3.
                boolean isLoggable = Log.isLoggable("FragmentManager", 2);
                FragmentManager fragmentManager = (FragmentManager) target;
                if (isLoggable) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // With no record in h there is no transition to drive, so progress events are
                // dropped.
                if (fragmentManager.h != null) {
                    Iterator it = fragmentManager.f(new ArrayList(Collections.singletonList(fragmentManager.h)), 0, 1).iterator();
                    while (it.hasNext()) {
                        SpecialEffectsController specialEffectsController = (SpecialEffectsController) it.next();
                        specialEffectsController.getClass();
                        // Fails fast with an exception naming backEvent when the event is null,
                        // before any effect is touched.
                        Intrinsics.checkNotNullParameter(backEventCompat, "backEvent");
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEventCompat.progress);
                        }
                        // Effects of all pending operations are gathered, de-duplicated and
                        // copied, so a handler shared by two operations gets one onProgress call
                        // per event; operations holding [a, b] and [b] yield [a, b].
                        Collection collection = specialEffectsController.pendingEffects;
                        ArrayList arrayList = new ArrayList();
                        Iterator it2 = collection.iterator();
                        while (it2.hasNext()) {
                            CollectionsKt.addAll(((SpecialEffectsOperation) it2.next()).effects, arrayList);
                        }
                        List list = ListKt.toList((Iterable) ListKt.distinct(arrayList));
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ((EffectHandler) list.get(i)).onProgress(backEventCompat, specialEffectsController.type);
                        }
                    }
                    Iterator it3 = fragmentManager.o.iterator();
                    while (it3.hasNext()) {
                        ((FragmentChangeListener) it3.next()).getClass();
                    }
                }
                return;
            default:
                super.handleOnBackProgressed(backEventCompat);
                break;
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat backEventCompat) {
        // Only kind 2 prepares a transition when a gesture starts; other kinds use the superclass
        // default.
        switch (kind) {
            case 2:
                boolean isLoggable = Log.isLoggable("FragmentManager", 3);
                FragmentManager fragmentManager = (FragmentManager) target;
                if (isLoggable) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                // x() runs first, then a BackStartedAction for this manager is passed to y with
                // false.
                fragmentManager.x();
                fragmentManager.getClass();
                fragmentManager.y(new BackStartedAction(fragmentManager), false);
                return;
            default:
                super.handleOnBackStarted(backEventCompat);
                break;
        }
    }
}
