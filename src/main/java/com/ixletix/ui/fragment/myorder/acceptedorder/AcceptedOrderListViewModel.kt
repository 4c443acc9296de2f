package com.ixletix.ui.fragment.myorder.acceptedorder

import com.ixletix.ui.fragment.myorder.completedorderlist.CompleteOrderListViewModel

/**
 * Fetches pages of accepted orders, as the completed list does; its binding names this type.
 */
class AcceptedOrderListViewModel : CompleteOrderListViewModel()
