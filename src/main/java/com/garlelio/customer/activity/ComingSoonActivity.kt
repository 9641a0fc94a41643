package com.garlelio.customer.activity

import android.os.Bundle
import base.BaseActivity
import app.binding.ConstraintButtonBinding
import app.click.ClickActionListener
import com.garlelio.customer.appbase.extensions.ViewExtensionsKt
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
        ViewExtensionsKt.setStatusBarColor(window, this, 2131099752, true)

        binding.firstButton.setOnClickListener(ClickActionListener(this, 21))
    }

    override fun getViewBinding(): ViewBinding = binding
}
