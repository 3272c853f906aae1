package com.syretro.frontdesk.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each value re-exposes an addGuestDialog lambda under a numbered name. The first two need a
 * RowScope receiver, so they only fit row-scoped slots.
 */
internal val lambda_1: @Composable RowScope.() -> Unit = addGuestDialogLambda1

internal val lambda_2: @Composable RowScope.() -> Unit = addGuestDialogLambda2

internal val lambda_3: @Composable (() -> Unit) = addGuestDialogLambda3

internal val lambda_4: @Composable (() -> Unit) = addGuestDialogLambda4

internal val lambda_5: @Composable (() -> Unit) = addGuestDialogLambda5

internal val lambda_6: @Composable (() -> Unit) = addGuestDialogLambda6

internal val lambda_7: @Composable (() -> Unit) = addGuestDialogLambda7

internal val lambda_8: @Composable (() -> Unit) = addGuestDialogLambda8

internal val lambda_9: @Composable (() -> Unit) = addGuestDialogLambda9
