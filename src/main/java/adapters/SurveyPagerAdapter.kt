package adapters

// The collect/pay screen imports the fragment pager adapter under this package; it is the same class.
typealias SurveyPagerAdapter = intro.SurveyPagerAdapter
