/*
 * Lists the three kinds of survey question: radio, checkbox and text.
 */
package com.garlelio.customer.domain.feature.campaign.model

enum class QuestionType {
    RADIO,
    CHECKBOX,
    TEXT
}
