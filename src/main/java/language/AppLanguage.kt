package language

/** The two languages the app offers, by the code that is stored and sent to the server. */
enum class AppLanguage(val code: String) {
    ENGLISH("en"),
    MALAY("my"),
}
