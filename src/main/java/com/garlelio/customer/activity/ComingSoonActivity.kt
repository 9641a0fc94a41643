package com.garlelio.customer.activity

import android.os.Bundle
import base.BaseActivity
import binding.ButtonBinding
import app.click.ClickActionListener
import com.garlelio.customer.appbase.extensions.setStatusBarColor
import androidx.viewbinding.ViewBinding

class ComingSoonActivity : BaseActivity() {
    /**
     * Inflated on first access, once the activity has a layoutInflater; getViewBinding returns
     * this same instance.
     */
    private val binding by lazy { ButtonBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar colour resource, light icons
        window.setStatusBarColor(this, 2131099752, true)

        binding.firstButton.setOnClickListener(ClickActionListener(this, 21))
    }

    override fun getViewBinding(): ViewBinding = binding
}
