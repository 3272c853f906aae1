/*
 * Defines a bold "Dismiss" text label for use as button content.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * The RowScope receiver matches the content parameter of Material 3 buttons.
 */
internal val crmDismissButtonLabel: @Composable (RowScope.() -> Unit) = {
  Text("Dismiss", fontWeight = FontWeight.Bold)
}
