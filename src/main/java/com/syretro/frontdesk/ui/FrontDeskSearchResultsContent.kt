/*
 * Renders a guest search panel with a single-line query field, a count of matches and a scrolling
 * list of result rows. Each keystroke is written into the caller's query state. The rows and the
 * count come from the list fixed at construction, so new results need a new instance. Every row
 * and the field's trailing icon get the same dismiss callback, and rows also get the
 * guest-selection callback.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.syretro.core.data.api.GuestLog
import com.syretro.core.ui.theme.GainzMatchaForest

/**
 * Keeps no state of its own; query is the only constructor value it changes.
 */
internal class FrontDeskSearchResultsContent(
    private val searchResults: List<FrontDeskSearchResult>,
    private val query: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onGuestSelected: (GuestLog) -> Unit,
) {

    @Composable
    context(contextReceiver: ColumnScope)
    fun Content(
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reads and writes query.value, so the caller's state is the only copy of the text.
            OutlinedTextField(
                value = query.value,
                onValueChange = { newValue -> query.value = newValue },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Search guests") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = { DismissIcon(onDismiss) },
                shape = RoundedCornerShape(14.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = GainzMatchaForest,
                    focusedBorderColor = GainzMatchaForest,
                ),
                singleLine = true,
            )
            Spacer(Modifier.height(height = 14.dp))
            // The number is searchResults.size. For example, three results show "Matching Front
            // Desk Results (3)", and an empty list shows (0) above an empty list.
            Text(
                text = "Matching Front Desk Results (${searchResults.size})",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(height = 8.dp))
            // weight(1f) gives the list whatever height is left after the field, label and
            // spacers, so it scrolls inside the panel rather than pushing past it.
            LazyColumn(
                modifier = Modifier
                    .weight(weight = 1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(space = 8.dp),
            ) {
                // With no key given, rows are identified by position, so remembered row state
                // follows the index when the list changes.
                items(
                    items = searchResults,
                ) { result ->
                    ResultItem(
                        result = result,
                        onDismiss = onDismiss,
                        onGuestSelected = onGuestSelected,
                    )
                }
            }
        }
    }
}
