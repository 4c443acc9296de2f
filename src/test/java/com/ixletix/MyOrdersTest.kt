/*
 * Tests the My orders tabs under home: each tab's list, opening a row's detail, paging of the
 * completed list, and the empty view. openMyOrders builds home, taps the orders tab and waits for
 * its tab strip. openTab selects a tab, waits for the given row count and returns the order texts
 * in list order. Rows are compared sorted or found by indexOf, so the checks do not depend on the
 * order the server returns.
 */
package com.ixletix

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.ixletix.ui.home.HomeActivity
import com.ixletix.ui.orderdetail.OrderDetailActivity
import com.ixletix.utils.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyOrdersTest : AppTest() {
    private lateinit var home: HomeActivity

    private fun openTab(index: Int, rows: Int): List<String> {
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(index)!!.select()
        waitFor("tab $index") { home.orderList()?.adapter?.itemCount == rows }
        val list = home.orderList()!!
        // Every row up to rows must already be laid out; otherwise the view holder is null and !!
        // throws.
        return (0 until rows).map { list.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.textOderId) }
    }

    private fun openMyOrders(): ActivityController<HomeActivity> {
        // Built through a controller instead of launch, so a test can pause and resume the screen
        // later.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        home.findViewById<View>(R.id.navigation_order).performClick()
        waitFor("My orders") { home.findViewById<TabLayout>(R.id.tabs) != null }
        return controller
    }

    @Test
    fun driverSeesEachTabsOrdersAndARowOpensItsDetail() {
        signIn()
        openMyOrders()
        assertEquals(listOf("Order #101", "Order #102"), openTab(0, 2).sorted())
        // The index is looked up again because openTab returns rows in the list's own order.
        home.orderList()!!.clickRow(openTab(0, 2).indexOf("Order #102"))
        val detail = nextScreen(home)
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("102", detail.getStringExtra(AppConstants.ORDER_ID))
        // Opening a row passes its status: a tab 0 row carries ONGOING, and a tab 3 row carries
        // RETURNED.
        assertEquals(AppConstants.ONGOING, detail.getStringExtra(AppConstants.ORDER_STATUS))
        assertEquals(listOf("Order #103"), openTab(1, 1))
        assertEquals(listOf("Order #110", "Order #111"), openTab(3, 2).sorted())
        home.orderList()!!.clickRow(openTab(3, 2).indexOf("Order #110"))
        assertEquals(AppConstants.RETURNED, nextScreen(home).getStringExtra(AppConstants.ORDER_STATUS))
    }

    @Test
    fun completedOrdersArePagedUntilNextPageUrlIsBlank() {
        signIn()
        openMyOrders()
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        // At least five rows means the first page is in. Scrolling to row 4 is expected to load
        // the next page, giving six.
        waitFor("the first page") { (home.orderList()?.adapter?.itemCount ?: 0) >= 5 }
        home.orderList()!!.scrollToPosition(4)
        waitFor("the second page") { home.orderList()!!.adapter!!.itemCount == 6 }
        // The test uses the count of shown dialogs as its measure of requests. The count must stay
        // the same after scrolling to the last row.
        val requests = ShadowDialog.getShownDialogs().size
        home.orderList()!!.scrollToPosition(5)
        waitFor("the scroll") { true }
        assertEquals(6, home.orderList()!!.adapter!!.itemCount)
        assertEquals("no request after the last page", requests, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun completedListScrolledOnReturnBeforeItsAnswerReloadsThePage() {
        signIn()
        val controller = openMyOrders()
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        waitFor("the first page") { home.orderList()?.adapter?.itemCount == 5 }
        controller.pause().resume()           // back from an order's detail; the list is asked for again
        // Scrolls before the reloaded first page has answered. The list must settle at the first
        // page's five rows, not grow by an extra page.
        home.orderList()!!.scrollBy(0, 2000)
        waitFor("the first page again") { home.orderList()!!.adapter!!.itemCount == 5 }
    }

    @Test
    fun emptyFirstPageShowsNoRecordView() {
        // This account has one order in the accepted tab and none in tab 1.
        signIn("+91", "9876543210", "secret456")
        openMyOrders()
        waitFor("the accepted list") { home.orderList()?.adapter?.itemCount == 1 }
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        waitFor("the no-record view") { home.orderTab()?.findViewById<View>(R.id.tvNoRecord)?.visibility == View.VISIBLE }
        // With an empty first page, the list itself is hidden along with showing the no-record
        // view.
        assertEquals(View.GONE, home.orderList()!!.visibility)
    }
}
