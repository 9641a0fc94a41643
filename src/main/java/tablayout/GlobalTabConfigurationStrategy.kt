package tablayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names each tab from [tabNames] by its position.
 */
class GlobalTabConfigurationStrategy(private val tabNames: Array<String>) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabNames[position]
    }
}
