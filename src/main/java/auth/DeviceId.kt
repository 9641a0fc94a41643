package auth

import android.os.Build

/** The device model, sent with the push token when the device is registered. */
fun deviceId(): String = Build.MODEL.orEmpty()
