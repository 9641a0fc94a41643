package com.garlelio.customer.freerasp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.ActivityThreatDetectedBinding
import app.platform.createThreatIntent
import base.BaseActivity

/**
 * The screen shown after a runtime threat is found: the callers have finished the app's other
 * activities, so this one shows the threat message and its button closes the app.
 */
class ThreatDetectedActivity : BaseActivity() {
    private val binding by lazy { ActivityThreatDetectedBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.message.text = intent.getStringExtra("extra-threat-message")
        // Finishes every activity of the task, which leaves the app.
        binding.closeButton.setOnClickListener { finishAffinity() }
    }

    override fun getViewBinding(): ViewBinding = binding

    companion object {
        fun newIntent(context: Context, message: String?): Intent = createThreatIntent(context, message)
    }
}
