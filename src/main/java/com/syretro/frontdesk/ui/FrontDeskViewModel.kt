/*
 * Keeps the front-desk guest list in a state flow, loading it once at creation and fetching it
 * again every four seconds. Each fetch collects the repository's result flow, publishes the logs
 * as Success, and plays a chime when a waiting guest id appears that the previous successful fetch
 * did not have. Silent fetches, used by polling and after adding or seating a guest, never reset
 * the state to Loading, and they show an error only when no list is on screen yet. Every fetch
 * shares the seen-id set and the initial-load flag.
 */
package com.syretro.frontdesk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretro.core.data.repository.FrontDeskRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FrontDeskViewModel @Inject constructor(
    private val frontDeskRepository: FrontDeskRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<FrontDeskUiState>(FrontDeskUiState.Loading)
    val uiState: StateFlow<FrontDeskUiState> = _uiState.asStateFlow()

    /**
     * Waiting ids from the last successful fetch, replaced wholesale each time, so a guest who
     * leaves the waiting status and comes back chimes again.
     */
    private val seenWaitingGuestIds = mutableSetOf<Int>()
    /**
     * Stays false until the first success, so guests already waiting at startup don't trigger the
     * chime.
     */
    private var hasCompletedInitialLoad = false
    private var pollingJob: Job? = null

    init {
        fetchGuestLogs()
        startPolling()
    }

    private fun startPolling() {
        // Cancels any earlier loop so only one poller runs.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            while (isActive) {
                delay(4000)
                fetchGuestLogs(silent = true)
            }
        }
    }

    fun fetchGuestLogs(silent: Boolean = false) {
        viewModelScope.launch {
            // A manual refresh keeps an existing list on screen instead of flashing Loading.
            if (!silent && _uiState.value !is FrontDeskUiState.Success) {
                _uiState.value = FrontDeskUiState.Loading
            }
            frontDeskRepository.getGuestLogs().collect { result ->
                result.onSuccess { logs ->
                    val waitingLogs = logs.filter { it.status.equals("waiting", ignoreCase = true) }
                    val currentWaitingIds = waitingLogs.map { it.id }.toSet()
                    val newCustomers = currentWaitingIds.filter { it !in seenWaitingGuestIds }

                    // Example: previous ids {1,2} and current {2,3} give new [3] and a chime,
                    // while current {2} gives no chime.
                    if (hasCompletedInitialLoad && newCustomers.isNotEmpty()) {
                        com.syretro.core.data.sound.GainzSoundManager.playNewOrderChime()
                    }
                    
                    seenWaitingGuestIds.clear()
                    seenWaitingGuestIds.addAll(currentWaitingIds)
                    hasCompletedInitialLoad = true

                    _uiState.value = FrontDeskUiState.Success(logs)
                    
                }.onFailure { error ->
                    if (!silent || _uiState.value !is FrontDeskUiState.Success) {
                        _uiState.value = FrontDeskUiState.Error(error.message ?: "Unknown error")
                    }
                }
            }
        }
    }

    fun addGuest(name: String, phone: String, size: Int, waitTime: Int, notes: String?) {
        viewModelScope.launch {
            frontDeskRepository.createGuestLog(name, phone, size, waitTime, notes)
                .onSuccess { log ->
                    com.syretro.core.data.sound.GainzSoundManager.playActionConfirmBeep()
                    // Refreshes without a spinner so the new entry appears without waiting for the
                    // next poll.
                    fetchGuestLogs(silent = true)
                }
                .onFailure { error -> _uiState.value = FrontDeskUiState.Error(error.message ?: "Unknown error") }
        }
    }

    fun seatGuest(logId: Int, tableId: Int) {
        viewModelScope.launch {
            frontDeskRepository.seatGuest(logId, tableId)
                .onSuccess { res ->
                    com.syretro.core.data.sound.GainzSoundManager.playActionConfirmBeep()
                    fetchGuestLogs(silent = true)
                }
                .onFailure { error -> _uiState.value = FrontDeskUiState.Error(error.message ?: "Unknown error") }
        }
    }
}
