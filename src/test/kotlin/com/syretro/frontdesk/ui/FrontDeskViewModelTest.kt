/*
 * Tests FrontDeskViewModel through a real FrontDeskRepository over a fake API whose guest list and
 * failure flag the test changes between steps. Each test moves Robolectric's main looper forward
 * to trigger the view model's silent periodic reload, then reads uiState or the tones played.
 */
package com.syretro.frontdesk.ui

import android.media.ToneGenerator
import android.os.Looper
import com.syretro.core.data.api.CreateGuestLogRequest
import com.syretro.core.data.api.FrontDeskApi
import com.syretro.core.data.api.GuestLog
import com.syretro.core.data.api.LoginRequest
import com.syretro.core.data.api.SeatGuestRequest
import com.syretro.core.data.repository.FrontDeskRepository
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToneGenerator

/** The board's load and poll rules, over a back end that the test controls. */
@RunWith(RobolectricTestRunner::class)
class FrontDeskViewModelTest {
    /**
     * getGuestLogs returns whatever logs holds at call time, or throws when failing is set; create
     * and seat always throw, so their fixed messages are what the error state must show.
     */
    private class FakeApi(var logs: List<GuestLog>) : FrontDeskApi {
        var failing = false
        override suspend fun getGuestLogs() = if (failing) throw IOException("Back end unreachable") else logs
        override suspend fun login(request: LoginRequest) = TODO()
        override suspend fun createGuestLog(request: CreateGuestLogRequest): GuestLog = throw IOException("Guest not saved")
        override suspend fun seatGuest(logId: Int, request: SeatGuestRequest): GuestLog = throw IOException("Table not free")
    }

    /**
     * For example, log(3) builds id 3, "Guest 3", phone "555-0103", status "waiting".
     */
    private fun log(id: Int, status: String = "waiting") = GuestLog(id, "Guest $id", "555-010$id", 2, 10, null, status)
    /**
     * Moves the main looper forward 4 seconds of fake time; the tests assume that is enough for at
     * least one poll.
     */
    private fun poll() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    /**
     * Counts only acknowledgement tones, the chime for a new guest.
     */
    private fun chimes() = ShadowToneGenerator.getPlayedTones().count { it.type() == ToneGenerator.TONE_PROP_ACK }

    /**
     * Guest 1 from the first load never chimes, and seated guest 2 does not chime either; only
     * waiting guest 3 does.
     */
    @Test fun chimesOnlyForANewWaitingGuestAfterTheFirstLoad() {
        val api = FakeApi(listOf(log(1)))
        FrontDeskViewModel(FrontDeskRepository(api))
        assertEquals(0, chimes())
        api.logs = listOf(log(1), log(2, status = "seated"))
        poll()
        assertEquals(0, chimes())
        api.logs = listOf(log(1), log(2, status = "seated"), log(3))
        poll()
        assertEquals(1, chimes())
    }

    @Test fun aFailedSilentPollKeepsTheListButARefreshShowsTheError() {
        val api = FakeApi(listOf(log(1)))
        val viewModel = FrontDeskViewModel(FrontDeskRepository(api))
        api.failing = true
        poll()
        assertEquals(FrontDeskUiState.Success(listOf(log(1))), viewModel.uiState.value)
        // The state is read straight after each call with no idling, so these tests assume the
        // work has finished before the call returns.
        viewModel.fetchGuestLogs()
        assertEquals(FrontDeskUiState.Error("Back end unreachable"), viewModel.uiState.value)
    }

    @Test fun aFailedAddOrSeatShowsTheError() {
        val viewModel = FrontDeskViewModel(FrontDeskRepository(FakeApi(listOf(log(1)))))
        viewModel.addGuest("Cara Diaz", "555-0103", 2, 10, null)
        assertEquals(FrontDeskUiState.Error("Guest not saved"), viewModel.uiState.value)
        viewModel.seatGuest(1, 3)
        assertEquals(FrontDeskUiState.Error("Table not free"), viewModel.uiState.value)
    }
}
