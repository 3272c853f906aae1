/*
 * Models the screen as loading, a list of guest logs, or an error message.
 */
package com.syretro.frontdesk.ui

import com.syretro.core.data.api.GuestLog

sealed interface FrontDeskUiState {
    object Loading : FrontDeskUiState
    data class Success(val logs: List<GuestLog>) : FrontDeskUiState
    data class Error(val message: String) : FrontDeskUiState
}
