package app.media

/**
 * The profile data source takes one in its constructor; the referral answer is mapped inline
 * there, so nothing on it is called.
 */
class ReferralMapper
