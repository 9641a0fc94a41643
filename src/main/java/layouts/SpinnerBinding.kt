package layouts

import android.view.View

/** The views of layout_gender, as CustomGenderSpinner finds them. */
class SpinnerBinding {
    lateinit var root: View
    lateinit var etSignupGender: View
    lateinit var ivArrow: View
    lateinit var llGenderOptions: View
    lateinit var llGenderContainer: View
    lateinit var tvError: View
    lateinit var optionFirst: View
    lateinit var optionSecond: View
    lateinit var optionThird: View
    lateinit var viewGenderLine: View
}
