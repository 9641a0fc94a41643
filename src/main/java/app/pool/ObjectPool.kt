package app.pool

class ObjectPool
/**
 * Creates the pool.
 *
 * @param maxSize The maximum amount of objects to be stored in the pool.
 */
    (maxSize: Int) {
    @JvmField
    val pool: Array<Any?>

    @JvmField
    var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    /**
     * Creates the pool.
     *
     * The pool will be able to contain up to 256 objects.
     */
    constructor() : this(256)

    // Pops the most recently released object. Clearing the slot keeps the pool from holding a
    // reference to an object it has handed out. Returns null when the pool is empty.
    fun acquire(): Any? {
        if (size > 0) {
            val result = pool[size - 1]
            pool[size - 1] = null
            size--
            return result
        }
        return null
    }

    fun release(poolable: RaffleNetworkDataSource) {
        // When the pool is full, the object is dropped without notice. Use releaseIfAbsent to
        // learn whether it was stored.
        if (size < pool.size) {
            pool[size] = poolable
            size++
        }
    }

    /**
     * Release an object back to the pool.
     * Throws if the object is already present in the pool,
     * and returns false if the pool is full.
     */
    fun releaseIfAbsent(poolable: Any): Boolean {
        // Only live slots are scanned, and by identity (===), so two equal but distinct objects
        // can both be pooled.
        var found = false
        for (i in 0 until size) {
            if (pool[i] === poolable) {
                found = true
                break
            }
        }
        check(!found) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = poolable
            size++
            return true
        }
        return false
    }
}
