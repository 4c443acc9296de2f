/*
 * Implements EventListener with empty image-pick handlers, so subclasses override only needed
 * callbacks.
 */
package com.ixletix.utils

abstract class ClickListener : EventListener {
    override fun onClick(position: Int) {
        super.onClick(position)
    }

    override fun onPickImagefromcamera() {
    }

    override fun onPickImagefromgallery() {
    }
}
