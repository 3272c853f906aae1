/*
 * Hides the add-guest dialog by setting its shared visibility flag false.
 */
package com.syretro.frontdesk.ui

import androidx.compose.runtime.MutableState

internal class CloseAddDialog(private val showAddDialog: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showAddDialog.value = false
    }
}
