package collectqr

import app.di.AuthViewModel
import com.garlelio.customer.data.feature.authentication.repository_impl.AuthRepositoryImpl
import kotlinx.coroutines.flow.asStateFlow
import ui.uiStateFlow

/**
 * The "collect" tab: the QR code of the signed-in customer, built by the screen from the session.
 */
class CollectMyQrViewModel(
    authRepository: AuthRepositoryImpl,
) : AuthViewModel(authRepository) {

    val mutableQrState = uiStateFlow()
    val qrState = mutableQrState.asStateFlow()
}
