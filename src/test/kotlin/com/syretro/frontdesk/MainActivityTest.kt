/*
 * Drives the real MainActivity through the sign-in screen and the waitlist board with Compose test
 * rules. Results are checked both on screen and in the test server's stored guest logs. The
 * Backend rule gives every test its own freshly started server.
 */
package com.syretro.frontdesk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.ToneGenerator
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToneGenerator
import java.io.File

/** Each job as staff do it: start MainActivity against the stand-in, sign in, then act. */
@RunWith(RobolectricTestRunner::class)
// Robolectric default width: at w360dp-w400dp a text field in a dialog never lets Compose go idle here.
@Config(qualifiers = "xhdpi")
class MainActivityTest {
    /**
     * Order 0 starts the server before the activity rule launches MainActivity, so the first
     * requests find it running.
     */
    @get:Rule(order = 0) val backend = Backend()
    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    private fun signIn(password: String = "welcome1") {
        rule.onNodeWithText("Username").performTextInput("frontdesk")
        rule.onNodeWithText("Password").performTextInput(password)
        rule.onNodeWithText("Sign In").performClick()
    }

    /**
     * Polls for up to 10 seconds until a node containing the text exists or, with present false,
     * until none remains.
     */
    private fun waitForText(text: String, present: Boolean = true) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() == present
    }

    private fun signedIn() {
        signIn()
        // A guest from the server's list appearing shows that sign-in succeeded and the board
        // loaded.
        waitForText("Asha Patel")
    }

    @Test fun wrongCredentialsShowAnError() {
        signIn(password = "wrong")
        waitForText("Wrong username or password")
        // The button still showing means the login state never reached Success.
        rule.onNodeWithText("Sign In").assertExists()
    }

    /**
     * Native graphics mode makes view.draw paint real pixels, so the PNG saved under
     * target/screens shows the board.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signInOpensTheBoardWithTheStandInsGuests() {
        signedIn()
        rule.onNodeWithText("Ben Carter").assertExists()
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("front-desk.png").outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test fun addGuestReachesTheStandInAndTheBoard() {
        signedIn()
        rule.onNodeWithText("Add Guest", useUnmergedTree = true).performClick()

        rule.onNodeWithText("Guest Name *").performTextInput("Cara Diaz")
        rule.onNodeWithText("Phone Number *").performTextInput("555-0199")
        rule.onNodeWithText("Accept Seduction & Text Link").performClick()
        waitForText("Cara Diaz")
        // No party size is entered, yet 2 is expected. The match also depends on the server's
        // exact key order and compact JSON.
        assertTrue(backend.guestLogsJson().contains("\"guest_name\":\"Cara Diaz\",\"phone\":\"555-0199\",\"party_size\":2"))
        // Robolectric's ShadowToneGenerator records played tones, and TONE_PROP_BEEP is the tone
        // playActionConfirmBeep starts.
        assertTrue(ShadowToneGenerator.getPlayedTones().any { it.type() == ToneGenerator.TONE_PROP_BEEP })
    }

    @Test fun seatGuestAtATable() {
        signedIn()
        rule.onNodeWithContentDescription("Seat Asha Patel").performClick()
        rule.onNodeWithText("Table 3").performClick()
        // The row disappears because the board lists only waiting guests; the server must then
        // hold status seated with table_id 3.
        waitForText("Asha Patel", present = false)
        assertTrue(backend.guestLogsJson().contains("\"guest_name\":\"Asha Patel\",\"phone\":\"555-0101\",\"party_size\":4,\"estimated_wait_minutes\":15,\"notes\":\"VIP 👑\",\"status\":\"seated\",\"table_id\":3"))
    }

    @Test fun seatDialogCancels() {
        signedIn()
        rule.onNodeWithContentDescription("Seat Ben Carter").performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Seat Ben Carter").assertDoesNotExist()
        // Checks that no guest on the server is seated, which assumes none starts out seated.
        assertFalse(backend.guestLogsJson().contains("\"status\":\"seated\""))
    }

    @Test fun notifyGuestShowsANoticeUntilDismissed() {
        signedIn()
        rule.onNodeWithContentDescription("Notify Ben Carter").performClick()
        // The notice is local to the screen, so this test checks only the UI and never the server.
        rule.onNodeWithText("Ben Carter has been told", substring = true).assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Ben Carter has been told", substring = true).assertDoesNotExist()
    }

    @Test fun guestProfileDismissesAndAllocatesATable() {
        signedIn()
        rule.onNodeWithContentDescription("Profile of Asha Patel").performClick()
        rule.onNodeWithText("Phone: 555-0101").assertExists()
        rule.onNodeWithText("Dismiss").performClick()
        rule.onNodeWithText("Phone: 555-0101").assertDoesNotExist()
        rule.onNodeWithContentDescription("Profile of Asha Patel").performClick()
        rule.onNodeWithText("Allocate Table").performClick()
        // After Allocate Table, the profile must close and the seat picker must open for the same
        // guest.
        rule.onNodeWithText("Phone: 555-0101").assertDoesNotExist()
        rule.onNodeWithText("Seat Asha Patel").assertExists()
    }

    @Test fun searchResultOpensTheGuestsProfile() {
        signedIn()
        rule.onNodeWithContentDescription("Search guests").performClick()
        // Opening and closing once first tests the close button before any query is typed.
        rule.onNodeWithContentDescription("Close search").performClick()
        rule.onNodeWithText("Matching Front Desk Results", substring = true).assertDoesNotExist()
        rule.onNodeWithContentDescription("Search guests").performClick()
        // The query input is the only editable field, so hasSetTextAction finds it. The lowercase
        // query still matches through the case-insensitive name check.
        rule.onNode(hasSetTextAction()).performTextInput("ben")
        rule.onNodeWithText("Matching Front Desk Results (1)").assertExists()
        // Clicking the subtitle selects the result card, which closes the sheet and opens that
        // guest's profile.
        rule.onNodeWithText("555-0102 · Party of 2").performClick()
        rule.onNodeWithText("Matching Front Desk Results", substring = true).assertDoesNotExist()
        rule.onNodeWithText("Phone: 555-0102").assertExists()
    }
}
