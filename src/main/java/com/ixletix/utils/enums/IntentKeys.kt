/*
 * Fixed string keys; each value equals its constant name, except BADGE_COUNT's lowercase one.
 */
package com.ixletix.utils.enums

enum class IntentKeys(val value: String) {
    COMING_FROM("COMING_FROM"),COMING_FROM_PROFILE("COMING_FROM_PROFILE"),
    PRODUCT_ID("PRODUCT_ID"),CATEGORY_ID("CATEGORY_ID"),CATEGORY_NAME("CATEGORY_NAME"),
    MOBILE_NUMBER("MOBILE_NUMBER"),COUNTRY_CODE("COUNTRY_CODE"),SELECTED_PAGE("SELECTED_PAGE"),
    FAQ("FAQ"),OTP("OTP"),TERM_CONDITION("TERM_CONDITION"),ABOUT_US("ABOUT_US"),BADGE_COUNT("badge_count");

    fun getKey(): String {
        return value
    }

    /**
     * JvmName renames this getter so it doesn't clash with getKey on the JVM.
     */
    @get:JvmName("keyValue")
    val key: String
        get() = value

}
