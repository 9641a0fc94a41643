package com.garlelio.customer.feature.profile

import android.util.Patterns
import androidx.navigation.fragment.findNavController
import common.CheckPinDirections
import binding.ProfileEditBinding
import com.garlelio.customer.R
import com.garlelio.customer.domain.feature.profile.model.ProfileUpdateRequest

/**
 * The save button: every field is checked first, so all errors show at once; then the update goes
 * to the PIN confirmation screen, which sends it with the PIN.
 */
fun ProfileEditFragment.editProfile(binding: ProfileEditBinding) = with(binding) {
    val fullName = inputLastName.text.toString().trim()
    // Only ASCII letters and whitespace pass.
    val isNameValid = when {
        fullName.isEmpty() -> false.also { inputLastName.error = getString(R.string.error_full_name_required) }
        !Regex("^[A-Za-z\\s]+$").matches(fullName) -> false.also { inputLastName.error = getString(R.string.error_full_name_invalid) }
        else -> true
    }
    val customer = viewModel.customerPresence.customer
    val email = inputEmail.text.toString().trim()
    // The e-mail is only checked when the customer already has one.
    val isEmailValid = when {
        customer?.email.isNullOrEmpty() -> true
        email.isEmpty() -> false.also { inputEmail.error = getString(R.string.error_email_required) }
        !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> false.also { inputEmail.error = getString(R.string.error_email_invalid) }
        else -> true
    }
    // State and township are only required when the customer already has an address.
    val hasAddress = !customer?.address.isNullOrEmpty()
    val state = inputState.text.toString()
    val township = inputTownship.text.toString()
    val isStateComplete = !hasAddress || state.isNotEmpty() || false.also { pl.error = getString(R.string.error_address_required) }
    val isTownshipComplete = !hasAddress || township.isNotEmpty() || false.also { tl.error = getString(R.string.error_city_required) }
    if (isNameValid && isEmailValid && isStateComplete && isTownshipComplete) {
        // An empty state sends no address; a blank e-mail is sent as null.
        val address = if (state.isEmpty()) null else getString(R.string.address_format, state, township)
        val request = ProfileUpdateRequest(email.ifEmpty { null }, fullName, inputBirth.text.toString(), address)
        findNavController().navigate(CheckPinDirections.buildProfileUpdate(0, request, 13))
    }
}
