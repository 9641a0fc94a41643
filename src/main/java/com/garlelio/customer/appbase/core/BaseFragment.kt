package com.garlelio.customer.appbase.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's screens: a fragment whose view is the root of a view binding, made once and
 * kept for the fragment's life. A screen coming back from the back stack shows the same view
 * again: what a screen reads once (Discover's and the web pages' `webView` lazies) stays the view
 * on screen, and what home's fragment-scoped collectors wrote while it was away is there.
 * Reading [binding] before the first view throws.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /** The view's binding, null until the view is first made. */
    @JvmField
    var bindingHolder: VB? = null

    open val binding: VB
        get() = bindingHolder!!

    /** The same binding, read where a screen checks it itself. */
    val _binding: VB?
        get() = bindingHolder

    /** The same binding, under the name the reward detail reads. */
    val viewBindingHolder: VB?
        get() = bindingHolder

    /** Makes the binding; a screen overrides this or [createBinding]. */
    open fun inflateBinding(inflater: LayoutInflater): VB = createBinding(inflater)

    /** The same hook under the name some screens override. */
    open fun createBinding(inflater: LayoutInflater): VB =
        throw UnsupportedOperationException("${javaClass.name} overrides neither inflateBinding nor createBinding")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A kept view still holds its state, so the state saved when it left is not put back
        // (a pager would take its pages' saved keys again, and those pages are gone). A view that
        // left before it showed keeps the fragment manager's hiding alpha of 0: it shows whole.
        bindingHolder?.let { kept ->
            kept.root.alpha = 1f
            (kept.root as? ViewGroup)?.children?.forEach { it.isSaveFromParentEnabled = false }
        }
        return (bindingHolder ?: inflateBinding(inflater).also { bindingHolder = it }).root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        (bindingHolder?.root as? ViewGroup)?.children?.forEach { it.isSaveFromParentEnabled = true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        setupUI(view)
        bindView(view)
    }

    /** Called once the view and its binding exist, to set up the screen. */
    open fun onViewCreated(view: View) {}

    /** The same hook under the name some screens use; it runs right after onViewCreated(view). */
    open fun setupUI(view: View) {}

    /** The same hook under a third name; it runs last. */
    open fun bindView(view: View) {}
}
