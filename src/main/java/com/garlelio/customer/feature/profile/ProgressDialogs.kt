package com.garlelio.customer.feature.profile

import android.app.Dialog
import android.view.View
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseFragment
import com.google.android.material.snackbar.Snackbar
import dialog.DialogHolder
import navigation.DialogUtils

/** Shows the shared loading dialog (progress_layout), reusing the one DialogHolder keeps. */
fun BaseFragment<*>.showProgressDrawable() {
    val activity = requireActivity()
    if (activity.isDestroyed) return
    val dialog = DialogHolder.dialog ?: Dialog(activity).also { DialogHolder.dialog = it }
    DialogUtils.inflateDialog(activity, R.layout.progress_layout, null, dialog, false)?.setBackgroundDrawable(null)
}

/** Dismisses the shared loading dialog if it is showing, and drops it. */
fun BaseFragment<*>.dismissProgressDialog() {
    val dialog = DialogHolder.dialog ?: return
    if (dialog.isShowing) {
        DialogUtils.dismissDialog(dialog)
        DialogHolder.dialog = null
    }
}

fun View.snackBar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
