/*
 * Holds helpers that other test files share, plus the home screen tests: the new-request list, the
 * header, the four bottom tabs, accepting and rejecting requests, and the online switch. backend
 * reads the server directly with the access token that sign-in stored, so assertions check what
 * the server holds and not only what the screen shows. orderTab and orderList reach into the My
 * orders fragment's child fragments and return null until that tab is showing. Every test begins
 * with openHome, which signs in, stores the driver as online and waits for three requests.
 */
package com.ixletix

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys.ACCESS_TOKEN
import com.ixletix.data.local.PreferenceKeys.DRIVER_AVAILABLITY_STATUS
import com.ixletix.ui.fragment.myorder.MyOrderFragment
import com.ixletix.ui.fragment.notification.NotificationFragment
import com.ixletix.ui.fragment.oderrequest.NewRequestFragment
import com.ixletix.ui.fragment.profile.ProfileFragment
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.orderdetail.OrderDetailActivity
import com.ixletix.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** What the backend now holds: its answer to a GET the app also makes, with the stored session. */
fun AppTest.backend(path: String): JsonObject {
    // A plain HttpURLConnection sent with whatever token the app stored, so callers sign in first.
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    c.setRequestProperty("Authorization", "Bearer " + AppPreference.getValue(ACCESS_TOKEN))
    // Parses the whole body as one JSON object. An error status makes inputStream throw instead of
    // returning a body.
    return Gson().fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
}

/**
 * Ids of the orders the server lists for status, taken from data.data of the answer. Only the
 * items in this one answer are read.
 */
fun AppTest.backendOrders(status: String) =
    backend("driver/order-list?status=$status").getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject["id"].asInt }

/**
 * Clicks the whole row, or the row's child with id when one is given. The row must already be laid
 * out, or findViewHolderForAdapterPosition returns null and !! throws.
 */
fun RecyclerView.clickRow(position: Int, id: Int = View.NO_ID) =
    findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The My orders tab on screen (the only resumed one). */
fun HomeActivity.orderTab(): View? = (supportFragmentManager.findFragmentById(R.id.container) as? MyOrderFragment)
    ?.childFragmentManager?.fragments?.firstOrNull { it.isResumed }?.view

/**
 * Null while My orders is not in the container or none of its pages is resumed.
 */
fun HomeActivity.orderList(): RecyclerView? = orderTab()?.findViewById(R.id.recyclerOrderList)

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {
    private lateinit var home: HomeActivity
    // Looked up on each use, so it follows the current view after fragment changes.
    private val requests get() = home.findViewById<RecyclerView>(R.id.recyclerRequestList)
    private val screen get() = home.window.decorView

    private fun openHome() {
        signIn()
        // Stores the driver as online before launch, so home opens with the request list.
        AppPreference.addBoolean(DRIVER_AVAILABLITY_STATUS, true)
        home = launch(HomeActivity::class.java)
        waitFor("the requests") { requests.adapter?.itemCount == 3 }
    }

    private fun select(item: Int) {
        home.findViewById<View>(item).performClick()
        // Runs pending main-looper work, so the fragment change from the click is finished before
        // the checks.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun driverSeesHeaderAndRequestsAndMovesThroughTheFourTabs() {
        openHome()
        assertEquals(listOf("Karwan Aziz", "Online", "New Order Requests(3)"), listOf(R.id.driverName, R.id.driverStatus, R.id.requestNo).map(screen::text))
        requests.clickRow(0, R.id.imageMap)
        // The map icon of the first request starts an activity whose data is that request's maps
        // route link.
        assertEquals("http://maps.google.com/maps?saddr=36.1912,44.0092&daddr=36.2181,43.9785", shadowOf(home).nextStartedActivity.dataString)

        val menu = home.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        val selectedIcons = listOf(R.mipmap.ic_order_selected, R.mipmap.ic_home_selected, R.mipmap.ic_notification_selected, R.mipmap.ic_profile_selected)
        // Visits the tabs in the order 0, 2, 3, 1, so every tab is entered from another one and
        // the loop ends back on home.
        for ((index, type) in listOf(0 to MyOrderFragment::class.java, 2 to NotificationFragment::class.java,
                3 to ProfileFragment::class.java, 1 to NewRequestFragment::class.java)) {
            select(menu.getItem(index).itemId)
            assertTrue(type.isInstance(home.supportFragmentManager.findFragmentById(R.id.container)))
            // Only the selected index may show an icon from selectedIcons; the other three must
            // show their plain icons.
            assertEquals(listOf(index), (0..3).filter { shadowOf(menu.getItem(it).icon).createdFromResId in selectedIcons })
        }
    }

    @Test
    fun acceptingNowOpensDetailScheduledSelectsScheduleTabRejectDropsRowAndEmptyListSaysOnline() {
        openHome()
        requests.clickRow(0, R.id.buttonAccept)             // order 203, now
        val detail = nextScreen(home)
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("203", detail.getStringExtra(AppConstants.ORDER_ID))
        // The accepted row leaves the list at once, and the server lists that order as accepted.
        assertEquals(2, requests.adapter!!.itemCount)
        assertTrue(203 in backendOrders("accepted"))

        requests.clickRow(0, R.id.buttonAccept)             // order 202, scheduled
        waitFor("My orders") { home.orderTab() != null }
        // Runs main-looper tasks due within the next 100 ms before the pager's page is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Page 1 of the order pager is where the scheduled order is expected to appear.
        assertEquals(1, home.findViewById<ViewPager>(R.id.tabsViewPager).currentItem)
        waitFor("the scheduled list") { home.orderList()?.adapter?.itemCount == 2 }
        assertTrue(202 in backendOrders("schedule"))

        // Back on home one request remains. Rejecting it empties the list, and then the offline
        // layout is shown with a no-requests title even though the driver is still online.
        select(R.id.navigation_home)
        waitFor("the last request") { requests.adapter?.itemCount == 1 }
        requests.clickRow(0, R.id.buttonReject)             // order 201
        waitFor("the row to go") { requests.adapter!!.itemCount == 0 }
        assertEquals("Order #201 rejected.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend("driver/home?type=new_order_request").getAsJsonArray("data").size())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutOffline).visibility)
        assertEquals("No new requests", screen.text(R.id.notificationTitle))
    }

    @Test
    fun switchOffThenOnSendsAndStoresStatusAndOfflineListSaysOffline() {
        openHome()
        val switch = home.findViewById<View>(R.id.switchOnOffline)
        // Turning off is awaited through the offline panel becoming visible. Then the toast, the
        // stored false flag and the three texts are checked.
        switch.performClick()
        waitFor("the offline panel") { screen.findViewById<View>(R.id.layoutOffline).visibility == View.VISIBLE }
        assertEquals("You are offline now", ShadowToast.getTextOfLatestToast())
        assertEquals(false, AppPreference.getBoolean(DRIVER_AVAILABLITY_STATUS))
        assertEquals(listOf("Offline", "You are offline", "Go online to receive new order requests."),
            listOf(R.id.driverStatus, R.id.notificationTitle, R.id.notificationText).map(screen::text))

        switch.performClick()
        // The wait includes switch.isEnabled, so the checks run only after the switch accepts
        // input again and the three requests have reloaded.
        waitFor("the requests again") { requests.adapter?.itemCount == 3 && switch.isEnabled }
        assertEquals(true, AppPreference.getBoolean(DRIVER_AVAILABLITY_STATUS))
        assertEquals("You are online now", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layoutOnline).visibility)
    }
}
