package app.notification2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import com.garlelio.customer.domain.feature.authentication.model.SignUpData
import com.garlelio.customer.domain.feature.profile.model.StateTownship
import errors.ErrorMapper
import profile.ProfileSourceProvider
import auth.AuthSourceProvider
import uistate.IdleState
import uistate.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.garlelio.customer.feature.signup.getStatesList as getStatesListTask
import com.garlelio.customer.feature.signup.getTownshipList as getTownshipListTask
import com.garlelio.customer.feature.signup.resendOtpCodeForSignUp as resendOtpCodeForSignUpTask
import com.garlelio.customer.feature.signup.signUpCustomerData as signUpCustomerDataTask
import com.garlelio.customer.feature.signup.verifyOtpCodeForSignUp as verifyOtpCodeForSignUpTask
import com.garlelio.customer.feature.signup.verifyPhoneForSignUp as verifyPhoneForSignUpTask

/**
 * Every state flow is read by the screens through its read-only StateFlow; the bodies of the
 * requests are in the SignUpViewModel* files in feature/signup.
 */
class SignUpSecondViewModel(
    val errorHandler: ErrorMapper,
    val genderUseCase: ProfileSourceProvider,
    val cityUseCase: ProfileSourceProvider,
    val apiUseCase: AuthSourceProvider,
    val stateUseCase: AuthSourceProvider,
    val useCase: AuthSourceProvider,
    val createPinCodeUseCase: AuthSourceProvider
) : ViewModel() {

    var townships = listOf<StateTownship>()
    /**
     * The states for the address sheet; starts as the same empty list as townships.
     */
    var addressStates = townships
    /**
     * Fixed gender options with ids 0 and 1 and an empty third field.
     */
    private val genderState = listOf<StateTownship>(StateTownship(0,"Male",""),StateTownship(1,"Female",""))



    // Township States
    val townshipState = MutableStateFlow<UiState<Any?>>(IdleState())
    val townshipStateFlow = townshipState.asStateFlow()

    // State (address) list
    val cityState = MutableStateFlow<UiState<Any?>>(IdleState())
    val genderStateFlow = cityState.asStateFlow()

    // Other states
    val errorState =  MutableStateFlow<UiState<Any?>>(IdleState())
    val errorStateFlow = errorState.asStateFlow()

    val submitState = MutableStateFlow<UiState<Any?>>(IdleState())
    val submitStateFlow = submitState.asStateFlow()

    val successState = MutableStateFlow<UiState<Any?>>(IdleState())
    val successStateFlow = successState.asStateFlow()

    val navigationState = MutableStateFlow<UiState<Any?>>(IdleState())
    val navigationStateFlow = navigationState.asStateFlow()


    /**
     * Clear temporary state
     */

    fun clearEvents() {
        // Puts every flow back to its initial value. A StateFlow replays its current value to new
        // collectors, so a handled event would otherwise be seen again.
        cityState.value = IdleState()
        townshipState.value = IdleState()
        errorState.value = IdleState()
        submitState.value = IdleState()
        successState.value = IdleState()
        navigationState.value = IdleState()
    }

    fun getStatesList() {
        viewModelScope.launch { getStatesListTask() }
    }

    fun getTownshipList(cityId: Int) {
        viewModelScope.launch { getTownshipListTask(cityId) }
    }

    fun resendOtpCodeForSignUp(mobileNumber: String) {
        viewModelScope.launch { resendOtpCodeForSignUpTask(mobileNumber) }
    }

    /** Runs off the main thread, as the push registration inside blocks. */
    fun signUpCustomerData(context: Context, data: SignUpData) {
        viewModelScope.launch(Dispatchers.IO) { signUpCustomerDataTask(context, data) }
    }

    fun verifyOtpCodeForSignUp(mobileNumber: String, code: String) {
        viewModelScope.launch { verifyOtpCodeForSignUpTask(mobileNumber, code) }
    }

    fun verifyPhoneForSignUp(mobileNumber: String, context: Context?) {
        viewModelScope.launch { verifyPhoneForSignUpTask(mobileNumber, context) }
    }
}
