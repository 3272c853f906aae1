/*
 * Holds the sign-in state as a StateFlow that starts at Idle and moves through Loading to Success
 * or Error on each login call.
 */
package com.syretro.frontdesk.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretro.core.data.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

sealed interface FrontDeskLoginUiState {
    object Idle : FrontDeskLoginUiState
    object Loading : FrontDeskLoginUiState
    data class Success(val staffName: String) : FrontDeskLoginUiState
    data class Error(val message: String) : FrontDeskLoginUiState
}

class FrontDeskLoginViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Only this class writes the state; screens see the read-only view.
     */
    private val _uiState = MutableStateFlow<FrontDeskLoginUiState>(FrontDeskLoginUiState.Idle)
    val uiState: StateFlow<FrontDeskLoginUiState> = _uiState.asStateFlow()

    fun login(username: String, password: String) {
        viewModelScope.launch {
            // Set before the call, so the screen shows the spinner while the call runs.
            _uiState.value = FrontDeskLoginUiState.Loading
            // A failure without a message falls back to "Sign-in failed"; a 401 from
            // AuthRepository arrives as "Wrong username or password".
            _uiState.value = authRepository.login(username, password).fold(
                onSuccess = { FrontDeskLoginUiState.Success(it.name) },
                onFailure = { FrontDeskLoginUiState.Error(it.message ?: "Sign-in failed") }
            )
        }
    }
}
