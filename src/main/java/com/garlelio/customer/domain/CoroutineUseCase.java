package com.garlelio.customer.domain;

import kotlinx.coroutines.Dispatchers;

import dispatcher.ConfigProvider;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for use cases whose run body always executes on the IO dispatcher.
 */
public abstract class CoroutineUseCase {
    public final ConfigProvider dispatcherProvider;

    public CoroutineUseCase(ConfigProvider configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "dispatcherProvider");
        this.dispatcherProvider = configProvider;
    }

    public final Object execute(Object input, Continuation continuation) {
        this.dispatcherProvider.getClass();
        // Switches to Dispatchers.IO before calling run with input, so run may block. The caller
        // resumes with its result.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new CoroutineUseCase$execute$2(this, input, null), continuation);
    }

    public abstract Object run(Object input, Continuation continuation);
}
