/*
 * Provides a close icon as a no-argument composable lambda.
 */
package com.syretro.frontdesk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The "Close" content description gives screen readers a label, since nothing visible names it.
 */
internal val crmCloseIcon: @Composable (() -> Unit) = {
  Icon(
      imageVector = Icons.Default.Close,
      contentDescription = "Close",
  )
}
