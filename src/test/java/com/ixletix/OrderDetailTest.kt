/*
 * Tests the order detail screen for each status: which actions and sections show, what each status
 * change does, and how the server's record follows. open starts the screen the way the lists do
 * and waits until the order id text ends with the id. change clicks an action, waits for the toast
 * and expects the screen to finish. Each test moves an order through its statuses and reopens it
 * with the new status, so every step checks both the screen and the server.
 */
package com.ixletix

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.ui.orderdetail.OrderDetailActivity
import com.ixletix.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderDetailTest : AppTest() {

    /** Opens the order the way the lists do (order id and lower-case status) and waits for its details. */
    private fun open(orderId: Int, status: String): OrderDetailActivity {
        // The order id goes in as a string, the same form the lists pass.
        val detail = launch(OrderDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra(AppConstants.ORDER_ID, "$orderId").putExtra(AppConstants.ORDER_STATUS, status))
        // Waits for the id text to end with a colon, a space and the id, which the test takes as
        // the sign that the details have loaded.
        waitFor("the order's details") { detail.text(R.id.order_id).endsWith(": $orderId") }
        return detail
    }

    private fun OrderDetailActivity.text(id: Int) = window.decorView.text(id)
    /** The views of [ids] that are shown. */
    private fun OrderDetailActivity.shown(vararg ids: Int) = ids.filter { findViewById<View>(it).visibility == View.VISIBLE }
    /**
     * Collects item names from the children of linearMain. Children without a tvItemName are
     * skipped by mapNotNull.
     */
    private fun OrderDetailActivity.items() = findViewById<ViewGroup>(R.id.linearMain).let { rows ->
        (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.tvItemName)?.text?.toString() }
    }
    /**
     * The server's stored record of the order, read with the stored session.
     */
    private fun order(id: Int) = backend("driver/order-details?order_id=$id").getAsJsonObject("data")
    /**
     * The three action buttons; each status shows a different subset of them.
     */
    private val actions = intArrayOf(R.id.singleButton, R.id.returnButton, R.id.deliveredButton)

    /** Clicks [button], waits for the answer's toast, and sees the screen close. */
    private fun OrderDetailActivity.change(button: Int, message: String) {
        findViewById<View>(button).performClick()
        waitFor("the status change") { ShadowToast.getTextOfLatestToast() == message }
        // The screen must already be finishing once the toast has appeared.
        assertTrue(isFinishing)
    }

    @Test
    fun driverPicksUpThenDeliversAnAcceptedOrder() {
        signIn()
        val accepted = open(101, AppConstants.ACCEPTED)
        assertEquals(listOf("Aras Karim", "(2 Items, 0 Package)", "Order Packed", "Pick Up"),
            listOf(R.id.customer_name, R.id.item_count, R.id.tvStatus, R.id.singleButton).map { accepted.text(it) })
        assertEquals(listOf("Chicken Shawarma", "Fresh Orange Juice"), accepted.items())
        // An accepted order shows only the pick-up button.
        assertEquals(listOf(R.id.singleButton), accepted.shown(*actions))
        accepted.change(R.id.singleButton, "Order #101 is on the way.")
        // After pick-up the server reports the status as On the Way.
        assertEquals("On the Way", order(101)["status_name"].asString)

        val onTheWay = open(101, AppConstants.ONGOING)
        assertEquals("On the Way", onTheWay.text(R.id.tvStatus))
        // While the order is on the way, return and delivered replace the single button.
        assertEquals(listOf(R.id.returnButton, R.id.deliveredButton), onTheWay.shown(*actions))
        onTheWay.change(R.id.deliveredButton, "Order #101 delivered.")
        assertEquals("Delivered", order(101)["status_name"].asString)

        val delivered = open(101, AppConstants.DELIVERED)
        assertEquals("Delivered", delivered.text(R.id.tvStatus))
        // A delivered order hides the bottom action area and the location icon, leaving only the
        // call icon shown.
        assertEquals(listOf(R.id.callIcon), delivered.shown(R.id.bottomLayout, R.id.ivLocation, R.id.callIcon))
    }

    @Test
    fun orderOnTheWayCallsAndMapsFromTheOrderAndIsReturnedWithAReason() {
        signIn()
        // The stored current position becomes the start of the route link.
        AppPreference.addValue(PreferenceKeys.CURRENT_LAT, "36.19")
        AppPreference.addValue(PreferenceKeys.CURRENT_LONG, "44.01")
        val order = open(102, AppConstants.ONGOING)
        assertEquals(listOf("Baklava Box", "Family Meal Package"), order.items())
        order.findViewById<View>(R.id.callIcon).performClick()
        val call = shadowOf(order).nextStartedActivity
        // The call icon starts a dial intent with the order's phone number.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:+9647702223344"), listOf(call.action, call.dataString))
        order.findViewById<View>(R.id.ivLocation).performClick()
        // The route link runs from the stored position to the order's coordinates.
        assertEquals("http://maps.google.com/maps?saddr=36.19,44.01&daddr=36.2296,43.9938", shadowOf(order).nextStartedActivity.dataString)

        order.findViewById<View>(R.id.returnButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Picks the second reason in the return dialog. Its text is what the server must store as
        // the return reason.
        dialog.findViewById<RadioButton>(R.id.return_2).performClick()
        dialog.findViewById<View>(R.id.button_ok).performClick()
        waitFor("the return") { ShadowToast.getTextOfLatestToast() == "Order #102 returned." }
        assertTrue(order.isFinishing)
        assertEquals("Customer refused the order", order(102)["return_reason"].asString)

        val returned = open(102, AppConstants.RETURNED)
        assertEquals(listOf("Order Returned", "Reason of return", "Customer refused the order"),
            listOf(R.id.tvStatus, R.id.text_cancellation_reason, R.id.cancellation_reason).map { returned.text(it) })
        // A returned order shows its reason section, but neither actions nor a call icon.
        assertEquals(listOf(R.id.cancellation_layout), returned.shown(R.id.bottomLayout, R.id.callIcon, R.id.cancellation_layout))
    }

    @Test
    fun scheduledOrderShowsItsDateAndACancelledOneItsReasonWithoutActions() {
        signIn()
        val scheduled = open(103, AppConstants.SCHEDULE)
        // A scheduled order shows its date and time section and none of the three actions.
        assertEquals(listOf(R.id.schedule_layout), scheduled.shown(R.id.schedule_layout, *actions))
        assertEquals(listOf("15-09-2026", "06:30 PM"), listOf(R.id.tvdate, R.id.tvtime).map { scheduled.text(it) })

        val cancelled = open(111, AppConstants.CANCELLED)
        assertEquals(listOf("Reason of cancellation", "Customer cancelled the order"),
            listOf(R.id.text_cancellation_reason, R.id.cancellation_reason).map { cancelled.text(it) })
        // A cancelled order shows its reason section and no bottom action area.
        assertEquals(listOf(R.id.cancellation_layout), cancelled.shown(R.id.bottomLayout, R.id.cancellation_layout))
    }
}
