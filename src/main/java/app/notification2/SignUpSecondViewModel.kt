package app.notification2

import androidx.lifecycle.ViewModel
import com.garlelio.customer.domain.feature.profile.model.StateTownship
import errors.ErrorMapper
import profile.ProfileSourceProvider
import auth.AuthSourceProvider
import uistate.IdleState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every MutableStateFlow here is private and exposed only as a read-only StateFlow, so only this
 * ViewModel sets the values.
 */
class SignUpSecondViewModel(
    private val exception: ErrorMapper,
    private val townshipUseCase: ProfileSourceProvider,
    private val genderUseCase: ProfileSourceProvider,
    private val cityUseCase: AuthSourceProvider,
    private val stateUseCase: AuthSourceProvider,
    private val zipUseCase: AuthSourceProvider,
    private val addressUseCase: AuthSourceProvider
) : ViewModel() {

    private var townships = listOf<StateTownship>()
    /**
     * Holds the same empty list as townships; assigning a new list to townships later leaves this
     * one unchanged.
     */
    private var filteredTownships = townships
    /**
     * Fixed gender options with ids 0 and 1 and an empty third field.
     */
    private val genderState = listOf<StateTownship>(StateTownship(0,"Male",""),StateTownship(1,"Female",""))



    // Township States
    private val _townshipState = MutableStateFlow(IdleState())
    val townshipStateFlow = _townshipState.asStateFlow()

    // Gender States
    private val _genderState = MutableStateFlow(IdleState())
    val genderStateFlow = _genderState.asStateFlow()

    // Other states
    private val _errorState =  MutableStateFlow(IdleState())
    val errorStateFlow = _errorState.asStateFlow()

    private val _submitState = MutableStateFlow(IdleState())
    val submitStateFlow = _submitState.asStateFlow()

    private val _successState = MutableStateFlow(IdleState())
    val successStateFlow = _successState.asStateFlow()

    private val _navigationState = MutableStateFlow(IdleState())
    val navigationStateFlow = _navigationState.asStateFlow()


    /**
     * Clear temporary state
     */

    fun clearEvents() {
        // Puts every flow back to its initial value. A StateFlow replays its current value to new
        // collectors, so a handled event would otherwise be seen again.
        _genderState.value = IdleState()
        _townshipState.value = IdleState()
        _errorState.value = IdleState()
        _submitState.value = IdleState()
        _successState.value = IdleState()
        _navigationState.value = IdleState()
    }

}
