/*
 * Wraps a phone number field with a country code picker, a hint label and an error line.
 * onFinishInflate inflates the layout into this view and wires the focus, text, country and dialog
 * listeners, and onAttachedToWindow adds the touch handler. Validation, touch handling and country
 * changes are all forwarded to the PhoneEditor set through setTextChangedListener, and they do
 * nothing while none is set. getFullNumber and getPhoneNumber read the current field text each
 * time they are called.
 */
package com.garlelio.customer.components

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.B1_2
import com.hbb20.CountryCodePicker
import com.newrelic.agent.android.instrumentation.Instrumented
import com.garlelio.customer.R
import com.garlelio.customer.appbase.extensions.afterTextChanged
import com.garlelio.customer.appbase.extensions.hideText
import com.garlelio.customer.appbase.extensions.hideView
import com.garlelio.customer.appbase.extensions.showView
import app.startup.PhoneEditor

@Instrumented
class CustomPhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private lateinit var mView: View
    private lateinit var etPhone: EditText
    private lateinit var llTextInput: LinearLayout
    private lateinit var tvError: TextView
    lateinit var ccp: CountryCodePicker


    val editText: EditText
        get() = etPhone

    /**
     * Null until setTextChangedListener is called. Every callback below reaches it through ?., so
     * events before then are ignored.
     */
    private var textChangedListener: PhoneEditor? = null

    fun getFullNumber(): String {
        val code = ccp.selectedCountryCode
        // The selected country code comes first, followed with no separator by the same value
        // getPhoneNumber returns.
        return "$code${B1_2.A(etPhone.text.toString(), false)}"
    }

    fun getPhoneNumber(): String {
        return B1_2.A(etPhone.text.toString(), false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        etPhone.clearFocus()
        // When no listener is set, the lambda returns false, so the touch is not consumed and the
        // field handles it as usual.
        etPhone.setOnTouchListener { _, event ->
            textChangedListener?.onTouch(
                event,
                etPhone
            ) ?: false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // With this as the root, the layout is attached here. Each requireViewById below throws if
        // its view is absent.
        mView = View.inflate(context, R.layout.custom_edit_text_phone, this)
        etPhone = mView.requireViewById(R.id.et_signup_singup_mobile)
        llTextInput = mView.requireViewById(R.id.ll_phone_container)
        tvError = mView.requireViewById(R.id.tv_error)

        val mobileHint = mView.requireViewById<TextView>(R.id.tv_mobile_hint)
        ccp = mView.requireViewById(R.id.country_code_picker)
        val rightIndicator = mView.requireViewById<TextView>(R.id.tv_error_right)

        // Gaining focus shows the container and the hint. Losing focus hides the hint only when
        // the field is empty or blank, so an entered number keeps its label.
        etPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                llTextInput.showView()
                mobileHint.showView()
            }else{
                if(etPhone.text.isNullOrBlank()){
                    mobileHint.hideText()
                }
            }
        }

        etPhone.afterTextChanged { text ->
            textChangedListener?.validate(text)
        }

        ccp.setOnCountryChangeListener {
            textChangedListener?.didSelectCountry(ccp.selectedCountryCode, rightIndicator)
        }

        // Closing the country dialog clears focus from the number field. Opening and cancelling it
        // do nothing.
        ccp.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {}
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                etPhone.clearFocus()
            }
            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {}
        })
    }

    fun setError(
        message: String?,
        isRight: Boolean
    ) {
        // Clearing the error and a non-right error both set the same background, so only isRight
        // changes the container's look. A non-null message is shown in both cases.
        if (message == null) {
            llTextInput.setBackgroundResource(2131230884)
            tvError.hideText()
        } else {
            val background = if (isRight) R.drawable.text_box_error_background_right else 2131230884
            llTextInput.setBackgroundResource(background)
            tvError.text = message
            tvError.showView()
        }
    }

    fun setTextChangedListener(listener: PhoneEditor) {
        textChangedListener = listener
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
