/*
 * Shows a static maintenance screen; it only hands its lazily inflated layout to BaseActivity.
 */
package com.garlelio.customer.activity

import base.BaseActivity
import app.binding.ConstraintRootBinding
import androidx.viewbinding.ViewBinding

class UnderMaintenanceActivity : BaseActivity() {
    private val binding by lazy { ConstraintRootBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding = binding
}
