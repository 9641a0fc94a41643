/*
 * Carries one SignUpOTPConfigVO into the second sign-up screen. Each read of arguments builds a
 * new Bundle that stores the value under "sign_up". equals and hashCode compare only signUp, so
 * actions holding equal values are interchangeable as map keys.
 */
package app.notification2

import android.os.Bundle
import android.os.Parcelable
import com.garlelio.customer.R
import com.garlelio.customer.feature.profile.vos.SignUpOTPConfigVO
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Navigation action from the first sign-up screen to the second sign-up screen.
 */
public class SignUpToSecondAction(
    public val signUp: SignUpOTPConfigVO,
) : NavDirections {
  public override val actionId: Int get() = R.id.action_signUpFragment_to_signUpSecondFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
      val result = Bundle()
      // The branch is chosen by SignUpOTPConfigVO's declared type, with Parcelable checked before
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(SignUpOTPConfigVO::class.java)) {
        result.putParcelable("sign_up", this.signUp as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SignUpOTPConfigVO::class.java)) {
        result.putSerializable("sign_up", this.signUp as Serializable)
      } else {
        // This is thrown on every read of arguments when the type implements neither interface.
        throw UnsupportedOperationException(SignUpOTPConfigVO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as SignUpToSecondAction
    if (signUp != other.signUp) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = signUp.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ActionSignUpFragmentToSignUpSecondFragment(signUp=$signUp)"
  }
}
