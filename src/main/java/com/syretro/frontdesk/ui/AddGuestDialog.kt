/*
 * Collects a new waitlist guest's name, phone, party size, estimated wait and note in a modal
 * dialog, then hands them to the caller as typed values. All input lives in local remembered state
 * inside AddGuestDialog, so nothing leaves the dialog until the confirm button calls onConfirm.
 * Party size and wait time come only from tap chips, while the tag chips and the note field both
 * edit the same notes string, so each one's display follows the other. The dialog never closes
 * itself, and the caller decides when to stop showing it.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syretro.core.ui.theme.GainzMatchaForest

/**
 * FlowRow is still marked experimental in Compose, so the opt-in is required for the tag chips to
 * compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddGuestDialog(
    onDismiss: () -> Unit,
    onConfirm: (name: String, phone: String, partySize: Int, estimatedWaitMinutes: Int, notes: String) -> Unit
) {
    // Each field is remembered only for as long as the dialog stays in composition, so reopening
    // it after it has been removed starts again from these defaults.
    var name by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    // Size and wait are stored as strings because chip selection compares them to
    // count.toString(). They are written only by the chips, so they always hold digits from
    // quickSizes or quickTimes, and the toInt calls on confirm receive a valid number.
    var size by remember { mutableStateOf("2") }
    var waitTime by remember { mutableStateOf("15") }
    var notes by remember { mutableStateOf("") }

    // The defaults of 2 and 15 are members of these lists, so one chip in each row shows as
    // selected when the dialog opens.
    val quickSizes = listOf(1, 2, 4, 6, 8)
    val quickTimes = listOf(10, 15, 20, 30)

    // Tapping outside the dialog or pressing back calls onDismiss, the same as Discard, and the
    // entered values are dropped with the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(20.dp),
        containerColor = MaterialTheme.colorScheme.surface,
        title = { Text("Add New Waitlist Guest", fontWeight = FontWeight.ExtraBold) },
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The text is passed to onConfirm exactly as typed, with no trimming. Only a blank
                // check on the confirm button guards it.
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = { Text("Guest Name *") },
                    placeholder = { Text("e.g. Jane Doe") },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )

                // The phone keyboard only changes which keys are offered. Any text, including
                // letters or pasted content, is still accepted.
                OutlinedTextField(
                    value = phone,
                    onValueChange = { phone = it },
                    label = { Text("Phone Number *") },
                    placeholder = { Text("555-0100") },
                    modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )

                // 🚀 CLICKABLE QUICK-TAP PARTY SIZE CHIPS
                Text("Party Size", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // Each chip gets weight(1f), so the five sizes split the row width equally after
                // the 6 dp gaps, whatever the screen width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // A chip is highlighted when its number's string equals size. Tapping it
                    // replaces size, so exactly one size chip is selected at any time.
                    quickSizes.forEach { count ->
                        val isSelected = size == count.toString()
                        // Unselected chips use a fixed light fill with a thin border. The selected
                        // chip uses the theme's forest colour and no border.
                        Surface(
                            modifier = Modifier
                                .weight(1f)
                                .clickable { size = count.toString() },
                            shape = RoundedCornerShape(10.dp),
                            color = if (isSelected) GainzMatchaForest else Color(0xFFF1F5F9),
                            border = if (!isSelected) BorderStroke(1.dp, Color(0xFFE2E8F0)) else null
                        ) {
                            Text(
                                text = count.toString(),
                                modifier = Modifier.padding(vertical = 6.dp),
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.ExtraBold,
                                style = MaterialTheme.typography.labelMedium,
                                color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                }

                // 🚀 CLICKABLE QUICK-TAP ESTIMATED WAIT TIMES
                Text("Est. Wait Time", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // This row works the same way as the party-size row, with four equal-width chips
                // for the wait minutes.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Selection is a string match against waitTime. For example, tapping 30 sets
                    // waitTime to "30", and on confirm it becomes the Int 30.
                    quickTimes.forEach { time ->
                        val isSelected = waitTime == time.toString()
                        Surface(
                            modifier = Modifier
                                .weight(1f)
                                .clickable { waitTime = time.toString() },
                            shape = RoundedCornerShape(10.dp),
                            color = if (isSelected) GainzMatchaForest else Color(0xFFF1F5F9),
                            border = if (!isSelected) BorderStroke(1.dp, Color(0xFFE2E8F0)) else null
                        ) {
                            Text(
                                text = time.toString(),
                                modifier = Modifier.padding(vertical = 6.dp),
                                textAlign = TextAlign.Center,
                                fontWeight = FontWeight.ExtraBold,
                                style = MaterialTheme.typography.labelMedium,
                                color = if (isSelected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                }

                // 🦁 GUEST TAGS / SEGMENT FLAGS
                Text("Occasion / Tag", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // FlowRow wraps the tag chips onto a new line when their labels don't fit across
                // the dialog.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    val tags = listOf("Regular", "VIP 👑", "Birthday 🎂", "Anniversary 💍")
                    // Tag selection is derived from the note text, not stored. Regular shows as
                    // selected whenever notes is blank, even if it holds only spaces. Every other
                    // tag shows as selected whenever its exact label appears anywhere in notes, so
                    // typing that text into the note field also lights it up.
                    tags.forEach { tag ->
                        val isSelected = if (tag == "Regular") notes.isBlank() else notes.contains(tag)
                        // Tapping a tag replaces the whole note with the tag text (Regular clears it),
                        // and anything typed before is dropped.
                        FilterChip(
                            selected = isSelected,
                            onClick = { notes = if (tag == "Regular") "" else tag },
                            label = { Text(tag) },
                            shape = RoundedCornerShape(14.dp),
                            colors = FilterChipDefaults.filterChipColors(
                                selectedContainerColor = GainzMatchaForest,
                                selectedLabelColor = Color.White
                            )
                        )
                    }
                }

                // This field edits the same notes value the tag chips write to. Typing here can
                // change which tag looks selected, and tapping a tag overwrites whatever was
                // typed.
                OutlinedTextField(
                    value = notes,
                    onValueChange = { notes = it },
                    label = { Text("Table Seduction Note") },
                    placeholder = { Text("e.g. Window seating preferred") },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
            }
        },
        confirmButton = {
            val isEnabled = name.isNotBlank() && phone.isNotBlank()
            Button(
                onClick = {
                    onConfirm(name, phone, size.toInt(), waitTime.toInt(), notes)
                },
                enabled = isEnabled,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = GainzMatchaForest)
            ) {
                // The button stays disabled until both name and phone contain a non-whitespace
                // character. Pressing it only calls onConfirm with the parsed size and wait, and
                // closing the dialog is left to the caller.
                Text("Accept Seduction & Text Link")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // Discard only calls onDismiss, and none of the entered values are passed back.
                Text("Discard")
            }
        }
    )
}
