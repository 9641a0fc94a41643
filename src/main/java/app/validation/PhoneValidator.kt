package app.validation

/** Checks a phone number as typed (without the country code) before it is sent. */
object PhoneValidator {
    /** True for 7 to 11 digits, the local lengths of the numbers the app takes. */
    fun isValid(phoneNumber: String): Boolean = phoneNumber.matches(Regex("[0-9]{7,11}"))
}
