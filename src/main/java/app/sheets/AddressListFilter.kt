package app.sheets

import android.widget.Filter
import names.ItemNames

class AddressListFilter<Item>(private val adapter: AddressListSheetAdapter<Item>) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filteredList = mutableListOf<Item>()
        // A null or empty constraint keeps every item in its original order.
        if (constraint.isNullOrEmpty()) {
            filteredList.addAll(adapter.items2)
        } else {
            // Both sides are lowercased, so "Ab" matches an item named "cAB".
            val filterPattern = constraint.toString().lowercase()
            for (item in adapter.items2) {
                val itemName = ItemNames.getName(item).lowercase()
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
        // The cast expects the list built by performFiltering, so results must not be null.
        adapter.itemList = results?.values as MutableList<Item>
        adapter.f()
        // The listener receives the count of the list just applied.
        adapter.listener(adapter.getItemCount())
    }
}
