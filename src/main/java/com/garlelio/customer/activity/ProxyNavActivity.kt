package com.garlelio.customer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garlelio.customer.MainActivity

/**
 * Restarts the app's main screen, as after a language change, so every screen is built again in
 * the new language; the destination extras (extra-destination-id-key/-label-key) go on to it.
 */
class ProxyNavActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(
            Intent(this, MainActivity::class.java).putExtras(intent)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
