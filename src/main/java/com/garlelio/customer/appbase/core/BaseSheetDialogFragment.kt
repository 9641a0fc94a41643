package com.garlelio.customer.appbase.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// custom BottomSheetDialogFragment, provides:
// A bottom-sheet implementation that automatically cleans up the binding instance on view destruction
abstract class BaseSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    var bindingHolder: VB? = null

    val binding: VB
        get() = bindingHolder!!

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    /**
     * The binding is stored before returning its root, so subclasses can use it from onViewCreated
     * until onDestroyView.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflateBinding(inflater).also { bindingHolder = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
        bindContent(view)
    }

    /** Called once the view and its binding exist, to set up the sheet. */
    open fun onViewCreated(view: View) {}

    /** The same hook under the name the rating sheets use; called right after onViewCreated. */
    open fun bindContent(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no reference to the destroyed view tree
        // between view lifecycles.
        bindingHolder = null
    }
}
