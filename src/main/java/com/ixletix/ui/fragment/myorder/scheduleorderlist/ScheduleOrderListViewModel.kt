package com.ixletix.ui.fragment.myorder.scheduleorderlist

import com.ixletix.ui.fragment.myorder.completedorderlist.CompleteOrderListViewModel

/**
 * Fetches pages of scheduled orders, as the completed list does; its binding names this type.
 */
class ScheduleOrderListViewModel : CompleteOrderListViewModel()
