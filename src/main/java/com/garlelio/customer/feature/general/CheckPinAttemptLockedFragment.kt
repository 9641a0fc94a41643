/*
 * Shows a locked-PIN screen whose title and message come from CheckPinLockedArgs navigation
 * arguments. The button and the close icon both navigate up, and a card passes the whatsapp_number
 * resource id to whatsapp.
 */
package com.garlelio.customer.feature.general

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseFragment
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.appbase.extensions.whatsapp
import databinding.FragmentCheckPinAttemptLockedBinding
import navargs.CheckPinLockedArgs

class CheckPinAttemptLockedFragment : BaseFragment<ViewBinding>() {

    /**
     * navArgs parses the arguments lazily, on first access inside onViewCreated.
     */
    private val navArgsLazy by navArgs<CheckPinLockedArgs>()

    override fun onViewCreated(view: View) {
        val binding = binding as FragmentCheckPinAttemptLockedBinding

        binding.button.setOnClickListener {
            findNavController().navigateUp()
        }

        val closeIcon = binding.closeIcon
        val titleArgs = navArgsLazy.title
        // With a null title, the layout's own title text stays, and the close icon is not shown
        // here.
        if (titleArgs != null) {
            binding.titleText.text = titleArgs
            closeIcon.show()
        }
        val message = navArgsLazy.message
        binding.messageText.text = message


        binding.cardOne.setOnClickListener {
            whatsapp(requireContext(), R.string.whatsapp_number)
        }

        binding.closeIcon.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentCheckPinAttemptLockedBinding.inflate(inflater)
    }

}
