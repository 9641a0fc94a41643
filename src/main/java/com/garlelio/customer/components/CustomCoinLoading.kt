/*
 * Shows a loading indicator made of an animated image loaded through Glide and an optional
 * typing-effect text. The constructor reads the image and the text flag from styled attributes,
 * and onFinishInflate builds the binding. show and hide then toggle the inflated root and the
 * isLoading flag. binding is only set in onFinishInflate, so show and hide must not be called
 * before inflation has finished.
 */
package com.garlelio.customer.components

import logging.Logger

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.LoadingBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.hanks.htextview.typer.TyperTextView
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.hideView
import com.garlelio.customer.appbase.extensions.showView
import androidx.viewbinding.ViewBindings
import app.di.ResourceIds

class CustomCoinLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: LoadingBinding
    private var isLoading = false
    private var imageResId: Int = -1
    private val animateText: Boolean
    init {
        // Index 1 supplies the image, with -1 when it is absent, and index 0 supplies the text
        // flag, with false when it is absent. The array is recycled once both values are read.
        val attributes = context.obtainStyledAttributes(attrs, ResourceIds.colorIds)
        imageResId = attributes.getResourceId(1, -1)
        animateText = attributes.getBoolean(0, false)
        attributes.recycle()
    }

    fun hide() {
        isLoading = false
       (binding.root as LinearLayout).hideView()
    }

    fun show() {
        // Repeated calls while already loading return here, so the image request and the text
        // animation start once per show and hide cycle; hide resets the flag so the next show
        // loads again.
        if (isLoading) return
        Logger.d()
        isLoading = true

        (binding.root as LinearLayout).showView()

        (binding.coinImage as ImageView).apply {
            // A failure while building or starting the request is only printed. The root stays
            // visible and the text animation below still runs.
            try {
                val request = Glide.with(this@CustomCoinLoading.context ?: context)
                    .`as`(GifDrawable::class.java)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                // Below API 26 the animation is rendered at a reduced size
                request.load(imageResId).fitCenter()
                    .sizeMultiplier(if (Build.VERSION.SDK_INT >= 26) 1.0f else 0.6f)
                    .into(this)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Retypes the text the view already holds, so the text comes from the layout or an earlier
        // setText, not from this class.
        if (animateText) {
            (binding.loadingText as TyperTextView).animateText((binding.loadingText as TyperTextView).text)
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated without attaching, then added to this layout through addView.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_spinner, this, false).also { addView(it) }
        // missingId follows the id being looked up, so the exception below names the first child
        // that is absent.
        var missingId = 2131362391
        val coinImage = ViewBindings.findChildViewById<View>(view, 2131362391) as ImageView?
        if (coinImage != null) {
            missingId = 2131363088
            val loadingText = ViewBindings.findChildViewById<View>(view, 2131363088) as TyperTextView?
            if (loadingText != null) {
                binding = LoadingBinding(view as LinearLayout, coinImage, loadingText, 12)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
