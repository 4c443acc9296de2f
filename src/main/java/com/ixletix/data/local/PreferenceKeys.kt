/*
 * Lists the keys under which values are stored; both preference stores pass toString as the
 * SharedPreferences key.
 */
package com.ixletix.data.local

enum class PreferenceKeys(val key: String) {

    ACCESS_TOKEN("ACCESS_TOKEN"),

    DEVICE_ID("DEVICE_ID"),

    APP_LANGUAGE("APP_LANGUAGE"),

    USER_DATA("USER_DATA"),

    LANGUAGE_CODE("LANGUAGE_CODE"),

    SETTING_DATA("SETTING_DATA"),
    IS_APPLICATION_INSTALLED("IS_APPLICATION_INSTALLED"),
    DRIVER_AVAILABLITY_STATUS("DRIVER_AVAILABLITY_STATUS"),
    CURRENT_LAT("CURRENT_LAT"),
    CURRENT_LONG("CURRENT_LONG"),
    BADGE_COUNT("BADGE_COUNT"),
    PERMANENT_LANGUAGE_ID("PERMANENT_LANGUAGE_ID"),
    LANGUAGE_ID("LANGUAGE_ID");

    /**
     * Changing a key string leaves data saved under the old string unreachable.
     */
    override fun toString(): String {
        return key
    }


}
