package app.notification2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Context
import com.garlelio.customer.domain.feature.authentication.model.SignUpData
import com.garlelio.customer.domain.feature.profile.model.StateTownship
import errors.ErrorMapper
import profile.ProfileSourceProvider
import auth.AuthSourceProvider
import state.IdleState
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
    private val exception: ErrorMapper,
    private val townshipUseCase: ProfileSourceProvider,
    val cityUseCase: ProfileSourceProvider,
    val apiUseCase: AuthSourceProvider,
    val stateUseCase: AuthSourceProvider,
    private val zipUseCase: AuthSourceProvider,
    private val addressUseCase: AuthSourceProvider
) : ViewModel() {
    // The names that the SignUpViewModel* files in feature/signup use.
    val errorHandler get() = exception
    val genderUseCase get() = townshipUseCase
    val useCase get() = zipUseCase
    val createPinCodeUseCase get() = addressUseCase

    @JvmField
    var townships = listOf<StateTownship>()
    /**
     * The states for the address sheet.
     * Holds the same empty list as townships; assigning a new list to townships later leaves this
     * one unchanged.
     */
    @JvmField
    var addressStates = townships
    /**
     * Fixed gender options with ids 0 and 1 and an empty third field.
     */
    private val genderState = listOf<StateTownship>(StateTownship(0,"Male",""),StateTownship(1,"Female",""))



    // Township States
    private val _townshipState = MutableStateFlow<UiState<Any?>>(IdleState())
    val townshipStateFlow = _townshipState.asStateFlow()

    // Gender States
    private val _genderState = MutableStateFlow<UiState<Any?>>(IdleState())
    val genderStateFlow = _genderState.asStateFlow()

    // Other states
    private val _errorState =  MutableStateFlow<UiState<Any?>>(IdleState())
    val errorStateFlow = _errorState.asStateFlow()

    private val _submitState = MutableStateFlow<UiState<Any?>>(IdleState())
    val submitStateFlow = _submitState.asStateFlow()

    private val _successState = MutableStateFlow<UiState<Any?>>(IdleState())
    val successStateFlow = _successState.asStateFlow()

    private val _navigationState = MutableStateFlow<UiState<Any?>>(IdleState())
    val navigationStateFlow = _navigationState.asStateFlow()

    // The names that the SignUpViewModel* files and the listeners set; the gender flow carries
    // the state (address) list.
    val townshipState get() = _townshipState
    val cityState get() = _genderState
    @JvmField
    val errorState = _errorState
    val submitState get() = _submitState
    val successState get() = _successState
    @JvmField
    val navigationState = _navigationState


    /**
     * Clear temporary state
     */

    fun clearEvents() {
        // Puts every flow back to its initial value. A StateFlow replays its current value to new
        // collectors, so a handled event would otherwise be seen again.
        _genderState.value = IdleState()
        _townshipState.value = IdleState()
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
