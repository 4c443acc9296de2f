package com.ixletix.ui.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the screen's navigator and the requests the view model starts. Screens set the navigator
 * either as a property (navigator = this) or through setNavigator; view models read it either
 * way, so both forms reach the same field.
 */
abstract class BaseViewModel<N> : ViewModel() {

    /**
     * Null until the screen registers itself; view models dereference it with !!, so the screen
     * must set it before any click or request reaches the view model.
     */
    @get:JvmName("navigatorValue")
    @set:JvmName("navigatorValue")
    var navigator: N? = null

    /**
     * Every request a view model starts is added here, so clearing the view model drops any
     * result that arrives after the screen is gone.
     */
    val disposable = CompositeDisposable()

    /**
     * The property's JVM accessors are renamed to navigatorValue, which leaves getNavigator and
     * setNavigator free as explicit Java-style methods.
     */
    fun getNavigator(): N? {
        return navigator
    }

    /**
     * Takes a non-null N, while the property setter also accepts null.
     */
    fun setNavigator(navigator: N) {
        this.navigator = navigator
    }

    /**
     * clear (not dispose) keeps the container usable, in case the same instance is asked for
     * again before it is collected.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
