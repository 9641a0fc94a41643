package storage

/**
 * Helper merged by the minifier with others built the same way, picked by its kind (25 in the
 * auth data source). The auth data source only holds it; none of its members is called there.
 */
class TokenStorage(val kind: Int)
