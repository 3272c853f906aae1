/*
 * Shows one guest's details in a dialog and lets staff close it or pass the guest on to table
 * allocation. Every way out (tapping outside, the close icon, the Dismiss button) calls the same
 * onDismiss. Allocate Table calls onAllocateTable with the shown guest and leaves closing to the
 * caller.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.syretro.core.data.api.GuestLog
import com.syretro.core.ui.theme.GainzMatchaForest

/** The guest's profile, with the CRM tags; Allocate Table hands the guest on to seating. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FrontDeskGuestCrmDialog(guest: GuestLog, onDismiss: () -> Unit, onAllocateTable: (GuestLog) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(20.dp),
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the name the width left after the close icon, so a long name
                // wraps instead of pushing the icon out of the row.
                Text(guest.guest_name, modifier = Modifier.weight(1f), fontWeight = FontWeight.ExtraBold)
                IconButton(onClick = onDismiss, content = crmCloseIcon)
            }
        },
        text = {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The profile test finds this dialog by the phone line, so its "Phone: " prefix
                // matters.
                Text("Phone: ${guest.phone}")
                Text("Party size: ${guest.party_size}")
                Text("Status: ${guest.status}")
                // Null and blank notes both show a dash; for example, "   " becomes "Notes: —".
                Text("Notes: ${guest.notes.orEmpty().ifBlank { "—" }}")
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The tag list is fixed: every guest shows the same three chips, each in a
                    // rounded surfaceVariant box.
                    listOf(nutAllergyTag, pureVegTag, terraceBoothTag).forEach { tag ->
                        Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surfaceVariant, content = tag)
                    }
                }
            }
        },
        confirmButton = {
            Button(
                onClick = { onAllocateTable(guest) },
                colors = ButtonDefaults.buttonColors(containerColor = GainzMatchaForest),
                content = allocateTableButtonContent
            )
        },
        dismissButton = { TextButton(onClick = onDismiss, content = crmDismissButtonLabel) }
    )
}
