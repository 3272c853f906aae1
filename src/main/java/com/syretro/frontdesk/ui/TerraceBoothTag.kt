/*
 * Renders a small bold coloured tag marking a terrace booth seating preference, wrapped as a
 * composable lambda.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The sizing matches the other tags in this package, and only the text and literal colour differ,
 * so the tags line up when shown together.
 */
internal val terraceBoothTag: @Composable (() -> Unit) = {
  Text(
      "🪟 Terrace Booth",
      modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
      color = Color(0xFF0284C7),
      fontSize = 11.sp,
      fontWeight = FontWeight.Bold,
  )
}
