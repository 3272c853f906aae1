/*
 * Renders a small bold coloured text tag that flags a nut allergy, wrapped as a composable lambda.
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
 * The 11 sp size and 8 by 4 dp padding match the other tag lambdas here, and no background is set,
 * so the caller supplies any chip shape.
 */
internal val nutAllergyTag: @Composable (() -> Unit) = {
  Text(
      "⚠️ Nut Allergy",
      modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
      color = Color(0xFFDC2626),
      fontSize = 11.sp,
      fontWeight = FontWeight.Bold,
  )
}
