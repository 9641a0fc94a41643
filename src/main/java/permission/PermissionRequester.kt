package permission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions on behalf of [fragment] (made with it, before it is created):
 * [onResult] hears whether every one of [permissions] was granted.
 */
class PermissionRequester(val fragment: Fragment) {
    var onResult: ((Boolean) -> Unit)? = null
    var permissions: Array<String> = emptyArray()

    /** The fragment the rationale is asked of. */
    val host: Fragment get() = fragment

    val launcher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            onResult?.invoke(results.isNotEmpty() && results.values.all { it })
        }
}
