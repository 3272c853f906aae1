/*
 * Cancels the pending seat choice by writing null into the shared seat-selection state.
 */
package com.syretro.frontdesk.ui

import androidx.compose.runtime.MutableState

import com.syretro.core.data.api.GuestLog

internal class ClearSeatGuest(private val selectedGuestToSeat: MutableState<GuestLog?>) : () -> Unit {

    override fun invoke() {
        selectedGuestToSeat.value = null
    }
}
