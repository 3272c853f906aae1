/*
 * Checks the add-guest dialog's confirm button: it renders the dialog with no-op callbacks, types
 * into the required fields one at a time, and checks after each step that confirm is enabled only
 * when both name and phone are filled.
 */
package com.syretro.frontdesk.ui

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddGuestDialogTest {
    @get:Rule val rule = createComposeRule()

    @Test fun confirmStaysDisabledUntilNameAndPhoneAreFilled() {
        rule.setContent { AddGuestDialog(onDismiss = {}, onConfirm = { _, _, _, _, _ -> }) }
        val confirm = rule.onNodeWithText("Accept Seduction & Text Link")
        confirm.assertIsNotEnabled()
        rule.onNodeWithText("Phone Number *").performTextInput("555-0199")
        confirm.assertIsNotEnabled()
        // A name of only spaces must not count as filled; performTextInput adds to the existing
        // text, so the next input makes the name "   Cara", which is accepted.
        rule.onNodeWithText("Guest Name *").performTextInput("   ")
        confirm.assertIsNotEnabled()
        rule.onNodeWithText("Guest Name *").performTextInput("Cara")
        confirm.assertIsEnabled()
    }
}
