/*
 * Shows a gender field that opens a dropdown of three options and shows an error line under the
 * box. onFinishInflate inflates the layout, checks that every required child exists, builds the
 * binding and wires the click and text listeners. toggleDropdown opens or closes the list, and
 * setError switches the container between its normal and error look. The visibility of
 * viewGenderLine is the only open or closed state, and toggleDropdown reads it on every call.
 * Picking an option writes its text into the field, which clears any error through the text
 * listener, and then closes the list.
 */
package com.garlelio.customer.components

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.afterTextChanged
import com.garlelio.customer.appbase.extensions.hideText
import com.garlelio.customer.appbase.extensions.showView
import androidx.viewbinding.ViewBindings
import androidx.transition.TransitionManager
import layouts.SpinnerBinding

class CustomGenderSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Runs on each tap of the field, before the dropdown toggles. It does nothing until
     * setOnClickEvent replaces it.
     */
    private var onClickEvent: () -> Unit = {}
    /**
     * Set only once onFinishInflate has found every required view. getEditText, toggleDropdown and
     * setError fail if called before that.
     */
    private lateinit var binding: SpinnerBinding

    fun getEditText(): EditText {
        return binding.etSignupGender as EditText
    }

    fun toggleDropdown() {
        // A visible line means the list is open, so this branch closes it. The arrow turns back
        // from 180 to 0 degrees over 150 ms, and the line and options are hidden without a layout
        // transition.
        if((binding.viewGenderLine as View).isVisible){
            val rotationAnimator = ObjectAnimator.ofFloat(
                binding.ivArrow as ImageView,
                context.getString(R.string.rotation_key),
                180f,
                0f
            )
            rotationAnimator.duration = 150
            rotationAnimator.start()
            (binding.viewGenderLine as View).visibility = View.GONE
            (binding.llGenderOptions as LinearLayout).visibility = View.GONE
        }else{
            // Opening turns the arrow from 0 to 180 degrees over the same 150 ms.
            val rotationAnimator = ObjectAnimator.ofFloat(
                binding.ivArrow as ImageView,
                context.getString(R.string.rotation_key),
                0f,
                180f
            )
            rotationAnimator.duration = 150
            rotationAnimator.start()
            // Started before the visibility changes, so the layout change that reveals the line
            // and options is animated.
            TransitionManager.beginDelayedTransition(binding.root as ConstraintLayout, null)
            (binding.viewGenderLine as View).visibility = View.VISIBLE
            (binding.llGenderOptions as LinearLayout).visibility = View.VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gender, this, false).also { addView(it) }
        // missingId is updated before each lookup, so the thrown exception names the first absent
        // view. The lookups run in a fixed order and stop at the first null.
        var missingId = 2131362297
        val etSignupGender = ViewBindings.findChildViewById<View>(view, 2131362297) as EditText?
        if (etSignupGender != null) {
            missingId = 2131362436
            val ivArrow = ViewBindings.findChildViewById<View>(view, 2131362436) as ImageView?
            if (ivArrow != null) {
                missingId = 2131362505
                val llGenderOptions = ViewBindings.findChildViewById<View>(view, 2131362505) as LinearLayout?
                if (llGenderOptions != null) {
                    missingId = 2131362529
                    val llGenderContainer = ViewBindings.findChildViewById<View>(view, 2131362529) as ConstraintLayout?
                    if (llGenderContainer != null) {
                        missingId = 2131362978
                        val tvError = ViewBindings.findChildViewById<View>(view, 2131362978) as TextView?
                        if (tvError != null) {
                            missingId = 2131362985
                            val optionFirst = ViewBindings.findChildViewById<View>(view, 2131362985) as TextView?
                            if (optionFirst != null) {
                                missingId = 2131362986
                                val optionSecond = ViewBindings.findChildViewById<View>(view, 2131362986) as TextView?
                                if (optionSecond != null) {
                                    missingId = 2131362987
                                    val optionThird = ViewBindings.findChildViewById<View>(view, 2131362987) as TextView?
                                    if (optionThird != null) {
                                        missingId = 2131363111
                                        val viewGenderLine: View? = ViewBindings.findChildViewById<View>(view, 2131363111)
                                        if (viewGenderLine != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // binding is filled field by field and stored before
                                            // the listeners are attached, because they call
                                            // toggleDropdown and setError, which read it.
                                            val spinnerBinding = SpinnerBinding()
                                            spinnerBinding.root = view as ConstraintLayout
                                            spinnerBinding.etSignupGender = etSignupGender
                                            spinnerBinding.ivArrow = ivArrow
                                            spinnerBinding.llGenderOptions = llGenderOptions
                                            spinnerBinding.llGenderContainer = llGenderContainer
                                            spinnerBinding.tvError = tvError
                                            spinnerBinding.optionFirst = optionFirst
                                            spinnerBinding.optionSecond = optionSecond
                                            spinnerBinding.optionThird = optionThird
                                            spinnerBinding.viewGenderLine = viewGenderLine
                                            binding = spinnerBinding

                                            // Tapping the field first notifies the caller and then
                                            // opens or closes the list.
                                            etSignupGender.setOnClickListener {
                                                onClickEvent()
                                                toggleDropdown()
                                            }

                                            // Any non-empty text, whether typed or set by an
                                            // option below, clears the error. Emptying the field
                                            // leaves an existing error in place.
                                            etSignupGender.afterTextChanged { text ->
                                                if(text.isNotEmpty()){
                                                    setError(null)
                                                }
                                            }

                                            // optionFirst maps to Gender.Male, optionSecond to
                                            // Gender.Female and optionThird to Gender.Others.
                                            // Setting the text fires the listener above. The
                                            // toggle then closes the list, since the options are
                                            // GONE, and so cannot be tapped, while it is closed.
                                            optionSecond.setOnClickListener{
                                                (spinnerBinding.etSignupGender as EditText).setText(context.getString(Gender.Female.value))
                                                toggleDropdown()
                                            }
                                            optionFirst.setOnClickListener{
                                                (spinnerBinding.etSignupGender as EditText).setText(context.getString(Gender.Male.value))
                                                toggleDropdown()
                                            }
                                            optionThird.setOnClickListener{
                                                (spinnerBinding.etSignupGender as EditText).setText(context.getString(Gender.Others.value))
                                                toggleDropdown()
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. getResourceName turns the recorded id into its
        // name for the message.
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }

    fun setError(message: String?) {
        // A null message restores the normal text box background and hides the error text. Any
        // other message, even an empty one, applies the error background, sets the text and shows
        // it.
        if (message == null) {
            (binding.llGenderContainer as ConstraintLayout).setBackgroundResource(R.drawable.text_box_background)
            (binding.tvError as TextView).hideText()
        } else {
            (binding.llGenderContainer as ConstraintLayout).setBackgroundResource(R.drawable.text_box_error_background)
            (binding.tvError as TextView).text = message
            (binding.tvError as TextView).showView()
        }
    }

    /**
     * Replaces the previous callback rather than adding another.
     */
    fun setOnClickEvent(fn: () -> Unit) {
        onClickEvent = fn
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** Read, and left unused, by ObjectFactory. */
        const val spinnerMarker = 0
    }
}
