package app.survey

import androidx.lifecycle.ViewModel

/** A view model without state of its own; the dependency graph builds it with no arguments. */
class EmptyStub : ViewModel()
