package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.actions.StampRewardClaimHandler
import app.model.campaign.StampOutcome
import com.bumptech.glide.Glide
import com.garlelio.customer.R
import com.garlelio.customer.feature.campaign.StampCampaignFragment

/**
 * The stamp card's rewards, each with the sticker it sits at. A reward the card has reached holds
 * its voucher: its button opens the voucher's QR for the counter (StampRewardClaimHandler). A
 * reward not reached yet has no voucher, and its button is off.
 */
class RewardAdapter(
    private val fragment: StampCampaignFragment,
    private val context: Context,
) : ListAdapter<StampOutcome, RewardAdapter.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.reward_image)!!
        val name: TextView = view.findViewById<TextView>(R.id.reward_name)!!
        val position: TextView = view.findViewById<TextView>(R.id.reward_position)!!
        val claim: Button = view.findViewById<Button>(R.id.reward_claim)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_stamp_reward, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reward = getItem(position)
        holder.name.text = reward.name
        holder.position.text = context.getString(R.string.stamp_reward_at, reward.position)
        if (reward.image.isNotEmpty()) Glide.with(holder.image).load(reward.image).into(holder.image)
        val voucher = reward.vouchers
        holder.claim.isEnabled = voucher != null
        holder.claim.setOnClickListener {
            if (voucher != null) {
                StampRewardClaimHandler(fragment).bind(voucher.id, reward.name, reward.modularizableId.toString())
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<StampOutcome>() {
        override fun areItemsTheSame(oldItem: StampOutcome, newItem: StampOutcome) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: StampOutcome, newItem: StampOutcome) = oldItem == newItem
    }
}
