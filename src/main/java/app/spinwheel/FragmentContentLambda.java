/*
 * Builds one of four composable bodies, chosen by the variant fixed at construction, from a
 * composer and a Number of changed flags, and always returns Unit. Variants 0 and 1 hand a
 * SpinWheelScreenContent for a SpinWheelFragment or a TestSpinWheelFragment to material3 e_2.a.
 * Variant 2 passes a SurveyFragment's question count, current question index and theme colour to
 * k0_2.a. Every other variant keeps state in the composer, opens a layout node and hosts
 * SurveyQuestionContent inside it. The fragment must be the subclass that the chosen branch casts
 * to, or the cast throws ClassCastException.
 */
package app.spinwheel;

import P.G_2;
import P.L_2;
import P.P_2;
import P.l0_2;

import app.survey.SurveyQuestionContent;

import android.graphics.Color;

import app.config.k0_2;
import app.config.w_2;

import com.garlelio.customer.appbase.core.BaseFragment;
import com.garlelio.customer.feature.spin_wheel.SpinWheelFragment;
import com.garlelio.customer.feature.spin_wheel.SpinWheelScreenContent;
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment;
import com.garlelio.customer.feature.survey.SurveyFragment;
import com.garlelio.customer.feature.survey.SurveyQuestionFragment;

import h0.I_2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentContentLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value runs the
     * default branch.
     */
    public final int variant;
    public final BaseFragment fragment;

    public FragmentContentLambda(BaseFragment baseFragment, int variant) {
        this.variant = variant;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        BaseFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                {
                    P.f composer = (P.f) composerArg;
                    // Every branch opens with the same test. When the low two bits of the flags
                    // equal 2 (flags 2 or 6, for example) and z() returns true, M() is called and
                    // the branch returns with nothing built. Flags 0, 1 or 3 always go on to
                    // build.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.M();
                            return unit;
                        }
                    }
                    // The wrapped SpinWheelScreenContent gets variant 0 and the fragment cast to
                    // SpinWheelFragment. Each call site passes its own integer key to X.a_2.c.
                    androidx.compose.material3.e_2.a(null, null, null,
                            X.a_2.c(-56732234, new SpinWheelScreenContent((SpinWheelFragment) fragment, 0),
                            composer), composer, 3072);
                    return unit;
                }
            case 1:
                {
                    P.f composer = (P.f) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.M();
                            return unit;
                        }
                    }
                    // Same as variant 0, with a different key and variant 1, so the fragment here
                    // must be a TestSpinWheelFragment.
                    androidx.compose.material3.e_2.a(null, null, null,
                            X.a_2.c(-1226747460,
                            new SpinWheelScreenContent((TestSpinWheelFragment) fragment, 1), composer), composer, 3072);
                    return unit;
                }
            case 2:
                {
                    P.f composer = (P.f) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.M();
                            return unit;
                        }
                    }
                    SurveyFragment surveyFragment = (SurveyFragment) fragment;
                    // The current index is read as a Number through the value returned by e_2.c,
                    // not straight from the view model.
                    l0_2 currentIndex = androidx.compose.runtime.e_2.c(surveyFragment.getViewModel().currentQuestionIndex, composer);
                    int size = surveyFragment.getArgs().survey.questions.size();
                    int intValue = ((Number) currentIndex.getValue()).intValue();
                    // Color.parseColor throws IllegalArgumentException on a theme colour it does
                    // not recognise, so every survey argument needs a parseable themeColor.
                    long activeColor = I_2.b(Color.parseColor(surveyFragment.getArgs().survey.themeColor));
                    k0_2.a(size, intValue, null, I_2.c(4293914867L), activeColor, 0.0F, 0.0F, composer, 3072);
                    return unit;
                }
            default:
                {
                    P.f composer = (P.f) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
                        if (composerImpl.z()) {
                            composerImpl.M();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
                    // R(key), I(), a0(value) and r(false) form a group: a new value is created and
                    // stored with a0 only when I() returns the shared P.e_2.a marker, and
                    // otherwise the value I() returns is reused. The answer holder and the
                    // snapshot list below both use this pattern.
                    composerImpl.R(-244676870);
                    Object answer = composerImpl.I();
                    G_2 empty = P.e_2.a;
                    if (answer == empty) {
                        answer = androidx.compose.runtime.e_2.h("", G_2.w);
                        composerImpl.a0(answer);
                    }
                    L_2 answerState = (L_2) answer;
                    composerImpl.r(false);
                    composerImpl.R(-244674588);
                    Object items = composerImpl.I();
                    if (items == empty) {
                        items = androidx.compose.runtime.e_2.g();
                        composerImpl.a0(items);
                    }
                    androidx.compose.runtime.snapshots.d_2 stateList = (androidx.compose.runtime.snapshots.d_2) items;
                    composerImpl.r(false);
                    androidx.compose.foundation.p_2 scrollState = androidx.compose.foundation.c_2.e(composerImpl);
                    // The coroutine scope uses the same marker test but no R/r group. A new scope
                    // is wrapped in an androidx.compose.runtime.f and stored, and on later passes
                    // the scope is taken from that holder's r field.
                    Object scopeHolder = composerImpl.I();
                    if (scopeHolder == empty) {
                        Vc.e_2 newScope = P.b_2.u(EmptyCoroutineContext.r, composerImpl);
                        androidx.compose.runtime.f canceller = new androidx.compose.runtime.f(newScope);
                        composerImpl.a0(canceller);
                        scopeHolder = canceller;
                    }
                    Vc.e_2 coroutineScope = ((androidx.compose.runtime.f) scopeHolder).r;
                    a0.m_2 modifier = androidx.compose.foundation.c_2.f(a0.j_2.r, scrollState);
                    w_2 arrangement = androidx.compose.foundation.layout.b_2.a;
                    androidx.compose.foundation.layout.d_2 measurePolicy = D.f.a(composerImpl);
                    // The key hash, the local map and the materialized modifier are all taken
                    // before U() and are written into the node by the setter calls below.
                    int keyHash = composerImpl.P_3;
                    P_2 localMap = composerImpl.m();
                    a0.m_2 materialized = androidx.compose.ui.b_2.c(composerImpl, modifier);
                    w0.c_2.q.getClass();
                    Function0 factory = androidx.compose.ui.node.d_2.b;
                    composerImpl.U();
                    // When O is true, l() is given the node factory; otherwise d0() is called
                    // instead.
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.d0();
                    }
                    // Each F call writes one value with a setter from ui.node.d_2, in this order:
                    // measure policy, locals, and after the key hash, the materialized modifier.
                    P.b_2.F(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f);
                    P.b_2.F(composerImpl, localMap, androidx.compose.ui.node.d_2.e);
                    Function2 setKeyHash = androidx.compose.ui.node.d_2.i_2;
                    // The key hash is written only when O is true or I() returns a different
                    // value, so a matching hash on a later pass skips A.a_2.z.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.I(), keyHash)) {
                        A.a_2.z(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    P.b_2.F(composerImpl, materialized, androidx.compose.ui.node.d_2.c);
                    // SurveyQuestionContent receives the scope, the scroll state, the list and the
                    // answer holder created above, and the fragment must be a
                    // SurveyQuestionFragment. The same scrollState also went into the c_2.f
                    // modifier on the container.
                    androidx.compose.material3.e_2.a(null, null, null,
                            X.a_2.c(1214695176, new SurveyQuestionContent((SurveyQuestionFragment) fragment, coroutineScope, scrollState, stateList, answerState), composerImpl), composerImpl, 3072);
                    // r(true) is the closing call paired with U() above, made after the content is
                    // emitted inside the node.
                    composerImpl.r(true);
                    return unit;
                }
        }
    }
}
