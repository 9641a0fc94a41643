package adapter

import app.home.actions.ItemDiffCallback
import recycler.DiffItemAdapter

/** The stamp card screen's name for its sticker grid, [DiffItemAdapter] with the slots' diff. */
class StickerAdapter : DiffItemAdapter(ItemDiffCallback(10))
