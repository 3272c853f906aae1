/*
 * Draws one search hit as a clickable card and provides the close button for the search sheet.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.syretro.core.data.api.GuestLog
import com.syretro.core.ui.theme.GainzMatchaForest

/** One search result; choosing it opens its guest, or just closes the search when it has none. */
@Composable
internal fun ResultItem(result: FrontDeskSearchResult, onDismiss: () -> Unit, onGuestSelected: (GuestLog) -> Unit) {
    // onGuestSelected returns Unit, never null, so onDismiss runs only when the result has no
    // guestLog.
    Card(modifier = Modifier.fillMaxWidth().clickable { result.guestLog?.let(onGuestSelected) ?: onDismiss() }) {
        Column(modifier = Modifier.padding(12.dp)) {
            // VIP results get a crown after the title.
            Text(if (result.isVip) "${result.title} 👑" else result.title, fontWeight = FontWeight.Bold)
            Text(result.subtitle, style = MaterialTheme.typography.bodySmall)
            // The category is upper-cased, so a status of waiting shows as WAITING.
            Text(result.category.uppercase(), style = MaterialTheme.typography.labelSmall, color = GainzMatchaForest)
        }
    }
}

/**
 * The description is its only label; the search test finds the button by "Close search".
 */
@Composable
internal fun DismissIcon(onDismiss: () -> Unit) {
    IconButton(onClick = onDismiss) {
        Icon(Icons.Default.Close, contentDescription = "Close search")
    }
}
