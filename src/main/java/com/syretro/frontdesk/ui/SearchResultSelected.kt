/*
 * Handles picking a search result: it hides the search modal, then selects the chosen guest for
 * the CRM view.
 */
package com.syretro.frontdesk.ui

import androidx.compose.runtime.MutableState

import com.syretro.core.data.api.GuestLog

internal class SearchResultSelected(
    private val showSearchModal: MutableState<Boolean>,
    private val selectedGuestForCrm: MutableState<GuestLog?>
) : (GuestLog) -> Unit {

    override fun invoke(guest: GuestLog) {
        showSearchModal.value = false
        selectedGuestForCrm.value = guest
    }
}
