package sorting

import com.garlelio.customer.domain.feature.home.model.StrapiContentVO

/**
 * Orders home banners by their order value, a missing order first, as sortedBy { it.order } does.
 * The kind is the minifier's merge key for its comparators; the banners use 7.
 */
class BannerComparator(private val kind: Int) : Comparator<StrapiContentVO> {
    override fun compare(a: StrapiContentVO, b: StrapiContentVO): Int = compareValues(a.order, b.order)
}
