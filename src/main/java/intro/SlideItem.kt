package intro

/**
 * One onboarding slide: its drawable, title and description, in the order IntroSliderPagerFragment
 * builds them.
 */
data class SlideItem(
    val image: Int,
    val title: String,
    val description: String
)
