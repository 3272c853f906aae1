/*
 * Supplies the icon-and-label content for an allocate-table button as a reusable composable
 * lambda.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TableRestaurant
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver lets this be passed straight into a Material 3 button's content slot. The
 * icon's null content description leaves screen readers to read only the text, and the 6 dp spacer
 * separates the two.
 */
internal val allocateTableButtonContent: @Composable (RowScope.() -> Unit) = {
  Icon(
      Icons.Default.TableRestaurant,
      contentDescription = null,
      modifier = Modifier.size(18.dp),
  )
  Spacer(Modifier.width(6.dp))
  Text("Allocate Table", fontWeight = FontWeight.Bold)
}
