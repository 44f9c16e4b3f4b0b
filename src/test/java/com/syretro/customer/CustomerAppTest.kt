/*
 * Drives the whole customer app through Robolectric and the Compose test rule against a local stub
 * order server. Each test gets a fresh activity and a server started on the port of the app's
 * base_url setting, stopped after the test. Tests move by tapping visible text and wait on text
 * appearing, because every screen loads its data over real HTTP calls. Stopping the server
 * mid-test gives connection failures, and the stub's orders map and clock let tests shape what the
 * server returns.
 */
package com.syretro.customer

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import java.net.URI
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.OrderServer

/**
 * Runs the app from its manifest against the stub server on the port of its base_url setting.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerAppTest {
    /**
     * The rule launches MainActivity before each test, so the activity's resources are ready when
     * startServer reads base_url.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private lateinit var server: OrderServer

    @Before
    fun startServer() {
        // Only the port is taken from base_url; the stub listens on that port so the app's real
        // client reaches it unchanged.
        server = OrderServer(URI(rule.activity.getString(R.string.base_url)).port).start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Waits up to 10,000 ms for any node whose text contains the given text, so it also matches
     * text embedded in longer labels.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The index picks among nodes with exactly this text in tree order, for example the third "+
     * ADD" on the Mains tab.
     */
    private fun click(text: String, index: Int = 0) = rule.onAllNodesWithText(text)[index].performClick()

    /** Lets the order status poll (every 4 s) run once more. */
    private fun nextPoll() = ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)

    @Test
    fun homeOpensEachPart() {
        assertTrue(rule.activity.application is CustomerApp)
        waitFor("20% off Biryani")
        // Each home button must lead to a screen showing its text, and back must return to the
        // home screen before the next button is tried.
        for ((button, shown) in listOf("Order Now" to "Hara Bhara Kebab", "Browse Menu" to "Chicken 65", "My Orders" to "GZ-8492", "Loyalty Points" to "Loyalty Rewards")) {
            click(button)
            waitFor(shown)
            Espresso.pressBack()
            waitFor("Today's Deals")
        }
    }

    @Test
    fun menuFiltersAndFillsTheCart() {
        click("Order Now")
        waitFor("Table 7")
        waitFor("Chicken 65")
        // Switching to Mains must drop the starters from the list, proving items are shown one
        // category at a time.
        click("Mains")
        waitFor("Butter Chicken Feast")
        rule.onNodeWithText("Chicken 65").assertDoesNotExist()
        rule.onNodeWithText("Search dishes").performTextInput("paneer")
        rule.onNodeWithText("Butter Chicken Feast").assertDoesNotExist()
        // Increase, then Decrease twice, must go 1 to 2 to 0 and bring back "+ ADD", and with the
        // search then cleared through Dismiss the cart must be empty again.
        click("+ ADD")
        rule.onNodeWithContentDescription("Increase").performClick()
        rule.onNodeWithText("2").assertExists()
        rule.onNodeWithContentDescription("Decrease").performClick()
        rule.onNodeWithContentDescription("Decrease").performClick()
        rule.onNodeWithText("+ ADD").assertExists()
        rule.onNodeWithContentDescription("Dismiss").performClick()
        rule.onNodeWithText("Proceed to Pay").assertDoesNotExist()
        rule.onNodeWithText("Customisable").assertExists()
        click("+ ADD", 2) // Hyderabadi Dum Biryani
        // The sheet's defaults, the first variant and no modifiers, are enough to add the item,
        // which then shows quantity 1.
        click("Add to Cart")
        rule.onNodeWithText("1").assertExists()
        rule.onNodeWithText("Proceed to Pay").assertExists()
    }

    @Test
    fun menuShowsErrorWhenServerIsUnreachable() {
        // With the server stopped before the menu opens, the menu screen must show the connection
        // error.
        server.stop()
        click("Order Now")
        waitFor("Failed to connect")
    }

    @Test
    fun placedOrderOpensItsTracking() {
        click("Order Now")
        waitFor("Chicken 65")
        click("+ ADD")
        click("Mains")
        click("+ ADD", 2) // Hyderabadi Dum Biryani
        // Choosing the Chicken variant and Extra Raita must reach the server, whose total for the
        // cart appears on the tracking screen.
        click("Chicken ₹360")
        click("Extra Raita +₹30")
        click("Add to Cart")
        click("Proceed to Pay")
        click("Cash / Pay at Counter")
        click("Place Order")
        waitFor("Order #GZ-9000")
        waitFor("Table 7 • ₹570")
        rule.onNodeWithText("Placed • Now").assertExists()
        // Back lands on a fresh menu screen whose cart is empty, and it does not open tracking
        // again.
        Espresso.pressBack() // to an empty cart, without tracking the order again
        waitFor("Hara Bhara Kebab")
        rule.onNodeWithText("Proceed to Pay").assertDoesNotExist()
    }

    @Test
    fun failedOrderStaysOnTheMenu() {
        click("Order Now")
        waitFor("Chicken 65")
        click("+ ADD")
        click("Proceed to Pay")
        // The server stops after the payment sheet opens, so placement fails and the sheet must
        // keep its Place Order button.
        server.stop()
        click("Place Order")
        waitFor("Failed to connect")
        rule.onNodeWithText("Place Order").assertExists()
    }

    @Test
    fun trackingFollowsTheServerStatus() {
        click("My Orders")
        click("Track Live")
        waitFor("Preparing • Now")
        // Moving the stub's clock a minute ahead advances the order's status, and the next poll
        // must show Ready as current.
        server.clockOffset += 60_000
        nextPoll()
        waitFor("Ready • Now")
        click("Browse Menu")
        waitFor("Hara Bhara Kebab")
    }

    @Test
    fun trackingShowsErrorForUnknownOrderAndKeepsTheLastStatusOnFailure() {
        // With the order gone from the stub, tracking must show the HTTP 404 error.
        server.orders.remove("GZ-8492")
        click("My Orders")
        click("Track Live")
        waitFor("HTTP 404")
        Espresso.pressBack()
        click("Track Live", 1)
        waitFor("Order #GZ-7910")
        waitFor("Delivered • Now")
        server.stop()
        nextPoll()
        Thread.sleep(1_000) // the failed poll's answer comes from OkHttp's thread
        rule.waitForIdle()
        rule.onNodeWithText("Delivered • Now").assertExists()
        rule.onNodeWithText("Failed to connect", substring = true).assertDoesNotExist()
        Espresso.pressBack()
        // Opening another order while the server is down must show the error instead of the
        // previous order's status.
        click("Track Live", 2) // another order, while the server is down
        waitFor("Failed to connect")
        rule.onNodeWithText("Order #GZ-7910").assertDoesNotExist()
    }

    @Test
    fun historyListsPastOrdersAndReorders() {
        click("My Orders")
        waitFor("GZ-8492")
        rule.onNodeWithText("PREPARING").assertExists()
        // The history lists one order as PREPARING and two as DELIVERED.
        rule.onAllNodesWithText("DELIVERED").assertCountEquals(2)
        click("Track Live", 2)
        waitFor("Order #GZ-6341")
        waitFor("Delivered • Now")
        Espresso.pressBack()
        click("Re-Order")
        waitFor("Hara Bhara Kebab")
    }

    @Test
    fun loyaltyChecksPointsByPhone() {
        click("Loyalty Points")
        rule.onNodeWithText("Phone number").performTextInput("9876543210")
        click("Check Points")
        waitFor("420 points")
        rule.onNodeWithText("Asha Rao").assertExists()
        click("Check Another Number")
        rule.onNodeWithText("Phone number").performTextReplacement("5550000000")
        click("Check Points")
        // An unknown phone number must show the HTTP 404 error, and Try Again must return to the
        // phone field.
        waitFor("HTTP 404")
        click("Try Again")
        rule.onNodeWithText("Check Points").assertExists()
    }
}
