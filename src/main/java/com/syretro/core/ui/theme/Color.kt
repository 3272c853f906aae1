/*
 * One theme colour, shared by buttons, spinners and labels across the screens.
 */
package com.syretro.core.ui.theme

import androidx.compose.ui.graphics.Color

val GainzMatchaForest = Color(0xFF2F5D3A)
