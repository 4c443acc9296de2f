/*
 * Holds app-wide constant values in a single object: date format patterns, validation regexes,
 * request codes, permission groups, and string keys and values for intents, preferences and order
 * states. Nothing here is computed or changed at run time, so any code can read these values
 * directly. Some string values are compared with data from elsewhere, so changing one can break
 * those matches.
 */
package com.ixletix.utils

import android.Manifest

object AppConstants {

    /**
     * Date patterns in the letter syntax used by SimpleDateFormat; MONTH_DATE_YEAR gives a
     * two-digit day, a short month name and a four-digit year.
     */
    const val YEAR_MONTH_DATE = "yyyy MM dd"
    const val MONTH_DATE_YEAR = "dd MMM yyyy"
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    const val EXCEPTION_MSG = "Some Exception while printing log :->"
    const val EMPTY = ""
    const val LOG_CAT = "Elrevel driver"
    const val INTERNAL_SERVER_ERROR = "Internal Server Error"
    const val http_some_other_error = "Some error occurred! Please try again later."
    const val METTING_ID = "meeting_id"
    val DELIVERED = "delivered"
    val ONGOING = "ongoing"
    val ORDER_PICKED = "Order Picked"
    val ORDER_PACKED = "Order Packed"
    /**
     * PICK_IMAGE_REQUEST, CAMERA_REQUEST, DOCUMENT_REQUEST_CODE and REQUEST_TAKE_GALLERY_VIDEO are
     * 1, 2, 3 and 4, so a result callback can tell them apart; keep them distinct.
     */
    val PICK_IMAGE_REQUEST = 1
    val CAMERA_REQUEST = 2
    val REQUEST_TAKE_GALLERY_VIDEO = 4
    const val IMAGE_DIRECTORY_NAME = "ElrevelDriver"
    /**
     * Matches 7 to 15 digits, each optionally followed by one space, ending in a digit; "98
     * 7654321" matches.
     */
    const val MOBILE_PATTERN = "(?:[0-9] ?){6,14}[0-9]$"
    /**
     * Needs at least 8 characters with no whitespace, at least one digit and at least one
     * lowercase letter; "abc12345" matches but "ABC12345" does not.
     */
    const val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=\\S+$).{8,}$"
    /**
     * Needs two or more words, each a capital letter followed by lowercase letters, with one
     * whitespace character between words; "Ab Cd" matches but "Ab cd" does not.
     */
    const val FULL_NAME_PATTERN = "^([A-Z][a-z]*((\\s)))+[A-Z][a-z]*$"
    const val BETWEEN_DATES = "BETWEEN_DATES"
    const val FUTURE_DATE = "FUTURE_DATE"
    const val PREVIOUS_DATE = "PREVIOUS_DATE"
    const val UN_BOOKED = "UN_BOOKED"
    /**
     * Permissions for storage and camera, requested together as one array.
     */
    val MEDIA_PERMISSION = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    val ABOUT_US = "About the Company"
    val TERM_N_CONDITION = "Term & Conditions"
    val FAQ = "Frequently Ask Questions(FAQ's)"

    val CHANNEL_ID = "ElrevelChannel"
    val ALERT = "Alert"

    val ID = "id"
    val CANCEL = "cancel"
    val ACCEPT = "accept"
    val STATUS = "status"
    val PAGE = "page"
    val ACCEPTED = "accepted"
    val SCHEDULE = "schedule"
    val COMPLETED = "completed"
    val CANCELLED = "cancelled"
    val ORDER_ID = "order_id"
    val DOCUMENT_REQUEST_CODE = 3
    val MULTIPART = "multipart/form-data"
    val DEVICE_TYPE = "android"
    val CERTIFICATE_TYPE = "dev"
    val RETURNED = "returned"
    val ORDER_STATUS = "order_status"
    val COD = "Cash"
    val ON_THE_WAY = "On the Way"
    val ORDER_RETURNED = "Order Returned"
    val RETURN_REASON = "return_reason"
    val READ_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val FROM_SPALSH = "from_splash"
    val FROM = "from"
    val FROM_PROFILE = "from_profile"
    val MEDIA_FILE = "profile_image"

    val LANG_US = "en_us"
    val LANG_UK = "en_uk"
    val LANG_KURDI = "ku"
    val LANG_ARABIC = "ar"
    val FROM_CHANGE_LANGUAGE = "from_change_language"
    /**
     * The leading space lets this be appended straight after an amount.
     */
    val CURRENCY = " IQD"
    val CONTRY_CODE = "country_code"
    val PHONE_NUMBER = "phone_number"

    val ROLE_DRIVER = "driver"
    val TYPE = "type"
    val NOW = "now"
    val NEW_REQUEST_ORDER = "new_order_request"
    val FROM_NOTIFICATION = "from_notification"
    val BADGE_COUNT = "badge_count"
    val CANCEL_ORDER = "cancel_order"
}
