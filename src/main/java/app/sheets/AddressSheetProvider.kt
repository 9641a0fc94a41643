/*
 * Produces a value chosen by kind: 0 calls i() on the fragment's dialog, and any other kind builds
 * an AddressListSheetAdapter bound to the same fragment.
 */
package app.sheets

import app.dispatch.GiftRewardResultCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlelio.customer.feature.bottomsheet.AddressBottomSheetFragment

class AddressSheetProvider(
    val fragment: AddressBottomSheetFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // This case requires a non-null BottomSheetDialog, or the cast throws.
        0 -> {
            (fragment.dialog as BottomSheetDialog).i()
        }
        else -> {
            AddressListSheetAdapter(
                GiftRewardResultCallback(4, fragment),
                AddressSheetLambda(fragment, 1),
            )
        }
    }
}
