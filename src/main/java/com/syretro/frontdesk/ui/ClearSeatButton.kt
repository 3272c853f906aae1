/*
 * Shows a Cancel text button whose click drops the guest chosen for seating by setting the shared
 * selection state to null; the click lambda is remembered across recompositions.
 */
package com.syretro.frontdesk.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.syretro.core.data.api.GuestLog

@Composable
internal fun ClearSeatButton(selectedGuestToSeat: MutableState<GuestLog?>) {
    TextButton(
        onClick = remember { { selectedGuestToSeat.value = null } },
        content = { Text("Cancel") }
    )
}
