/*
 * Feeds two flows into a SettingFragment. Kind 0 hands each UiState to UiStateHandler.handle,
 * together with a SettingsLoadingAction and handler kinds 0 and 1. Any other kind stores each
 * emitted customer in the settings view model's session and in the fragment's userInfo, then
 * writes the full name into the binding's nameText.
 */
package settings;

import logging.Logger;
import timber.log.Timber;

import statehandling.UiStateHandler;

import S8.SettingBinding;



import com.garlelio.customer.feature.settings.SettingFragment;

import app.coroutine.Callback;

import kotlin.coroutines.Continuation;

import app.customer.model2.Customer;


import kotlinx.coroutines.flow.FlowCollector;

import java.util.Objects;


import uistate.UiState;


import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 collects UiState values. Any other kind collects a Customer, which may be null.
 */
public final class SettingsStateCollector implements FlowCollector {
    public final int kind;
    public final SettingFragment fragment;

    public SettingsStateCollector(SettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UiState uiState = (UiState) obj;
                SettingFragment settingFragment = this.fragment;
                // The trailing 1 is passed through as is. This branch returns Unit right after the
                // handoff.
                UiStateHandler.handle(uiState, new SettingsLoadingAction(settingFragment), new SettingsMessageHandler(settingFragment, 0), new SettingsMessageHandler(settingFragment, 1), 1);
                return kotlin.Unit.INSTANCE;
            default:
                Customer customer = (Customer) obj;
                Timber.Forest tree = Timber.Forest;
                Objects.toString(customer);
                Object[] args = new Object[0];
                tree.getClass();
                Logger.d(args);
                SettingFragment settingFragment2 = this.fragment;
                // The session is written before the binding check. If bindingHolder is null, the
                // session still gets the customer, but the check below fails before userInfo or
                // the name text change.
                settingFragment2.getSettingsViewModel().getSession().customer = customer;
                SettingBinding viewBindingHolder = settingFragment2.bindingHolder;
                Intrinsics.checkNotNull(viewBindingHolder);
                SettingBinding settingsBinding = viewBindingHolder;
                settingFragment2.userInfo = customer;
                // A null customer passes null to setText, which leaves the name field empty.
                settingsBinding.nameText.setText(customer != null ? customer.getFullName() : null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
