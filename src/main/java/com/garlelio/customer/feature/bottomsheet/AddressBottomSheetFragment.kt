/*
 * Shows a bottom sheet with the list items, title and type passed in through navigation arguments.
 * inflateBinding builds the binding by hand. onStart then sizes the sheet and onViewCreated fills
 * the adapter and title, and both read the same sheetConfig. Every type other than "sheet_gender"
 * opens at full display height with the edit text hidden, while "sheet_gender" keeps the default
 * height and shows it.
 */
package com.garlelio.customer.feature.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlelio.customer.R
import com.garlelio.customer.appbase.core.BaseSheetDialogFragment
import com.garlelio.customer.appbase.extensions.hide
import com.garlelio.customer.appbase.extensions.show
import databinding.StateSyncBase
import app.sheets.AddressBottomSheetFragmentArgs
import app.sheets.AddressPickedCallback
import app.sheets.AddressSheetLambda
import app.sheets.FilterableListAdapter
import timber.log.Timber

class AddressBottomSheetFragment : BaseSheetDialogFragment<StateSyncBase>() {

    val navArgs by navArgs<AddressBottomSheetFragmentArgs>()
    /**
     * Resolved on first use, which must come after the dialog exists because requireDialog throws
     * before then; onStart is its first reader here.
     */
    private val behavior: BottomSheetBehavior<*> by lazy { (requireDialog() as BottomSheetDialog).behavior }
    val adapter: FilterableListAdapter by lazy { FilterableListAdapter(AddressPickedCallback(this), AddressSheetLambda(this, 1)) }

    override fun getTheme(): Int = R.style.AppThemeBottomSheet

    // Binds the sheet's child views, reporting the first required one that is missing
    override fun inflateBinding(inflater: LayoutInflater): StateSyncBase {
        val view = inflater.inflate(R.layout.sheet_address, null, false)
        // Set to each view's ID before that view is looked up, so a null result falls through to
        // the end with id still naming the missing view; if the RecyclerView lookup fails, id
        // holds the value assigned just before it.
        var id = 2131362295
        val editText = ViewBindings.findChildViewById<EditText>(view, 2131362295)
        if (editText != null) {
            id = 2131362448
            val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362448)
            if (imageView != null) {
                id = 2131362502
                val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362502)
                if (linearLayout != null) {
                    id = 2131362738
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362738)
                    if (recyclerView != null) {
                        id = 2131363060
                        val textView = ViewBindings.findChildViewById<TextView>(view, 2131363060)
                        if (textView != null) {
                            return StateSyncBase(view as ConstraintLayout, editText, imageView, linearLayout, recyclerView, textView)
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name, so the exception names the view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Any other type peeks at the full display height and gets a container that tall, with -1
        // meaning MATCH_PARENT width; on a 2400 px display, peek and container height are both
        // 2400.
        if (navArgs.sheetConfig.sheetType != "sheet_gender") {
            val heightInPixels: Int = resources.displayMetrics.heightPixels
            behavior.setPeekHeight(heightInPixels)
            binding.container.setLayoutParams(FrameLayout.LayoutParams(-1, heightInPixels))
        }
    }

    override fun onViewCreated(view: View) {
        with(binding) {
            recyclerView.adapter = adapter
            // toMutableList copies the argument list, and that one copy goes to both adapter
            // fields, so a change made through one is seen through the other.
            val items = navArgs.sheetConfig.sheetItems.toMutableList()
            adapter.items = items
            adapter.items2 = items
            // The items were replaced wholesale, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
            Timber.d(navArgs.sheetConfig.sheetItems.joinToString(","))
            text.text = navArgs.sheetConfig.sheetTitle
            if (navArgs.sheetConfig.sheetType != "sheet_gender") {
                editText.hide()
                editText.setOnClickListener { dismiss() }
            } else {
                editText.show()
            }
        }
    }


}
