/*
 * Names which selection sheet to show: state, township, or gender.
 */
package com.garlelio.customer.domain.utils

enum class SheetType {
    SheetState,
    SheetTownship,
    SheetGender
}
