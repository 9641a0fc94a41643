/*
 * Compose content for two spin-wheel fragments, with classId choosing the fragment type: case 0
 * casts the BaseFragment to SpinWheelFragment, and any other value casts it to
 * TestSpinWheelFragment. Each pass reads two view-model flows as State values, a campaign flow and
 * a result flow. It builds a coroutine scope holder and a MutableState of wheel settings only when
 * the composer returns ComposeRuntime.EMPTY; otherwise it reuses the value returned. A campaign in
 * SuccessState writes the wedge count into the wheel settings and draws the wheel. A loading,
 * successful or failed result rewrites those settings and hands a matching task, together with the
 * scope, to a_2.j.
 */
package com.garlelio.customer.feature.spin_wheel;

import compose.ComposeHelpers;
import compose.ComposeRuntime;
import compose.ComposerScope;
import compose.MutableState;
import compose.SentinelValue;
import compose.State;

import app.binding.ScrollComposeBinding;
import app.model.campaign.CampaignConfig;
import app.model.campaign.GamePlay;
import app.model.campaign.TextValue;
import app.notification.ValueMapper;
import app.spinwheel.ImageLoadTarget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.f;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.ralderex.spin_wheel_compose.state.a_2;
import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.appbase.core.BaseFragment;

import result.ErrorState;
import result.Flow;
import result.LoadingState;
import result.SuccessState;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import core.Unit;

import viewbinding.ViewBindingHolder;

import coroutines.CoroutineScope;

import animation.EasingFunctions;
import animation.SpringParams;

import functions.Function1;
import functions.FlowContinuation;

import internal.Intrinsics;

/**
 * classId selects the branch in invoke, so fragment must be a SpinWheelFragment when classId is 0
 * and a TestSpinWheelFragment otherwise, or the casts in invoke throw ClassCastException.
 */
public final class SpinWheelUiContent implements FlowContinuation {
    public final int classId;
    public final BaseFragment fragment;

    public SpinWheelUiContent(BaseFragment baseFragment, int classId) {
        this.classId = classId;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                ComposerScope composerScope = (ComposerScope) composerArg;
                // Skip only when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((d_2) composerScope).z()) {
                    // In this case noOutcomeFlow carries the campaign, because its SuccessState
                    // data is read as CampaignConfig below, and outcomeFlow drives the spin.
                    State noOutcomeState = e_2.c(((SpinWheelFragment) this.fragment).getViewModel().noOutcomeFlow, composerScope);
                    State outcomeState = e_2.c(((SpinWheelFragment) this.fragment).getViewModel().outcomeFlow, composerScope);
                    d_2 composer = (d_2) composerScope;
                    Object scopeValue = composer.I();
                    SentinelValue emptyValue = ComposeRuntime.EMPTY;
                    // The scope holder is built from EmptyCoroutineContext only on the EMPTY path;
                    // it is passed to a0 and used directly in this pass, and on any other pass the
                    // value I() returned is cast to f.
                    if (scopeValue == emptyValue) {
                        f scopeHolder = new f(ComposeHelpers.createScope(EmptyCoroutineContext.INSTANCE, composer));
                        composer.a0(scopeHolder);
                        scopeValue = scopeHolder;
                    }
                    // Every task started below in this case gets this same scope.
                    CoroutineScope coroutineScope = ((f) scopeValue).r;
                    // Each R(key) in this method is matched by an r(false) on every path through
                    // its branch, including the empty else branches, so a new branch must keep
                    // that balance.
                    composer.R(-671982997);
                    Object wheelStateValue = composer.I();
                    if (wheelStateValue == emptyValue) {
                        // The starting wheel settings take the same fixed arguments in both cases;
                        // after that, the code changes them only by calling a_2.c with the current
                        // value.
                        wheelStateValue = e_2.h(new a_2(0, 2000, 0, 1.5f, new SpringParams(0.16f, 1.0f, 0.3f), 0.0f, 50.0f, null), SentinelValue.INITIAL);
                        composer.a0(wheelStateValue);
                    }
                    MutableState wheelState = (MutableState) wheelStateValue;
                    composer.r(false);
                    composer.R(-671963893);
                    Flow campaignFlow = (Flow) noOutcomeState.getValue();
                    composer.R(-671963105);
                    // Any campaign value other than SuccessState draws no wheel in this pass but
                    // still reaches the result handling below.
                    if (campaignFlow instanceof SuccessState) {
                        SuccessState successState = (SuccessState) campaignFlow;
                        a_2 currentState = (a_2) wheelState.getValue();
                        CampaignConfig campaignConfig = (CampaignConfig) successState.data;
                        // The wedge count is written on every pass that sees SuccessState: a
                        // config with 8 wedges passes 8, and an empty list passes 0. wedges is
                        // cast to List, so it must hold one.
                        wheelState.setValue(a_2.c(currentState, ((List) campaignConfig.wedges).size(), 0, null, null, null, 254));
                        a_2 sizedState = (a_2) wheelState.getValue();
                        composer.R(383341878);
                        Object mapperValue = composer.I();
                        if (mapperValue == emptyValue) {
                            // ValueMapper(6) is built only on the EMPTY path; on later passes the
                            // stored mapper is the Function1 passed to SpinWheel.
                            mapperValue = new ValueMapper(6);
                            composer.a0(mapperValue);
                        }
                        Function1 mapper = (Function1) mapperValue;
                        composer.r(false);
                        ((SpinWheelFragment) this.fragment).SpinWheel(384, composer, campaignConfig, sizedState, mapper);
                    }
                    composer.r(false);
                    composer.r(false);
                    // The result is read after the campaign branch, so a_2.c below starts from
                    // whatever settings that branch stored in this pass.
                    Flow outcomeFlow = (Flow) outcomeState.getValue();
                    if (outcomeFlow instanceof LoadingState) {
                        composer.R(-1001003216);
                        // Loading and success differ only in the third, fifth and sixth arguments
                        // to a_2.c: 2000, null and 0L here, against 1000, 30.0f and null in the
                        // success branch.
                        a_2 spinningState = a_2.c((a_2) wheelState.getValue(), 0, 2000, EasingFunctions.LINEAR, null, 0L, 45);
                        wheelState.setValue(spinningState);
                        composer.R(383363138);
                        // A new spin task is built only when h returns true for spinningState or
                        // when nothing is stored yet; otherwise the stored task is handed to a_2.j
                        // again.
                        boolean stateChanged = composer.h(spinningState);
                        Object spinTaskValue = composer.I();
                        if (stateChanged || spinTaskValue == emptyValue) {
                            spinTaskValue = new SpinWheelFragment$setUpUI$1$1$2$1$1(spinningState, null);
                            composer.a0(spinTaskValue);
                        }
                        FlowContinuation spinTask = (FlowContinuation) spinTaskValue;
                        composer.r(false);
                        kotlinx.coroutines.a_2.j(coroutineScope, null, null, spinTask, 3);
                        composer.r(false);
                    } else if (outcomeFlow instanceof SuccessState) {
                        composer.R(-1000471690);
                        a_2 stoppingState = a_2.c((a_2) wheelState.getValue(), 0, 1000, EasingFunctions.LINEAR, 30.0f, null, 45);
                        wheelState.setValue(stoppingState);
                        SpinWheelFragment spinWheelFragment = (SpinWheelFragment) this.fragment;
                        composer.R(383380377);
                        // Bitwise | rather than || makes h run for all three inputs on every pass,
                        // even after one of them has already returned true.
                        boolean inputsChanged = composer.h(stoppingState) | composer.h(spinWheelFragment) | composer.h(outcomeFlow);
                        Object stopTaskValue = composer.I();
                        if (inputsChanged || stopTaskValue == emptyValue) {
                            // The stop task gets the fragment and the SuccessState itself, so it
                            // can read the outcome data.
                            stopTaskValue = new SpinWheelFragment$setUpUI$1$1$2$2$1(stoppingState, spinWheelFragment, (SuccessState) outcomeFlow, null);
                            composer.a0(stopTaskValue);
                        }
                        FlowContinuation stopTask = (FlowContinuation) stopTaskValue;
                        composer.r(false);
                        kotlinx.coroutines.a_2.j(coroutineScope, null, null, stopTask, 3);
                        composer.r(false);
                    } else {
                        // Any other outcome value only opens and closes its key and starts no
                        // task.
                        composer.R(-999770160);
                        composer.r(false);
                    }
                } else {
                    ((d_2) composerScope).M();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerScope composerScope = (ComposerScope) composerArg;
                // Same skip test as case 0; any pass that is not skipped runs the test-fragment
                // body.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((d_2) composerScope).z()) {
                    d_2 composer = (d_2) composerScope;
                    Object scopeValue = composer.I();
                    SentinelValue emptyValue = ComposeRuntime.EMPTY;
                    if (scopeValue == emptyValue) {
                        f scopeHolder = new f(ComposeHelpers.createScope(EmptyCoroutineContext.INSTANCE, composer));
                        composer.a0(scopeHolder);
                        scopeValue = scopeHolder;
                    }
                    CoroutineScope coroutineScope = ((f) scopeValue).r;
                    // Unlike case 0, this case sets up the scope holder before it reads
                    // campaignStateFlow and resultStateFlow.
                    TestSpinWheelFragment testFragment = (TestSpinWheelFragment) this.fragment;
                    State campaignState = e_2.c(testFragment.getViewModel().campaignStateFlow, composer);
                    State resultState = e_2.c(testFragment.getViewModel().resultStateFlow, composer);
                    composer.R(-2007087764);
                    Object wheelStateValue = composer.I();
                    if (wheelStateValue == emptyValue) {
                        wheelStateValue = e_2.h(new a_2(0, 2000, 0, 1.5f, new SpringParams(0.16f, 1.0f, 0.3f), 0.0f, 50.0f, null), SentinelValue.INITIAL);
                        composer.a0(wheelStateValue);
                    }
                    MutableState wheelState = (MutableState) wheelStateValue;
                    composer.r(false);
                    composer.R(-2007064595);
                    Flow campaignFlow = (Flow) campaignState.getValue();
                    if (campaignFlow instanceof SuccessState) {
                        composer.R(-743213019);
                        CampaignConfig campaignConfig = (CampaignConfig) ((SuccessState) campaignFlow).data;
                        // A SuccessState with null data skips all view updates and the wheel, but
                        // the matching r(false) after the block still runs.
                        if (campaignConfig != null) {
                            ViewBindingHolder bindingHolder = testFragment.binding;
                            // binding must be non-null at this point; checkNotNull is called
                            // before each cast of it.
                            Intrinsics.checkNotNull(bindingHolder);
                            ScrollComposeBinding scrollComposeBinding = (ScrollComposeBinding) bindingHolder;
                            TextValue titleValue = campaignConfig.titleValue;
                            String titleColor = titleValue.color;
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, so the title, description, play-text and button
                            // colours must be valid colour strings; only headerColor and
                            // subHeaderColor are null-checked, and a null one leaves that view's
                            // colour unchanged.
                            scrollComposeBinding.titleTintedText.setTextColor(Color.parseColor(titleColor));
                            String headerColor = campaignConfig.headerColor;
                            if (headerColor != null) {
                                ViewBindingHolder headerBindingHolder = testFragment.binding;
                                Intrinsics.checkNotNull(headerBindingHolder);
                                ((ScrollComposeBinding) headerBindingHolder).headerText.setTextColor(Color.parseColor(headerColor));
                            }
                            String subHeaderColor = campaignConfig.subHeaderColor;
                            if (subHeaderColor != null) {
                                ViewBindingHolder subHeaderBindingHolder = testFragment.binding;
                                Intrinsics.checkNotNull(subHeaderBindingHolder);
                                ((ScrollComposeBinding) subHeaderBindingHolder).subHeaderText.setTextColor(Color.parseColor(subHeaderColor));
                            }
                            MaterialButton playButton = scrollComposeBinding.playButton;
                            // 0 is View.VISIBLE, so the play button is shown as soon as a non-null
                            // campaign config arrives.
                            playButton.setVisibility(0);
                            TextView titleText = scrollComposeBinding.titleText;
                            titleText.setText(titleValue.text);
                            titleText.setTextColor(Color.parseColor(titleColor));
                            TextValue descriptionValue = campaignConfig.descriptionValue;
                            TextView descriptionText = scrollComposeBinding.descriptionText;
                            descriptionText.setText(descriptionValue.text);
                            String descriptionColor = descriptionValue.color;
                            descriptionText.setTextColor(Color.parseColor(descriptionColor));
                            scrollComposeBinding.descriptionTintedText.setTextColor(Color.parseColor(descriptionColor));
                            // The pointer image goes straight into pointerImageView, while the
                            // background request goes to an ImageLoadTarget built on the whole
                            // binding.
                            b_2.d(testFragment.requireContext()).p(campaignConfig.pointerImage).F(scrollComposeBinding.pointerImageView);
                            h_2 backgroundRequest = b_2.d(testFragment.requireContext()).p(campaignConfig.backgroundImage);
                            backgroundRequest.E(new ImageLoadTarget(scrollComposeBinding, 0), backgroundRequest);
                            playButton.setTextColor(Color.parseColor(campaignConfig.playBtnTextColor));
                            TextValue buttonValue = campaignConfig.buttonValue;
                            playButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(buttonValue.color)));
                            playButton.setText(buttonValue.text);
                            Object wedges = campaignConfig.wedges;
                            // selectedIndex becomes the wedge count: 8 wedges give 8, one past the
                            // last zero-based position, 7.
                            testFragment.selectedIndex = ((List) wedges).size();
                            ArrayList rewardsList = testFragment.getViewModel().rewardsList;
                            ArrayList noRewardList = testFragment.getViewModel().noRewardList;
                            // Logs the view model's rewardsList and noRewardList together under
                            // the tag separatePiles.
                            LogInstrumentation.d("separatePiles", " rewards " + rewardsList + "  no reward " + noRewardList);
                            // The same wedge-count update as case 0; the updated settings and the
                            // config are then passed to SpinWheelScreen.
                            wheelState.setValue(a_2.c((a_2) wheelState.getValue(), ((List) wedges).size(), 0, null, null, null, 254));
                            testFragment.SpinWheelScreen((a_2) wheelState.getValue(), campaignConfig, composer, 0);
                        }
                        composer.r(false);
                    } else if (campaignFlow instanceof ErrorState) {
                        composer.R(-739571139);
                        a_2 currentState = (a_2) wheelState.getValue();
                        float resultDegree = testFragment.getViewModel().resultDegree;
                        // Across this case, the third argument to a_2.c is 1000 for a campaign
                        // error, 2000 for loading, 3000 for a successful result and 0 for a result
                        // error; the three non-loading branches pass resultDegree as the fifth
                        // argument.
                        a_2 errorState = a_2.c(currentState, 0, 1000, EasingFunctions.LINEAR, resultDegree, null, 45);
                        wheelState.setValue(errorState);
                        composer.R(-1547865599);
                        // The error task is rebuilt when h returns true for either errorState or
                        // the fragment, or when nothing is stored yet.
                        boolean inputsChanged = composer.h(errorState) | composer.h(testFragment);
                        Object errorTaskValue = composer.I();
                        if (inputsChanged || errorTaskValue == emptyValue) {
                            errorTaskValue = new TestSpinWheelFragment$onViewCreated$7$1$1$2$1(errorState, testFragment, null);
                            composer.a0(errorTaskValue);
                        }
                        FlowContinuation errorTask = (FlowContinuation) errorTaskValue;
                        composer.r(false);
                        kotlinx.coroutines.a_2.j(coroutineScope, null, null, errorTask, 3);
                        composer.r(false);
                    } else {
                        composer.R(-738969553);
                        composer.r(false);
                    }
                    composer.r(false);
                    // Read after the campaign branch: when both branches set the wheel state in
                    // one pass, this later setValue is the value left stored.
                    Flow resultFlow = (Flow) resultState.getValue();
                    if (resultFlow instanceof LoadingState) {
                        composer.R(-738746353);
                        // Same arguments as the loading branch in case 0.
                        a_2 spinningState = a_2.c((a_2) wheelState.getValue(), 0, 2000, EasingFunctions.LINEAR, null, 0L, 45);
                        wheelState.setValue(spinningState);
                        composer.R(-1547839613);
                        boolean stateChanged = composer.h(spinningState);
                        Object spinTaskValue = composer.I();
                        if (stateChanged || spinTaskValue == emptyValue) {
                            spinTaskValue = new TestSpinWheelFragment$onViewCreated$7$1$2$1$1(spinningState, null);
                            composer.a0(spinTaskValue);
                        }
                        FlowContinuation spinTask = (FlowContinuation) spinTaskValue;
                        composer.r(false);
                        kotlinx.coroutines.a_2.j(coroutineScope, null, null, spinTask, 3);
                        composer.r(false);
                    } else if (resultFlow instanceof SuccessState) {
                        composer.R(-738202024);
                        // Logs the degree the stop will use, read from the view model just before
                        // a_2.c.
                        LogInstrumentation.d("resultDegree", String.valueOf(testFragment.getViewModel().resultDegree));
                        a_2 currentState = (a_2) wheelState.getValue();
                        float resultDegree = testFragment.getViewModel().resultDegree;
                        a_2 stoppingState = a_2.c(currentState, 0, 3000, EasingFunctions.LINEAR, resultDegree, null, 45);
                        wheelState.setValue(stoppingState);
                        composer.R(-1547816737);
                        // As in case 0, the non-short-circuit | sends all three inputs to h.
                        boolean inputsChanged = composer.h(stoppingState) | composer.h(testFragment) | composer.h(resultFlow);
                        Object stopTaskValue = composer.I();
                        if (inputsChanged || stopTaskValue == emptyValue) {
                            stopTaskValue = new TestSpinWheelFragment$onViewCreated$7$1$2$2$1(stoppingState, testFragment, (SuccessState) resultFlow, null);
                            composer.a0(stopTaskValue);
                        }
                        FlowContinuation stopTask = (FlowContinuation) stopTaskValue;
                        composer.r(false);
                        kotlinx.coroutines.a_2.j(coroutineScope, null, null, stopTask, 3);
                        // The GamePlay data is stored on the fragment right after the stop task is
                        // handed over, on every pass in which the result is still SuccessState,
                        // not only the first.
                        testFragment.result = (GamePlay) ((SuccessState) resultFlow).data;
                        composer.r(false);
                    } else if (resultFlow instanceof ErrorState) {
                        composer.R(-737068075);
                        a_2 currentState = (a_2) wheelState.getValue();
                        float resultDegree = testFragment.getViewModel().resultDegree;
                        // A failed result passes 0 as the third argument, unlike the 1000 used for
                        // a failed campaign.
                        a_2 errorState = a_2.c(currentState, 0, 0, EasingFunctions.LINEAR, resultDegree, null, 45);
                        wheelState.setValue(errorState);
                        composer.R(-1547783584);
                        boolean inputsChanged = composer.h(errorState) | composer.h(testFragment);
                        Object errorTaskValue = composer.I();
                        if (inputsChanged || errorTaskValue == emptyValue) {
                            errorTaskValue = new TestSpinWheelFragment$onViewCreated$7$1$2$3$1(errorState, testFragment, null);
                            composer.a0(errorTaskValue);
                        }
                        FlowContinuation errorTask = (FlowContinuation) errorTaskValue;
                        composer.r(false);
                        kotlinx.coroutines.a_2.j(coroutineScope, null, null, errorTask, 3);
                        composer.r(false);
                    } else {
                        // Any other result value starts no task and changes neither the wheel
                        // settings nor the fragment's result.
                        composer.R(-736428049);
                        composer.r(false);
                    }
                } else {
                    ((d_2) composerScope).M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
