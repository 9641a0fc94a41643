package com.garlelio.customer

/** Discover's name for the view model that holds the language setting. */
typealias CustomerViewModel = LanguageViewModel
