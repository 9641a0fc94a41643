package app.binding

/** A screen's view binding, under the name some screens use. */
typealias ViewBindingHolder = androidx.viewbinding.ViewBinding
