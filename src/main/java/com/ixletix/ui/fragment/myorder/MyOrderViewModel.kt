package com.ixletix.ui.fragment.myorder

import com.ixletix.ui.base.BaseViewModel
import com.ixletix.utils.CommonNavigator

/**
 * Holds no state; each tab's list has its own view model.
 */
class MyOrderViewModel : BaseViewModel<CommonNavigator>() {

    /**
     * Must be called after setNavigator, otherwise navigator!! throws.
     */
    fun initView() {
        // Delegates straight to the screen; the view model builds nothing itself.
        navigator!!.init()
    }
}
