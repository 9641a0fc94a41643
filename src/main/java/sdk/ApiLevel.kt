package sdk

import android.os.Build

object ApiLevel {
    /**
     * True below API 33, where an extra can only be read untyped; from 33 on the typed
     * getSerializableExtra(name, class) is used.
     */
    @JvmField
    val O: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
}
