package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.actions.ItemDiffCallback
import app.model.campaign.StickerSlot
import com.bumptech.glide.Glide
import com.garlelio.customer.R

/**
 * The stamp card's sticker grid (ObjectFactory kind 10, with the slots' [ItemDiffCallback]): one
 * cell a slot, numbered, with the slot's sticker image. A slot without an image shows the gift (a
 * reward's slot) or the plain circle; a slot not stamped yet is faded.
 */
@Suppress("UNCHECKED_CAST")
open class DiffItemAdapter(diffCallback: ItemDiffCallback) :
    ListAdapter<StickerSlot, DiffItemAdapter.ViewHolder>(diffCallback as DiffUtil.ItemCallback<StickerSlot>) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.sticker_image)!!
        val label: TextView = view.findViewById<TextView>(R.id.sticker_label)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_stamp_sticker, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val slot = getItem(position)
        holder.label.text = slot.position.toString()
        if (slot.stickerImage.isNullOrEmpty()) {
            holder.image.setImageResource(if (slot.isRewardSticker) R.drawable.ic_stamp_gift else R.drawable.ic_stamp_circle)
        } else {
            Glide.with(holder.image).load(slot.stickerImage).into(holder.image)
        }
        holder.itemView.isActivated = slot.isActiveSticker
        holder.itemView.alpha = if (slot.isActiveSticker) 1f else 0.4f
    }
}
