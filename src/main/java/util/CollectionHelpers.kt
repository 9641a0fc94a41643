package util

/** Kotlin's listOf for one item, as the survey's Java callbacks call it. */
object CollectionHelpers {
    @JvmStatic
    fun <T> listOf(item: T): List<T> = kotlin.collections.listOf(item)
}
