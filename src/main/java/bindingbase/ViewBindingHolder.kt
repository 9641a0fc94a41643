package bindingbase

import androidx.viewbinding.ViewBinding

/** The view binding type the survey screen's binding implements. */
interface ViewBindingHolder : ViewBinding
