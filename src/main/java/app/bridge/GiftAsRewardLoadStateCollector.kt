package app.bridge

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.RecyclerProgressBinding as GiftAsRewardBinding
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import com.garlelio.customer.feature.gift.GiftAsRewardFragment
import com.garlelio.customer.feature.gift.emptyView
import com.garlelio.customer.feature.gift.loadingView
import kotlinx.coroutines.flow.FlowCollector

/**
 * The voucher list's load states on the choose-a-gift screen (CollectorAction kind 3, moved out):
 * the empty view and the loading view over an empty list.
 */
class GiftAsRewardLoadStateCollector(private val target: GiftAsRewardFragment) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
                val loadStates = value
                val fragment = target as GiftAsRewardFragment
                // The empty view shows only when the load state is j_2 and no items are loaded; a
                // refresh with items keeps it hidden.
                if (loadStates.refresh is LoadState.NotLoading && fragment.adapter.itemCount == 0) {
                    (fragment.binding!! as GiftAsRewardBinding).emptyView.show()
                } else {
                    (fragment.binding!! as GiftAsRewardBinding).emptyView.hide()
                }
                (fragment.binding!! as GiftAsRewardBinding).loadingView.visibility =
                    if (loadStates.refresh is LoadState.Loading && fragment.adapter.itemCount == 0) View.VISIBLE else View.GONE
    }
}
