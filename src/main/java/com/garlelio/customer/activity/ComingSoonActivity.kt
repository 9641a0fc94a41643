package com.garlelio.customer.activity

import android.os.Bundle
import base.BaseActivity
import app.binding.ConstraintButtonBinding
import com.garlelio.customer.appbase.extensions.setStatusBarColor
import androidx.viewbinding.ViewBinding

class ComingSoonActivity : BaseActivity() {
    /**
     * Inflated on first access, once the activity has a layoutInflater; getViewBinding returns
     * this same instance.
     */
    private val binding by lazy { ConstraintButtonBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar colour resource, light icons
        setStatusBarColor(window, this, 2131099752, true)

        // The button closes the screen (kind 21 of the merged click listener, moved here).
        binding.firstButton.setOnClickListener { finish() }
    }

    override fun getViewBinding(): ViewBinding = binding
}
