@file:JvmName("UiSupport")

package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** A free-text question: a text field starting from initialValue; each change is handed on. */
@Composable
fun QuestionTextInput(questionId: String, initialValue: String, onValueChange: (String) -> Unit) {
    var text by remember(questionId) { mutableStateOf(initialValue) }
    OutlinedTextField(value = text, onValueChange = { text = it; onValueChange(it) }, modifier = Modifier.fillMaxWidth())
}
