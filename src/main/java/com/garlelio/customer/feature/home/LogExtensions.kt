package com.garlelio.customer.feature.home

import logging.Logger

/** Logs this value (a Throwable as the cause) through the app's log; the loaders' name for it. */
internal fun Any?.logE() = Logger.e(this)
