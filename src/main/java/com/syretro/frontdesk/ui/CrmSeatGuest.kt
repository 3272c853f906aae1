/*
 * Moves a guest from the CRM view to seating: it clears the CRM selection, then makes the given
 * guest the one to seat.
 */
package com.syretro.frontdesk.ui

import androidx.compose.runtime.MutableState

import com.syretro.core.data.api.GuestLog

internal class CrmSeatGuest(
    private val selectedGuestForCrm: MutableState<GuestLog?>,
    private val selectedGuestToSeat: MutableState<GuestLog?>
) : (GuestLog) -> Unit {

    override fun invoke(targetGuest: GuestLog) {
        selectedGuestForCrm.value = null
        selectedGuestToSeat.value = targetGuest
    }
}
