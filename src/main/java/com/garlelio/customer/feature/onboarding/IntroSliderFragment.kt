/*
 * Shows one onboarding slide: the title, the scrollable description and the image come from the
 * fragment's arguments, which the pager fragment fills under the same three keys.
 */
package com.garlelio.customer.feature.onboarding

import logging.Logger

import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import binding.SliderBinding
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garlelio.customer.appbase.core.BaseFragment
import extensions.orZero
import androidx.viewbinding.ViewBinding

class IntroSliderFragment : BaseFragment<ViewBinding>() {

    override fun onViewCreated(view: View) {

        val title = arguments?.getString("slider_argument_title")
        val description = arguments?.getString("slider_argument_description")
        val image = arguments?.getInt("slider_argument_image_url")

        Logger.d()

        // The cast holds only because inflateBinding returns a SliderBinding.
        with(binding as SliderBinding) {
            // ScrollingMovementMethod lets long description text scroll inside its own box.
            this.description.run {
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                movementMethod = ScrollingMovementMethod()
            }
            this.title.text = title
            this.description.text = description
            // Image is null only when arguments are absent, and a missing key already reads as 0
            // from Bundle.getInt.
            val imageRes = image.orZero()
            // With id 0, ContextCompat.getDrawable throws Resources.NotFoundException; the catch
            // prints it and leaves the image view as it was.
            try {
                Glide.with(this.image.context)
                    .load(ContextCompat.getDrawable(this.image.context, imageRes))
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .placeholder(2131099726)
                    .sizeMultiplier(if (Build.VERSION.SDK_INT >= 26) 1.0f else 0.6f)
                    .into(this.image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return SliderBinding.inflate(inflater)
    }
}
