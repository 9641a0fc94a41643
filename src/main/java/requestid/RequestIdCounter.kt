package requestid

import java.util.concurrent.atomic.AtomicInteger

/** Numbers the failed home loads; each failure state carries the next number. */
val requestIdCounter = AtomicInteger()
