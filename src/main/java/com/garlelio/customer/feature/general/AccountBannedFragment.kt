/*
 * Shows a screen for a banned account, with a button that navigates up and two cards that pass the
 * support phone and support email string resource ids to the call and email helpers. The binding
 * is created in inflateBinding and read back in onViewCreated.
 */
package com.garlelio.customer.feature.general

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseFragment
import com.garlelio.customer.appbase.extensions.call
import com.garlelio.customer.appbase.extensions.email
import databinding.FragmentAccountBannedBinding

class AccountBannedFragment : BaseFragment<ViewBinding>() {


    override fun onViewCreated(view: View) {
        // This cast only succeeds because inflateBinding returns a FragmentAccountBannedBinding,
        // so changing one without the other throws ClassCastException.
        val binding = binding as FragmentAccountBannedBinding

        binding.button.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.cardOne.setOnClickListener {
            call(requireContext(), R.string.support_phone)
        }

        binding.cardTwo.setOnClickListener {
            email(requireContext(), R.string.support_email)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentAccountBannedBinding.inflate(inflater)
    }

}
