/*
 * Each time the fragment reaches STARTED, shows the keyboard for the phone field's edit text,
 * suspending the caller until the lifecycle is destroyed.
 */
package com.garlelio.customer.feature.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.garlelio.customer.appbase.extensions.showKeyboard

internal class PinErrorCallback(private val fragment: LoginFragment) {
    suspend fun run() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val binding = fragment.binding
            binding.textViewOtp.editText.showKeyboard(fragment.requireActivity())
        }
    }
}
