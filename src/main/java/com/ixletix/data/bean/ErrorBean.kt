/*
 * Holds the message field that Gson reads from a JSON error body.
 */
package com.ixletix.data.bean

import com.google.gson.annotations.SerializedName

data class ErrorBean(
    @field:SerializedName("message")
    val message: String?
)
