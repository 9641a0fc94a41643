package com.garlelio.customer.feature.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The survey's step bar: one segment a question, those up to the current step in the campaign's colour. */
@Composable
fun SurveyComposeContent(fragment: SurveyFragment) {
    val step by fragment.viewModel.stepNumber.collectAsState()
    val active = Color(android.graphics.Color.parseColor(fragment.viewModel.backgroundColor))
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        repeat(fragment.navArgs.campaignDetail.questions.size) { index ->
            Box(Modifier.weight(1f).height(4.dp).padding(horizontal = 2.dp)
                .background(if (index < step) active else Color.LightGray))
        }
    }
}
