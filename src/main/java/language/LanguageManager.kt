package language

import analytics.Analytics

/**
 * Gives the campaign data source the app language: preferences is the language holder the
 * dependency graph builds around the language preferences.
 */
class LanguageManager(@JvmField val preferences: Analytics)
