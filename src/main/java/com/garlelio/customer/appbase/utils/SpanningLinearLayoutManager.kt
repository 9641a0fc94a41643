/*
 * Lays out children in one row or column with no scrolling. Each child gets an equal share of the
 * parent's inner width or height, which is set on every layout params this manager creates.
 */
package com.garlelio.customer.appbase.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [LinearLayoutManager] with same span item width/height.
 */
class SpanningLinearLayoutManager : LinearLayoutManager {

    @Suppress("unused")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(orientation: Int) : super(null, orientation, false)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().apply { applySpanSize(this) }
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(c, attrs).apply { applySpanSize(this) }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).apply { applySpanSize(this) }
    }

    /**
     * Any existing params are accepted as they are, so the size is set only when params are
     * generated.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    /**
     * Example: horizontal, width 1000, padding 20 on each side and 3 items gives round(960 / 3) =
     * 320 per child. The size uses the item count at the moment the params are made.
     */
    fun applySpanSize(lp: RecyclerView.LayoutParams) {
        if (orientation == RecyclerView.HORIZONTAL) {
            lp.width = Math.round(((width - paddingLeft - paddingRight).toDouble()) / itemCount).toInt()
        } else if (orientation == RecyclerView.VERTICAL) {
            lp.height = Math.round(((height - paddingTop - paddingBottom).toDouble()) / itemCount).toInt()
        }
    }
}
