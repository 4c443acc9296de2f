/*
 * Hands push messages to the app's messaging service the way the platform delivers them. It then
 * checks the posted notification, the stored badge count and where a tap on the notification
 * leads. The push helper builds a fresh service, clears earlier notifications so exactly one can
 * be found, and packs the key-value pairs into a RemoteMessage bundle; tap reads the intent saved
 * inside the notification's pending intent. New-request and cancel pushes for a signed-in driver
 * open Home, which then loads the requests or forwards to the order detail; the other cases here
 * open Splash.
 */
package com.ixletix

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys
import com.ixletix.fcm.FireBaseMessageNotification
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.orderdetail.OrderDetailActivity
import com.ixletix.ui.splash.SplashActivity
import com.ixletix.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : AppTest() {

    /**
     * Hands a data message, with a notification block of [title] alone if given, to the app's
     * messaging service as Google's push service would; returns what it posted.
     */
    private fun push(vararg data: Pair<String, String>, title: String? = null): Notification {
        // Each push gets a service that has gone through create(), as the platform does before
        // delivering the first message.
        val service = Robolectric.buildService(FireBaseMessageNotification::class.java).create().get()
        // Clearing the manager first makes single() below fail whenever the service posts no
        // notification or more than one.
        val manager = service.getSystemService(NotificationManager::class.java).apply { cancelAll() }
        val message = Bundle().apply { data.forEach { putString(it.first, it.second) } }
        // In a Firebase bundle, gcm.n.e set to "1" marks a notification block, and gcm.n.title
        // becomes its title. Without a title the message is data only.
        title?.let { message.putString("gcm.n.e", "1"); message.putString("gcm.n.title", it) }
        service.onMessageReceived(RemoteMessage(message))
        // Android 8 and later need a channel to post a notification, so the service must have
        // created it by the time the message is handled.
        assertNotNull(manager.getNotificationChannel(AppConstants.CHANNEL_ID))
        return shadowOf(manager).allNotifications.single()
    }

    private fun Notification.tap(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun newRequestPushIsPostedOnTheChannelStoresBadgeAndItsTapOpensHomeWithTheRequests() {
        signIn()
        AppPreference.addBoolean(PreferenceKeys.DRIVER_AVAILABLITY_STATUS, true)
        val notification = push("type" to "new_order_request", "title" to "New order request",
            "message" to "You have a new order request.", "badge_count" to "4", "order_id" to "203", title = "New order")
        assertEquals(AppConstants.CHANNEL_ID, notification.channelId)
        assertEquals("You have a new order request.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The badge from the data payload is stored as the same string.
        assertEquals("4", AppPreference.getValue(PreferenceKeys.BADGE_COUNT))
        val tap = notification.tap()
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        // The tap intent carries the push type and the badge as string extras for Home to act on.
        assertEquals(listOf("new_order_request", "4"), listOf(AppConstants.TYPE, AppConstants.BADGE_COUNT).map(tap::getStringExtra))

        val home = launch(HomeActivity::class.java, tap)
        // Home opened from the tap loads the request list, and the next line checks that it stays
        // on Home rather than forwarding.
        waitFor("the requests") { home.findViewById<RecyclerView>(R.id.recyclerRequestList).adapter?.itemCount == 3 }
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun cancelPushOpensHomeThenTheCancelledOrderAndOtherPushesOpenSplash() {
        signIn()
        val cancel = push("type" to "cancel_order", "message" to "Order #111 was cancelled.", "badge_count" to "2", "order_id" to "111").tap()
        assertEquals(HomeActivity::class.java.name, cancel.component!!.className)
        // Home opened from a cancel tap forwards straight to the order detail, passing the order
        // id, a cancelled status and the badge.
        val detail = nextScreen(launch(HomeActivity::class.java, cancel))
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf("111", AppConstants.CANCELLED, "2"),
            listOf(AppConstants.ORDER_ID, AppConstants.ORDER_STATUS, AppConstants.BADGE_COUNT).map(detail::getStringExtra))

        // Another type, no order id, or no session: the tap starts at Splash.
        for ((i, case) in listOf(arrayOf("type" to "order_status", "badge_count" to "1", "order_id" to "105") to "1",
                arrayOf("type" to "new_order_request") to null,
                arrayOf("type" to "cancel_order", "badge_count" to "3", "order_id" to "111") to "3").withIndex()) {
            // Before the third case the token is emptied. That push is a cancel with an order id,
            // like the first one, yet without a session its tap must open Splash.
            if (i == 2) AppPreference.addValue(PreferenceKeys.ACCESS_TOKEN, "")
            // The spread places each case's pairs ahead of a shared message. case.second is the
            // expected badge extra, and it is null when the push has no badge_count.
            val tap = push(*case.first, "message" to "Hello").tap()
            assertEquals(SplashActivity::class.java.name, tap.component!!.className)
            assertEquals(case.second, tap.getStringExtra(AppConstants.BADGE_COUNT))
            // The second case has no badge and expects a stored "0" after the first case stored
            // "1". So every push writes the badge store rather than keeping the previous value.
            assertEquals(case.second ?: "0", AppPreference.getValue(PreferenceKeys.BADGE_COUNT))
        }
    }
}
