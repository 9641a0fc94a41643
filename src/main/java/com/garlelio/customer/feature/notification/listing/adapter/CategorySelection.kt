package com.garlelio.customer.feature.notification.listing.adapter

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

/** The category bar's selection keys are the entries' positions. */
class CategoryItemKeyProvider : ItemKeyProvider<Long>(SCOPE_MAPPED) {
    override fun getKey(position: Int): Long = position.toLong()

    override fun getPosition(key: Long): Int = key.toInt()
}

/** The category entry under a touch of the bar. */
class CategoryItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val position = recyclerView.getChildViewHolder(view).bindingAdapterPosition
        return object : ItemDetails<Long>() {
            override fun getPosition(): Int = position

            override fun getSelectionKey(): Long = position.toLong()
        }
    }
}
