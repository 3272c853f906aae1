package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The fixed texts of AddGuestDialog; the first two are its confirm and dismiss button labels. */
internal val addGuestDialogLambda1: @Composable RowScope.() -> Unit = { Text("Accept Seduction & Text Link") }

internal val addGuestDialogLambda2: @Composable RowScope.() -> Unit = { Text("Discard") }

internal val addGuestDialogLambda3: @Composable () -> Unit = { Text("Add New Waitlist Guest", fontWeight = FontWeight.ExtraBold) }

internal val addGuestDialogLambda4: @Composable () -> Unit = { Text("Guest Name *") }

internal val addGuestDialogLambda5: @Composable () -> Unit = { Text("e.g. Jane Doe") }

internal val addGuestDialogLambda6: @Composable () -> Unit = { Text("Phone Number *") }

internal val addGuestDialogLambda7: @Composable () -> Unit = { Text("555-0100") }

internal val addGuestDialogLambda8: @Composable () -> Unit = { Text("Table Seduction Note") }

internal val addGuestDialogLambda9: @Composable () -> Unit = { Text("e.g. Window seating preferred") }
