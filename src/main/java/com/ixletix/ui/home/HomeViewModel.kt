/*
 * View model for the home screen, holding nothing beyond BaseViewModel.
 */
package com.ixletix.ui.home

import com.ixletix.ui.base.BaseViewModel

class HomeViewModel : BaseViewModel<HomeNavigator>() {

}
