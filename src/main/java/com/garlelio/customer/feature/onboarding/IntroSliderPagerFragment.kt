/*
 * Builds five onboarding slides in a ViewPager2 with a row of indicators. Each slide becomes an
 * IntroSliderFragment whose arguments carry its image id, title and description, and each
 * indicator is a TextView tagged with its index. One page-change callback marks the indicator
 * whose tag equals the selected position. It is registered when the view is built, unregistered
 * and registered again on resume, and removed on pause.
 */
package com.garlelio.customer.feature.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.PagerBinding
import com.garlelio.customer.R
import dagger.hilt.android.AndroidEntryPoint
import intro.SlideItem
import intro.SurveyPagerAdapter
import androidx.viewbinding.ViewBinding

@AndroidEntryPoint
class IntroSliderPagerFragment : Hilt_IntroSliderPagerFragment() {

    lateinit var adapter: SurveyPagerAdapter
    /**
     * Lazy keeps one callback instance, so the unregister calls remove the same object that was
     * registered.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Every indicator is visited: the one tagged with the boxed position, e.g. tag 2 for
             * page 2, is selected and the rest are cleared.
             */
            override fun onPageSelected(position: Int) {
                (binding as PagerBinding).indicators.children.forEach { it.isSelected = position == it.tag }
            }
        }
    }
    private val fragments = ArrayList<Fragment>()

    override fun onResume() {
        // Unregistering first prevents a second registration after onViewCreated, which ViewPager2
        // would otherwise call twice per page change.
        super.onResume()
        (binding as PagerBinding).pager.unregisterOnPageChangeCallback(pageChangeCallback)
        (binding as PagerBinding).pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        (binding as PagerBinding).pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View) {

        val listItem = listOf(
            SlideItem(
                2131231497,
                getString(2132017665),
                getString(2132017664)
            ),
            SlideItem(
                2131231499,
                getString(2132017669),
                getString(2132017668)
            ),
            SlideItem(
                2131231498,
                getString(2132017671),
                getString(2132017670)
            ),
            SlideItem(
                2131231496,
                getString(2132017667),
                getString(2132017666)
            ),
            SlideItem(
                2131231495,
                getString(2132017663),
                getString(2132017662)
            )
        )

        // Clearing both lists makes a rebuilt view start with five fragments and five indicators
        // instead of appending more.
        fragments.clear()
        (binding as PagerBinding).indicators.removeAllViews()
        listItem.forEachIndexed { i, item ->
            (binding as PagerBinding).indicators.addView(
                (layoutInflater
                    .inflate(R.layout.item_indicator, null) as TextView).apply { tag = i })

            fragments += IntroSliderFragment().apply {
                val bundle = Bundle().apply {
                    putString("slider_argument_title", item.title)
                    putString("slider_argument_description", item.description)
                    putInt("slider_argument_image_url", item.image)
                }
                arguments = bundle
            }
        }

        adapter = SurveyPagerAdapter(this, fragments)
        (binding as PagerBinding).pager.adapter = adapter
        (binding as PagerBinding).pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return PagerBinding.inflate(inflater)
    }
}
