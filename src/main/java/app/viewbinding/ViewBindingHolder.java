package app.viewbinding;

import androidx.viewbinding.ViewBinding;

/** The view binding type the app's hand-written bindings implement. */
public interface ViewBindingHolder extends ViewBinding {
}
