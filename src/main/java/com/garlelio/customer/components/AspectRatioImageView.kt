package com.garlelio.customer.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.di.ResourceIds

/**
 * An image view that keeps the aspect ratio its attributes give (ResourceIds.attrIds: aspectRatio,
 * aspectRatioEnabled, dominantMeasurement). When enabled, the dominant side keeps its measured
 * size and the other side becomes that size times aspectRatio; otherwise it measures as a plain
 * image view.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    var aspectRatio: Float
    var aspectRatioEnabled: Boolean
    var dominantMeasurement: Int

    init {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.attrIds)
        aspectRatio = a.getFloat(0, 1f)
        aspectRatioEnabled = a.getBoolean(1, false)
        dominantMeasurement = a.getInt(2, MEASUREMENT_WIDTH)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!aspectRatioEnabled) return
        if (dominantMeasurement == MEASUREMENT_HEIGHT) {
            val height = measuredHeight
            setMeasuredDimension((height * aspectRatio).toInt(), height)
        } else {
            val width = measuredWidth
            setMeasuredDimension(width, (width * aspectRatio).toInt())
        }
    }

    companion object {
        const val MEASUREMENT_WIDTH = 0
        const val MEASUREMENT_HEIGHT = 1
    }
}
