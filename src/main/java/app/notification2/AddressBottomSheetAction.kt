/*
 * Wraps one SheetConfigVO as a Navigation argument. actionId names the destination action, and
 * each read of arguments builds a new Bundle that holds the config under "sheet_config". Equality
 * and hashing depend only on sheetConfig, so two actions with equal configs compare equal.
 */
package app.notification2

import android.os.Bundle
import android.os.Parcelable
import com.garlelio.customer.R
import com.garlelio.customer.feature.profile.vos.SheetConfigVO
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Navigation action from the second sign-up screen to the address bottom sheet.
 */
public class AddressBottomSheetAction(
    public val sheetConfig: SheetConfigVO,
  ) : NavDirections {
  public override val actionId: Int get() = R.id.action_signUpSecondFragment_to_addressBottomSheetFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs against the declared class, not the runtime object. Parcelable is tried
      // first, so a type that implements both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SheetConfigVO::class.java)) {
        result.putParcelable("sheet_config", this.sheetConfig as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SheetConfigVO::class.java)) {
        result.putSerializable("sheet_config", this.sheetConfig as Serializable)
      } else {
        // This branch is reached only when SheetConfigVO implements neither interface, and then
        // every read of arguments throws.
        throw UnsupportedOperationException(SheetConfigVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as AddressBottomSheetAction
    if (sheetConfig != other.sheetConfig) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = sheetConfig.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionSignUpSecondFragmentToAddressBottomSheetFragment(sheetConfig=$sheetConfig)"
  }
}
