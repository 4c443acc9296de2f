/*
 * Callbacks for image picking and position clicks; onClick does nothing by default.
 */
package com.ixletix.utils

interface EventListener {
    fun onPickImagefromcamera()
    fun onPickImagefromgallery()
    fun onClick(pos : Int)
    {

    }
}
