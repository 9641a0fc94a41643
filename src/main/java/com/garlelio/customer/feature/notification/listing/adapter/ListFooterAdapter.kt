package com.garlelio.customer.feature.notification.listing.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garlelio.customer.R

/** The list's footer: a spinner while the next page loads; after a failed load, a tap retries. */
class ListFooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<ListFooterAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val frame = FrameLayout(parent.context)
        val progress = ProgressBar(parent.context)
        val retryText = TextView(parent.context).apply { setText(R.string.retry) }
        frame.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        frame.addView(retryText, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        retryText.setOnClickListener { retry() }
        return Holder(frame, progress, retryText)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        holder.progress.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
        holder.retry.visibility = if (loadState is LoadState.Error) android.view.View.VISIBLE else android.view.View.GONE
    }

    class Holder(view: FrameLayout, val progress: ProgressBar, val retry: TextView) : RecyclerView.ViewHolder(view)
}
