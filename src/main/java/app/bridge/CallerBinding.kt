package app.bridge

import kotlin.coroutines.CoroutineContext

/** Pairing of a suspend block with the values it was sent with and the caller's coroutine context. */
class CallerBinding(
    val source: (suspend (Any?) -> Any?)?,
    val coroutineScope: Qc.m_2?,
    val key: StoreState?,
    val callerContext: CoroutineContext
)
