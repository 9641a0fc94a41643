package model

/** Handed to both sign-up prompt handlers; neither reads anything from it. */
class CryptoCompletionHandler
