/*
 * Renders a small bold tag marking a pure vegetarian or Jain preference, wrapped as a composable
 * lambda.
 */
package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syretro.core.ui.theme.GainzMatchaForest

/**
 * The colour comes from the shared theme rather than a literal, while the size and padding match
 * the sibling tag lambdas.
 */
internal val pureVegTag: @Composable (() -> Unit) = {
  Text(
      "🌱 Pure Veg / Jain",
      modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
      color = GainzMatchaForest,
      fontSize = 11.sp,
      fontWeight = FontWeight.Bold,
  )
}
