package app.profile.model

/** One row of a paged text list (ItemDiffCallback kind 6); the row shows [label]. */
data class ProfileListItem(@JvmField val label: String)
