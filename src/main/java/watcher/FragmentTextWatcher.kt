package watcher

import android.text.Editable
import android.text.TextWatcher
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment

/** A screen's text watcher, by kind: 3 the pay tab's amount, kept as the view model's coin amount. */
class FragmentTextWatcher(private val fragment: PayMyRewardFragment, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.lastCoinAmount = s?.toString()?.toLongOrNull() ?: 0L
    }
}
