@file:JvmName("ChoiceSupport")

package choices

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garlelio.customer.domain.feature.campaign.model.Answer

/** Before Android 13 a bundle's serializable is read untyped (getSerializable(key)). */
fun useUntypedSerializable(): Boolean = Build.VERSION.SDK_INT < 33

/**
 * A single-choice question: one radio row an answer, the selected one being selectedValue (an
 * answer id). With "other" offered, an "Other" row (id "0") opens a text field while selected.
 */
@Composable
fun SingleChoiceQuestion(
    otherOptionsIncluded: Boolean,
    otherSelected: Boolean,
    selectedValue: String,
    answers: List<Answer>,
    onSelect: (Answer) -> Unit,
    onOtherText: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        val rows = if (otherOptionsIncluded) answers + Answer("0", "Other", answers.size.toString()) else answers
        rows.forEach { answer ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(answer) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = answer.id == selectedValue, onClick = { onSelect(answer) })
                Text(answer.answer)
            }
        }
        if (otherSelected) {
            var text by remember { mutableStateOf("") }
            OutlinedTextField(value = text, onValueChange = { text = it; onOtherText(it) }, modifier = Modifier.fillMaxWidth())
        }
    }
}
