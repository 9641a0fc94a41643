package config

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Helper merged by the minifier with others that are built the same way, each picked by its
 * kind (24 is the use cases' dispatcher provider). The use cases run their work on [io].
 */
class ConfigProvider(val kind: Int) {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
