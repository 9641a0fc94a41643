/*
 * Base for use cases that take an input and a continuation: execute passes this use case and its
 * input, with Dispatchers.IO and the caller's continuation, to a coroutine helper; subclasses put
 * their work in run.
 */
package com.garlelio.customer.domain;

import app.suspend.Dispatchers;

import dispatcher.ConfigProvider;

import app.coroutine.Callback;

import intrinsics.Intrinsics;

public abstract class CoroutineUseCase {
    public final ConfigProvider dispatcherProvider;

    public CoroutineUseCase(ConfigProvider configProvider) {
        // A null provider throws here, so the final field is never null.
        Intrinsics.checkNotNullParameter(configProvider, "dispatcherProvider");
        this.dispatcherProvider = configProvider;
    }

    public final Object execute(Object input, Callback continuation) {
        this.dispatcherProvider.getClass();
        return kotlinx.coroutines.a_2.p(Dispatchers.IO, new CoroutineUseCase$execute$2(this, input, null), continuation);
    }

    public abstract Object run(Object input, Callback continuation);
}
