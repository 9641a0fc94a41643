package databinding

// The pay tab imports its binding under this package; it is the same class.
typealias PayMyRewardBinding = app.binding.PayMyRewardBinding
