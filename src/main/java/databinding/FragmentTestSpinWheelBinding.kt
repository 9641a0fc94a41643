package databinding

// The spin-the-wheel screen imports its binding under this name; it is the same class, the one
// its collectors and listeners cast to.
typealias FragmentTestSpinWheelBinding = app.binding.ScrollComposeBinding
