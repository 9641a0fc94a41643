/*
 * Shows an update prompt with two buttons that share one listener type, told apart by the second
 * constructor argument; the second button appears only for soft updates.
 */
package com.garlelio.customer.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import base.BaseActivity
import app.binding.ConstraintButtonPairBinding
import androidx.viewbinding.ViewBinding
import app.ui.welcome.ForceUpdateClickListener

class ForceUpdateActivity : BaseActivity() {
    private val binding by lazy { ConstraintButtonPairBinding.inflate(layoutInflater) }
    @JvmField val targetPackage = "com.android.vending"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or any value other than "soft_update" hides the second button and
        // removes its space (GONE).
        val type = intent.getStringExtra("android_version")
        binding.secondButton.visibility =
            if (type == "soft_update") View.VISIBLE else View.GONE

        binding.firstButton.setOnClickListener(ForceUpdateClickListener(this, 0))
        binding.secondButton.setOnClickListener(ForceUpdateClickListener(this, 1))
    }

    override fun getViewBinding(): ViewBinding = binding

    fun openStore() {
        // The store URL is built from this app's own packageName, so it opens this app's listing.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
            ),
        )
    }
}
