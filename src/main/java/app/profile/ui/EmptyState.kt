package app.profile.ui

/** A list that tells how many rows it holds; none loaded yet shows the placeholders. */
interface EmptyState {
    fun count(): Int
}
