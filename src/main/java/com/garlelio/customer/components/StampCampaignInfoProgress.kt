/*
 * Shows a stamp card's progress: the merchant image and name, an expiry line, a count such as
 * (3/10), a progress bar, and a row with one icon per slot that marks the reward slots.
 * onFinishInflate inflates the layout, checks the required children and builds the binding. It
 * then prepares the rewards row with an empty item list and a SpanningLinearLayoutManager.
 * bindStampCard fills every part from one StampCardData each time it is called. It reads the
 * binding, so it may only be called after inflation.
 */
package com.garlelio.customer.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cards.CustomerNotificationDao
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.t1_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.garlelio.customer.R
import com.garlelio.customer.appbase.utils.SpanningLinearLayoutManager
import androidx.core.content.ContextCompat
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import androidx.viewbinding.ViewBindings

class StampCampaignInfoProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    lateinit var binding: CustomerNotificationDao

    /**
     * totalSlots sets both the bar maximum and the number of slot icons. rewardPositions holds
     * slot numbers counted from 1, and any position outside 1..totalSlots never matches a slot.
     */
    data class StampCardData(
        val merchantImage: String,
        val merchantName: String,
        val expiresAt: String,
        val totalSlots: Int,
        val stampsCount: Int,
        val rewardPositions: List<Int>
    ) : Serializable

fun bindStampCard(data: StampCardData) {
    binding.apply {
        // Bind merchant info
        t1_2.p(merchantImageView as CircleImageView, data.merchantImage)
        (merchantNameText as TextView).text = data.merchantName

        // Bind expiry text
        val expiryMessage = (root as ConstraintLayout).context.getString(R.string.expire_msg, data.expiresAt)
        (expiresText as TextView).text = expiryMessage

        // Bind stamps count text
        val stampsCount = data.stampsCount
        // For 3 stamps out of 10 this builds "(3/10)". The count always follows the opening
        // bracket, so startIndex is 1 and endIndex is 2, and only the "3" gets the colorFontGrey
        // color. A two-digit count such as 12 gives the range 1 to 3.
        val stampsText = "($stampsCount/${data.totalSlots})"
        val spannableString = SpannableString(stampsText.toString())
        val startIndex = stampsText.indexOf(stampsCount.toString())
        val endIndex = startIndex + stampsCount.toString().length
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.colorFontGrey
                )
            ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (stampsTextView as TextView).text = spannableString

        // Bind progress
        val indicator = progressIndicator as LinearProgressIndicator
        // The maximum is set before the progress, because ProgressBar clamps progress to the
        // current maximum, and an older, smaller maximum would cut the count short.
        indicator.max = data.totalSlots
        indicator.progress = stampsCount

        // Bind rewards
        val rewardList = (1..data.totalSlots).map { position ->
            if (position in data.rewardPositions) 1 else 0
        }
        // Slots are numbered from 1, and each becomes 1 when it is listed in rewardPositions and 0
        // otherwise. With 5 slots and rewards at 3 and 5, the list is [0, 0, 1, 0, 1]. A
        // totalSlots of 0 or less gives an empty list.
        d_2.A(rewardsRecyclerView as RecyclerView, rewardList.toMutableList())
    }
}

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_stamp_card_progress, this, false).also { addView(it) }
        // missingId is set before each lookup, so the thrown exception names the first child that
        // is not found.
        var missingId = 2131362167
        val contentLayout = ViewBindings.findChildViewById<View>(view, 2131362167) as ConstraintLayout?
        if (contentLayout != null) {
            missingId = 2131362435
            // This view, and the one checked before the binding is built, must exist but are not
            // kept in the binding.
            if ((ViewBindings.findChildViewById<View>(view, 2131362435) as ImageView?) != null) {
                missingId = 2131362446
                val merchantImageView = ViewBindings.findChildViewById<View>(view, 2131362446) as CircleImageView?
                if (merchantImageView != null) {
                    missingId = 2131362715
                    val progressIndicator = ViewBindings.findChildViewById<View>(view, 2131362715) as LinearProgressIndicator?
                    if (progressIndicator != null) {
                        missingId = 2131362744
                        val rewardsRecyclerView = ViewBindings.findChildViewById<View>(view, 2131362744) as RecyclerView?
                        if (rewardsRecyclerView != null) {
                            missingId = 2131362959
                            val expiresText = ViewBindings.findChildViewById<View>(view, 2131362959) as TextView?
                            if (expiresText != null) {
                                missingId = 2131362995
                                val merchantNameText = ViewBindings.findChildViewById<View>(view, 2131362995) as TextView?
                                if (merchantNameText != null) {
                                    missingId = 2131363019
                                    val stampsTextView = ViewBindings.findChildViewById<View>(view, 2131363019) as TextView?
                                    if (stampsTextView != null) {
                                        missingId = 2131363020
                                        if ((ViewBindings.findChildViewById<View>(view, 2131363020) as TextView?) != null) {
                                            val root = view as ConstraintLayout
                                            binding = CustomerNotificationDao(
                                                root,
                                                contentLayout,
                                                merchantImageView,
                                                progressIndicator,
                                                rewardsRecyclerView,
                                                expiresText,
                                                merchantNameText,
                                                stampsTextView,
                                                3
                                            )
                                            // The row starts with no items. Its item layout shows
                                            // ic_stamp_gift for an item of 1 and ic_stamp_circle
                                            // for any other value, matching the 1 and 0 values
                                            // that bindStampCard produces.
                                            val rewardsSetup = d_2.a(
                                                rewardsRecyclerView,
                                                emptyList<Int>(),
                                                R.layout.layout_stamp_progress
                                            ) { item: Int, itemView: View ->
                                                itemView.findViewById<ImageView>(R.id.icon)!!
                                                    .setImageResource(if (item == 1) R.drawable.ic_stamp_gift else R.drawable.ic_stamp_circle)
                                            }
                                            root.context
                                            val manager = SpanningLinearLayoutManager(0)
                                            // The setup result must hold a RecyclerView rather
                                            // than a ViewPager, or inflation fails with
                                            // UnsupportedOperationException. The RecyclerView then
                                            // gets the spanning layout manager.
                                            if (rewardsSetup.viewPager != null) {
                                                throw UnsupportedOperationException("layoumanager not needed for ViewPager2")
                                            }
                                            val recyclerView = rewardsSetup.recyclerView!!
                                            recyclerView.layoutManager = manager
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. The message uses the resource name of the last
        // id tried.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
