package com.garlelio.customer.feature.notification.listing.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The category bar above the list: one label per category entry (key, label), the one the
 * [tracker] holds shown selected. Keys of the tracker are positions.
 */
class ListHeaderAdapter : RecyclerView.Adapter<ListHeaderAdapter.Holder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Map.Entry<String, String>>() {
        override fun areItemsTheSame(oldItem: Map.Entry<String, String>, newItem: Map.Entry<String, String>) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: Map.Entry<String, String>, newItem: Map.Entry<String, String>) = oldItem == newItem
    })

    var tracker: SelectionTracker<Long>? = null

    fun getItem(position: Int): Map.Entry<String, String> = differ.currentList[position]

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.label.text = getItem(position).value
        holder.label.isSelected = tracker?.isSelected(position.toLong()) == true
    }

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)
}
