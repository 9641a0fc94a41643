/*
 * Builds a two-page tab screen whose pages, in order, are a collect fragment and a pay fragment,
 * and opens it on the page a deep link asks for. The pager gets its adapter before
 * TabLayoutMediator attaches the tabs, and the deep-link page is chosen last, so the tabs follow
 * it. The pager's inner RecyclerView has its touch slop raised, so a swipe must travel further
 * before the page starts to move.
 */
package com.garlelio.customer.feature.cyvirel

import adapters.SurveyPagerAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseFragment
import com.garlelio.customer.feature.cyvirel.tabs.CollectMyQrFragment
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment
import com.garlelio.customer.universal_deeplink.getDeepLinkUri
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TabPagerBinding
import tablayout.GlobalTabConfigurationStrategy

@AndroidEntryPoint
class CyviRelFragment : Hilt_CyviRelFragment<TabPagerBinding>() {

    /* *************************************************
    *                 Local Variables
    ***************************************************/
    lateinit var adapter: SurveyPagerAdapter

    /* *************************************************
    *                 Life cycle
    ***************************************************/
    override fun onViewCreated(view: View) {
        // The view is kept while the screen is away (BaseFragment): its pager, tabs and slop are set once.
        if (::adapter.isInitialized) return
        // The list order must match tabNames, because the deep-link choice below takes index 0 as
        // collect and index 1 as pay.
        val collectMyQrFragment = CollectMyQrFragment()
        val payMyRewardFragment = PayMyRewardFragment()
        val tabNames = arrayOf(getString(R.string.collect), getString(R.string.pay))
        val list = listOf(collectMyQrFragment, payMyRewardFragment)

        adapter = SurveyPagerAdapter(this, list)
        binding.viewPager.adapter = adapter
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        binding.viewPager.offscreenPageLimit = 1

        // Triple the touch slop of the pager's inner RecyclerView, read and written by reflection
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val oldRecyclerViewTouchSlop = touchSlopField.get(recyclerView) as Int
        // The slop is multiplied by 3, so a slop of 8 px becomes 24 px. If either private field is
        // not found, getDeclaredField throws NoSuchFieldException and the rest of this setup does
        // not run.
        touchSlopField.set(recyclerView, oldRecyclerViewTouchSlop * 3)

        // attach() needs the pager to have an adapter already, which is set above. The strategy
        // labels each tab from tabNames by its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, GlobalTabConfigurationStrategy(tabNames)).attach()

        // Select the tab named by the deep link, if any
        arguments?.getDeepLinkUri()?.toString()?.let { link ->
            val isCollect = link.contains("collect", false)
            // The check is case-sensitive: a link ending "/collect" opens page 0, and any other
            // link, such as "/pay", opens page 1. Passing false jumps straight to the page with no
            // scroll animation.
            binding.viewPager.setCurrentItem(if (isCollect) 0 else 1, false)
        }
    }

    /* *************************************************
    *           From BaseFragment
    ***************************************************/
    override fun inflateBinding(inflater: LayoutInflater): TabPagerBinding {
        return TabPagerBinding.inflate(inflater)
    }
}
