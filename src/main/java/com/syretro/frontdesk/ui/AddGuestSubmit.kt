/*
 * Submits the add-guest form by passing name, phone, party size, wait time and optional notes to
 * the view model, then hiding the dialog.
 */
package com.syretro.frontdesk.ui

import androidx.compose.runtime.MutableState

internal class AddGuestSubmit(
    private val viewModel: FrontDeskViewModel,
    private val showAddDialog: MutableState<Boolean>
) : (String, String, Int, Int, String?) -> Unit {

    override fun invoke(name: String, phone: String, size: Int, waitTime: Int, notes: String?) {
        viewModel.addGuest(name, phone, size, waitTime, notes)
        showAddDialog.value = false
    }
}
