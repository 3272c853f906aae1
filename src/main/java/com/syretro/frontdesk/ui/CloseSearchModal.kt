/*
 * Hides the search modal by setting its shared visibility flag false.
 */
package com.syretro.frontdesk.ui

import androidx.compose.runtime.MutableState

internal class CloseSearchModal(private val showSearchModal: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showSearchModal.value = false
    }
}
