package app.spinwheel

// SpinWheelFragment imports its view model under this name; it is the same class (the view-model
// key map names it app.spinwheel.SurveyFeature).
typealias SpinWheelViewModel = SurveyFeature
