/*
 * Fills a lazy list with one GuestLogItem for each entry of the already filtered logs, and gives
 * each row three callbacks that write shared state: the guest to seat, the notified guest's name
 * and the CRM selection. Each callback captures its own row's log.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.syretro.core.data.api.GuestLog

internal class GuestLogListContent(
    private val filteredLogs: List<GuestLog>,
    private val selectedGuestToSeat: MutableState<GuestLog?>,
    private val notifiedGuest: MutableState<String?>,
    private val selectedGuestForCrm: MutableState<GuestLog?>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // A null key makes each row's position its identity.
        lazyColumn.items(
            count = filteredLogs.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                val log = filteredLogs[index]
                GuestLogItem(
                        log,
                        { selectedGuestToSeat.value = log },
                        {
                            // Only the guest name is stored, not the whole log.
                            notifiedGuest.value = log.guest_name
                        },
                        { selectedGuestForCrm.value = log }
                )
            }
        )
    }
}
