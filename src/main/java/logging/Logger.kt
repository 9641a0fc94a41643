package logging

import android.util.Log
import timber.log.Timber

/**
 * The app's log, written through Timber. The messages were taken out of the calls, so a call logs
 * only the values it passes: a Throwable among them is logged as the cause and the others are
 * joined into the message. A call with no values logs nothing, as Timber drops an empty message.
 */
object Logger {
    /** The log itself, as some callers reach it. */
    @JvmField
    val instance = this

    @JvmStatic
    fun d(vararg values: Any?) = log(Log.DEBUG, values)

    @JvmStatic
    fun i(vararg values: Any?) = log(Log.INFO, values)

    @JvmStatic
    fun e(vararg values: Any?) = log(Log.ERROR, values)

    /** [d], [i] and [e] under the names some callers use. */
    @JvmStatic
    fun debug(vararg values: Any?) = d(*values)

    @JvmStatic
    fun error(vararg values: Any?) = e(*values)

    @JvmStatic
    fun info(vararg values: Any?) = i(*values)

    private fun log(priority: Int, values: Array<out Any?>) {
        val cause = values.firstOrNull { it is Throwable } as Throwable?
        val message = values.filter { it !== cause }.joinToString(" ")
        Timber.log(priority, cause, message)
    }
}

/** The same log under the name some callers use; [logger] is the log itself. */
object AppLog {
    val logger get() = this

    fun log(vararg values: Any?) = Logger.d(*values)

    fun debug(vararg values: Any?) = Logger.d(*values)
}

/** The same log under another name some callers use. */
object Logger2 {
    @JvmStatic
    fun d(vararg values: Any?) = Logger.d(*values)

    @JvmStatic
    fun e(vararg values: Any?) = Logger.e(*values)

    @JvmStatic
    fun i(vararg values: Any?) = Logger.i(*values)

    @JvmStatic
    fun log(vararg values: Any?) = Logger.d(*values)
}

/** Where some Java callers find [Logger2]. */
object Logging {
    @JvmField
    val logger = Logger2
}

/** The holder some Java callers read [Logger2] from. */
object LogHolder {
    @JvmField
    val logger = Logger2
}
