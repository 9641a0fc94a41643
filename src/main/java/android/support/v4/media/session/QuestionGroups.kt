@file:JvmName("QuestionGroups")

package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garlelio.customer.domain.feature.campaign.model.Answer

/**
 * A multiple-choice question: one checkbox row an answer. A tap adds the answer to the selected
 * ones or takes it out, and hands on the selection. With "other" offered, an "Other" row (id
 * "other") opens a text field while selected.
 */
@Composable
fun CheckboxQuestion(
    selected: SnapshotStateList<Answer>,
    otherOptionsIncluded: Boolean,
    otherSelected: Boolean,
    answers: List<Answer>,
    onSelectionChange: (List<Answer>) -> Unit,
    onOtherText: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        val rows = if (otherOptionsIncluded) answers + Answer("other", "", "other") else answers
        rows.forEach { answer ->
            val toggle = {
                if (selected.any { it.id == answer.id }) selected.removeAll { it.id == answer.id } else selected.add(answer)
                onSelectionChange(selected.toList())
            }
            Row(Modifier.fillMaxWidth().clickable { toggle() }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = selected.any { it.id == answer.id }, onCheckedChange = { toggle() })
                Text(if (answer.id == "other") "Other" else answer.answer)
            }
        }
        if (otherSelected) {
            var text by remember { mutableStateOf("") }
            OutlinedTextField(value = text, onValueChange = { text = it; onOtherText(it) }, modifier = Modifier.fillMaxWidth())
        }
    }
}
