/*
 * Clears the CRM guest selection by writing null into the shared Compose state.
 */
package com.syretro.frontdesk.ui

import androidx.compose.runtime.MutableState

import com.syretro.core.data.api.GuestLog

internal class ClearCrmGuest(private val selectedGuestForCrm: MutableState<GuestLog?>) :
    () -> Unit {

    override fun invoke() {
        selectedGuestForCrm.value = null
    }
}
