/*
 * Draws one waitlist card with the guest's details and three icon buttons. Each button only calls
 * the lambda it is given, so the caller decides what seat, notify and profile do.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.TableRestaurant
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.syretro.core.data.api.GuestLog
import com.syretro.core.ui.theme.GainzMatchaForest

/** One waitlist row: the guest, and the seat, notify and profile actions. */
@Composable
internal fun GuestLogItem(log: GuestLog, onSeat: () -> Unit, onNotify: () -> Unit, onCrm: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the text column the space left after the three icons, keeping the
            // icons at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(log.guest_name, fontWeight = FontWeight.Bold)
                // For example, party 4, phone 555-0101 and 15 minutes give "Party of 4 · 555-0101
                // · ~15 min".
                Text(
                    "Party of ${log.party_size} · ${log.phone} · ~${log.estimated_wait_minutes} min",
                    style = MaterialTheme.typography.bodySmall
                )
                // Null or blank notes add no line; the isNullOrBlank contract lets notes pass to
                // Text as non-null.
                if (!log.notes.isNullOrBlank()) Text(log.notes, style = MaterialTheme.typography.bodySmall)
            }
            IconButton(onClick = onSeat) {
                // The descriptions carry the guest's name, so each row's buttons differ for screen
                // readers, and the tests find them by these exact strings.
                Icon(Icons.Default.TableRestaurant, "Seat ${log.guest_name}", tint = GainzMatchaForest)
            }
            IconButton(onClick = onNotify) {
                Icon(Icons.Default.Notifications, "Notify ${log.guest_name}")
            }
            IconButton(onClick = onCrm) {
                Icon(Icons.Default.Person, "Profile of ${log.guest_name}")
            }
        }
    }
}
