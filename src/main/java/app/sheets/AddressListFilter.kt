/*
 * Filters the adapter's items2 by a case-insensitive substring match on each item's TextFormatter
 * display text, then sets the matches as adapter.items, refreshes the list and reports the match
 * count to adapter.listener.
 */
package app.sheets

import android.widget.Filter
import app.text.TextFormatter

class AddressListFilter<Item>(private val adapter: FilterableListAdapter) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList = mutableListOf<Item>()
        // A null or empty query keeps every item.
        if (constraint.isNullOrEmpty()) {
            filteredList.addAll(adapter.items2 as List<Item>)
        } else {
            val filterPattern = constraint.toString().lowercase()
            for (item in adapter.items2 as List<Item>) {
                // Lowercasing both sides makes "Main" match "12 main st".
                val itemName = TextFormatter.toDisplayText(item).lowercase()
                if (itemName.contains(filterPattern)) {
                    filteredList.add(item)
                }
            }
        }
        return FilterResults().apply { values = filteredList }
    }

    override fun publishResults(
        constraint: CharSequence?,
        results: FilterResults?,
    ) {
        adapter.items = results?.values as MutableList<Item>
        adapter.notifyDataSetChanged()
        adapter.listener(adapter.getItemCount())
    }
}
