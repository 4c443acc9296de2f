/*
 * The notification view model uses this callback to hand a successful response to its screen.
 */
package com.ixletix.ui.fragment.notification

import com.ixletix.ui.fragment.notification.response.NotificationResponse
import com.ixletix.utils.CommonNavigator

interface NotificationNavigation: CommonNavigator {

fun fetchedNotificationList(data: NotificationResponse)

}
