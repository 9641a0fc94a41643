package app.profile.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlelio.customer.feature.profile.ExpiredPointsListFragment
import kotlinx.coroutines.flow.FlowCollector
import profile.CacheHolder

/**
 * Each page of expiring points the list screen receives (app.bridge.CollectorAction kind 7,
 * moved out): its rows are added to the list, load-more shows while pages are left, and the
 * empty text in the customer's language shows when the page has no rows.
 */
class ExpiredPointsCollector(private val fragment: ExpiredPointsListFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null page leaves every view unchanged.
        val page = value as CacheHolder?
        if (page != null) {
            val loadMoreView: View = fragment.binding.actionButton
            val loadedCount = fragment.viewModel.pageIndex
            val items = page.data
            // Load-more hides once the loaded count reaches the total, or the page is
            // empty; e.g. 20 loaded of 20 hides it.
            loadMoreView.visibility =
                if (loadedCount >= page.page || (items as Collection<*>).isEmpty()) View.GONE else View.VISIBLE
            val adapter: ItemAdapter = fragment.adapter
            val list = (items as Collection<Any?>).toMutableList()
            val adapterItems = adapter.items as MutableList<Any?>?
            adapterItems!!.addAll(list)
            adapter.notifyDataSetChanged()
            // The skeleton, when present, gets the adapter back only after the new items
            // were added.
            val skeleton = fragment.skeleton
            if (skeleton != null) {
                skeleton.showOriginal()
            }
            (fragment.binding.dataSource.s as ConstraintLayout)
                .visibility = if ((items as List<*>).isEmpty()) View.VISIBLE else View.GONE
            (fragment.binding.dataSource.t as TextView)
                .visibility = if (fragment.viewModel.userId == "my") View.VISIBLE else View.GONE
            (fragment.binding.dataSource.u as TextView)
                .visibility = if (fragment.viewModel.userId == "en") View.VISIBLE else View.GONE
            (fragment.binding.dataSource.v as TextView)
                .visibility = if (fragment.viewModel.userId == "en") View.VISIBLE else View.GONE
        }
    }
}
