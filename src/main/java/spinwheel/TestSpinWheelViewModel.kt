package spinwheel

// The spin-the-wheel screen imports its view model under this name; it is the same class (the
// view-model key map names it app.spinwheel.SurveyListing).
typealias TestSpinWheelViewModel = app.spinwheel.SurveyListing
