package com.ixletix.ui.fragment.myorder.cancelorderlist

import com.ixletix.ui.fragment.myorder.completedorderlist.CompleteOrderListViewModel

/**
 * Fetches pages of cancelled orders, as the completed list does; its binding names this type.
 */
class CancelOrderListViewModel : CompleteOrderListViewModel()
