/*
 * Wraps each waitlist call in runCatching, so callers get a Result instead of an exception.
 */
package com.syretro.core.data.repository

import com.syretro.core.data.api.CreateGuestLogRequest
import com.syretro.core.data.api.FrontDeskApi
import com.syretro.core.data.api.GuestLog
import com.syretro.core.data.api.SeatGuestRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FrontDeskRepository @Inject constructor(private val api: FrontDeskApi) {

    /**
     * A cold flow: each collection calls the back end once, emits one Result and completes.
     */
    fun getGuestLogs(): Flow<Result<List<GuestLog>>> = flow { emit(runCatching { api.getGuestLogs() }) }

    /**
     * Arguments go into the request in order, so size becomes party_size and waitTime becomes
     * estimated_wait_minutes.
     */
    suspend fun createGuestLog(name: String, phone: String, size: Int, waitTime: Int, notes: String?): Result<GuestLog> =
        runCatching { api.createGuestLog(CreateGuestLogRequest(name, phone, size, waitTime, notes)) }

    suspend fun seatGuest(logId: Int, tableId: Int): Result<GuestLog> =
        runCatching { api.seatGuest(logId, SeatGuestRequest(tableId)) }
}
