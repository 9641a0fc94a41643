package app.spinwheel;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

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

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds Compose content for the fragment selected by variant. 0 is SpinWheelFragment, 1 is
 * TestSpinWheelFragment, 2 is SurveyFragment's progress bar, and any other value is
 * SurveyQuestionFragment. The cast in each case must match the fragment passed in.
 */
public final class FragmentContentLambda implements Function2 {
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
                    Composer composer = (Composer) composerArg;
                    // Skipping is only considered when the low two bits of changed equal 2, and
                    // then only if getSkipping() is true. With 2 the check runs. With 0, 1 or 3 the body
                    // always composes.
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The same trailing 3072 is passed in variants 0, 1 and the default case.
                    androidx.compose.material3.e_2.a(null, null, null,
                            X.a_2.c(-56732234, new SpinWheelScreenContent((SpinWheelFragment) fragment, 0),
                            composer), composer, 3072);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.material3.e_2.a(null, null, null,
                            X.a_2.c(-1226747460,
                            new SpinWheelScreenContent((TestSpinWheelFragment) fragment, 1), composer), composer, 3072);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    SurveyFragment surveyFragment = (SurveyFragment) fragment;
                    // currentIndex is derived from the view model's currentQuestionIndex and read
                    // on each pass.
                    State currentIndex = androidx.compose.runtime.e_2.c(surveyFragment.getViewModel().currentQuestionIndex, composer);
                    // Total is the number of survey questions, and intValue is the current index.
                    // Both go to k0_2.a together with the inactive color constant and the theme
                    // color.
                    int size = surveyFragment.getArgs().survey.questions.size();
                    int intValue = ((Number) currentIndex.getValue()).intValue();
                    // themeColor must be a string Color.parseColor accepts, or composing this bar
                    // throws.
                    long activeColor = ColorKt.Color(Color.parseColor(surveyFragment.getArgs().survey.themeColor));
                    k0_2.a(size, intValue, null, ColorKt.Color(4293914867L), activeColor, 0.0F, 0.0F, composer, 3072);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Each remembered value below is created only when rememberedValue() returns the
                    // marker Composer.Empty. Otherwise the object read back is reused. answerState therefore
                    // starts as "" only on creation.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-244676870);
                    Object answer = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (answer == empty) {
                        answer = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(answer);
                    }
                    MutableState answerState = (MutableState) answer;
                    // Group calls come in pairs: startReplaceableGroup(-244676870)…endReplaceableGroup(),
                    // startReplaceableGroup(-244674588)…endReplaceableGroup(), and
                    // startReusableNode()…endNode() at the end. Keep them paired and in this order.
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(-244674588);
                    Object items = composerImpl.rememberedValue();
                    if (items == empty) {
                        items = SnapshotStateKt.mutableStateListOf();
                        composerImpl.updateRememberedValue(items);
                    }
                    SnapshotStateList stateList = (SnapshotStateList) items;
                    composerImpl.endReplaceableGroup();
                    ScrollState scrollState = androidx.compose.foundation.c_2.e(composerImpl);
                    // The holder wraps a scope built from EmptyCoroutineContext. Only its coroutineScope,
                    // the scope itself, is handed on.
                    Object scopeHolder = composerImpl.rememberedValue();
                    if (scopeHolder == empty) {
                        CoroutineScope newScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(newScope);
                        composerImpl.updateRememberedValue(canceller);
                        scopeHolder = canceller;
                    }
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                    Modifier modifier = androidx.compose.foundation.c_2.f(Modifier.Companion, scrollState);
                    w_2 arrangement = androidx.compose.foundation.layout.b_2.a;
                    androidx.compose.foundation.layout.d_2 measurePolicy = D.f.a(composerImpl);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    P.b_2.F(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    P.b_2.F(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is written when inserting or when the value read back differs from
                    // it, so an unchanged hash is not written again.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        A.a_2.z(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    P.b_2.F(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    // SurveyQuestionContent receives the scope, scroll state, list and answer
                    // state created above, so those must be set up before this call.
                    androidx.compose.material3.e_2.a(null, null, null,
                            X.a_2.c(1214695176, new SurveyQuestionContent((SurveyQuestionFragment) fragment, coroutineScope, scrollState, stateList, answerState), composerImpl), composerImpl, 3072);
                    composerImpl.endNode();
                    return unit;
                }
        }
    }
}
