/*
 * Renders the waitlist board from the view model's state and layers its dialogs and search sheet
 * on top. The screen keeps its own selection state: which guest is being seated, notified or
 * profiled, and whether the add dialog or search is open. Rows, dialogs and the search write these
 * holders, and each dialog shows while its holder is set. Actions that change data go to the view
 * model, and the board only reads its state back.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.syretro.core.data.api.GuestLog
import com.syretro.core.ui.theme.GainzMatchaForest

/** The tables a waiting guest can be seated at. */
private val tableIds = (1..8).toList()

/** The waitlist board; holds the screen state that the dialogs and row actions share. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun FrontDeskScreen(viewModel: FrontDeskViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // These holders live through remember, so they last while this screen stays composed and reset
    // when the activity is recreated.
    val showAddDialog = remember { mutableStateOf(false) }
    // Non-null opens the table picker for that guest; setting it back to null closes the picker.
    val selectedGuestToSeat = remember { mutableStateOf<GuestLog?>(null) }
    // Holds a name rather than a log, since the notice shows only the name.
    val notifiedGuest = remember { mutableStateOf<String?>(null) }
    val selectedGuestForCrm = remember { mutableStateOf<GuestLog?>(null) }
    val showSearchModal = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Front Desk Waitlist") },
                actions = {
                    IconButton(onClick = { showSearchModal.value = true }) {
                        Icon(Icons.Default.Search, contentDescription = "Search guests")
                    }
                    IconButton(onClick = { viewModel.fetchGuestLogs() }) {
                        Icon(Icons.Default.Refresh, contentDescription = "Refresh")
                    }
                }
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                onClick = { showAddDialog.value = true },
                containerColor = GainzMatchaForest,
                contentColor = Color.White,
                icon = { Icon(Icons.Default.Add, contentDescription = null) },
                text = { Text("Add Guest") }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // Copying uiState into a local lets the branches smart-cast it; the delegated property
            // itself can't be smart-cast.
            when (val state = uiState) {
                FrontDeskUiState.Loading -> CircularProgressIndicator(color = GainzMatchaForest)
                is FrontDeskUiState.Error -> Text(state.message, color = MaterialTheme.colorScheme.error)
                is FrontDeskUiState.Success -> {
                    // Only rows whose status equals waiting, in any case, reach the list. So
                    // "Waiting" shows, and a guest marked seated drops off once the new state
                    // arrives.
                    val filteredLogs = state.logs.filter { it.status.equals("waiting", ignoreCase = true) }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = GuestLogListContent(filteredLogs, selectedGuestToSeat, notifiedGuest, selectedGuestForCrm)
                    )
                }
            }
        }
    }

    if (showAddDialog.value) {
        AddGuestDialog(onDismiss = CloseAddDialog(showAddDialog), onConfirm = AddGuestSubmit(viewModel, showAddDialog))
    }

    // Picking a table sends the seat call and closes the picker at once, without waiting for the
    // result.
    selectedGuestToSeat.value?.let { log ->
        AlertDialog(
            onDismissRequest = ClearSeatGuest(selectedGuestToSeat),
            title = { Text("Seat ${log.guest_name}") },
            text = {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One button per id, from "Table 1" to "Table 8". confirmButton stays empty
                    // because choosing a table is the confirmation.
                    tableIds.forEach { tableId ->
                        OutlinedButton(onClick = {
                            viewModel.seatGuest(log.id, tableId)
                            selectedGuestToSeat.value = null
                        }) {
                            Text("Table $tableId")
                        }
                    }
                }
            },
            confirmButton = {},
            dismissButton = { ClearSeatButton(selectedGuestToSeat) }
        )
    }

    // This dialog only clears the name; both OK and tapping outside close it.
    notifiedGuest.value?.let { name ->
        AlertDialog(
            onDismissRequest = { notifiedGuest.value = null },
            title = { Text("Guest notified") },
            text = { Text("$name has been told that their table is ready.") },
            confirmButton = { TextButton(onClick = { notifiedGuest.value = null }) { Text("OK") } }
        )
    }

    // Allocate Table hands the guest from the profile to the seat picker; the profile test expects
    // the profile to close and the picker to open.
    selectedGuestForCrm.value?.let { guest ->
        FrontDeskGuestCrmDialog(
            guest = guest,
            onDismiss = ClearCrmGuest(selectedGuestForCrm),
            onAllocateTable = CrmSeatGuest(selectedGuestForCrm, selectedGuestToSeat)
        )
    }

    // Search covers every loaded log, not just waiting ones, and has no results unless the state
    // is Success.
    if (showSearchModal.value) {
        val logs = (uiState as? FrontDeskUiState.Success)?.logs.orEmpty()
        // Names match case-insensitively, phones as plain substrings. An empty query matches every
        // log, since every string contains the empty string.
        val results = logs
            .filter { it.guest_name.contains(query.value, ignoreCase = true) || it.phone.contains(query.value) }
            .map {
                // VIP comes from the notes: null notes give null == true, which is false, and
                // notes such as "vip table" count as VIP.
                FrontDeskSearchResult(
                    title = it.guest_name,
                    subtitle = "${it.phone} · Party of ${it.party_size}",
                    category = it.status,
                    isVip = it.notes?.contains("VIP", ignoreCase = true) == true,
                    guestLog = it
                )
            }
        // The sheet's own dismissal and the close action given to the content both use
        // CloseSearchModal on the same holder.
        ModalBottomSheet(onDismissRequest = CloseSearchModal(showSearchModal)) {
            FrontDeskSearchResultsContent(
                results,
                query,
                CloseSearchModal(showSearchModal),
                SearchResultSelected(showSearchModal, selectedGuestForCrm)
            ).Content()
        }
    }
}
