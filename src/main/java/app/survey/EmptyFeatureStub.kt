package app.survey

import androidx.lifecycle.ViewModel

/** A view model the survey question screen holds; it has no state of its own. */
class EmptyFeatureStub : ViewModel()
