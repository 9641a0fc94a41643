package com.garlelio.customer.components

import com.garlelio.customer.R

/** The gender options of CustomGenderSpinner; [value] is the label's string resource. */
enum class Gender(val value: Int) {
    Male(R.string.gender_male), Female(R.string.gender_female), Others(R.string.gender_others)
}
