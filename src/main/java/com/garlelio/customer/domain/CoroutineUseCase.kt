package com.garlelio.customer.domain

import config.ConfigProvider
import kotlinx.coroutines.withContext

/**
 * Base for use cases whose run body always executes on the IO dispatcher.
 */
abstract class CoroutineUseCase<I, O>(val dispatcherProvider: ConfigProvider) {

    // Switches to Dispatchers.IO before calling run with input, so run may block. The caller
    // resumes with its result.
    suspend fun execute(input: I): O = withContext(dispatcherProvider.io) { run(input) }

    /** The same as [execute], for callers that call the use case itself. */
    suspend operator fun invoke(input: I): O = execute(input)

    abstract suspend fun run(input: I): O
}
