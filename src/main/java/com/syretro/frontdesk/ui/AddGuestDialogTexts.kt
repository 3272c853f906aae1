/*
 * Holds the fixed title, labels and placeholders of the add guest dialog as composable lambdas, so
 * the dialog can pass them straight into its slots.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * The fixed texts of AddGuestDialog. The first two need a RowScope receiver, so they only fit
 * row-scoped slots.
 */
internal val addGuestConfirmLabel: @Composable RowScope.() -> Unit = { Text("Accept Seduction & Text Link") }

internal val addGuestDismissLabel: @Composable RowScope.() -> Unit = { Text("Discard") }

internal val addGuestTitle: @Composable (() -> Unit) = { Text("Add New Waitlist Guest", fontWeight = FontWeight.ExtraBold) }

/**
 * The tests find the name and phone fields by these exact labels, asterisks included, so editing
 * either text means updating them.
 */
internal val guestNameLabel: @Composable (() -> Unit) = { Text("Guest Name *") }

internal val guestNamePlaceholder: @Composable (() -> Unit) = { Text("e.g. Jane Doe") }

internal val phoneNumberLabel: @Composable (() -> Unit) = { Text("Phone Number *") }

/**
 * A sample number shown only while the field is empty; it is never part of the entered value.
 */
internal val phoneNumberPlaceholder: @Composable (() -> Unit) = { Text("555-0100") }

internal val tableNoteLabel: @Composable (() -> Unit) = { Text("Table Seduction Note") }

internal val tableNotePlaceholder: @Composable (() -> Unit) = { Text("e.g. Window seating preferred") }
