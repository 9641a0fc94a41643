package com.garlelio.customer.appbase.extensions

import android.text.Editable
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** Runs [doAfterTextChanged] with the field's text after each change. */
fun EditText.bindTextWatcher(doAfterTextChanged: (Editable?) -> Unit) {
    doAfterTextChanged { doAfterTextChanged(it) }
}

/** Runs [onChange] after each change of the field's text. */
fun EditText.setupListener(onChange: () -> Unit) {
    doAfterTextChanged { onChange() }
}
