/*
 * Collects app-wide helpers for converting date strings between patterns and time zones, checking
 * strings, emails, phone numbers and passwords, loading images with Glide, showing toasts, and
 * handling connectivity, GPS and language. Each date helper builds its own SimpleDateFormat, so no
 * formatter is shared between calls: it parses with an input pattern and zone, then formats or
 * re-parses with an output pattern. Helpers that catch errors return an empty string or null,
 * while those marked @Throws pass ParseException to the caller. Several read the saved language
 * code from AppPreference to choose the output locale and store it in the shared myLocale field.
 * The blank checks such as isStringNullOrBlank decide whether many date conversions run at all.
 */
package com.ixletix.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixletix.R
import com.ixletix.data.local.AppPreference
import com.ixletix.data.local.PreferenceKeys

import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Common utility class
 */

object CommonUtils {


    /**
     * lateinit, so reading it before some caller assigns it throws
     * UninitializedPropertyAccessException; nothing here assigns it.
     */
    lateinit var notificationManager: NotificationManager
    /**
     * Holds the locale last applied by setLocale, and is only written when that method changes the
     * language.
     */
    private var mLocale: Locale? = null
    /**
     * Shared scratch value that each locale-aware date helper overwrites with the saved language
     * code before it formats.
     */
    private var myLocale: Locale? = null

    /**
     * Patterns for SimpleDateFormat: "hh" is the 12-hour clock and needs the "a"/"aaa" AM/PM
     * marker to be unambiguous, while "HH" is 24-hour.
     */
    const val FORMAT_1 = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_2 = "dd MMM yyyy hh:mm aaa"
    const val FORMAT_3 = "hh:mm"
    const val FORMAT_4 = "hh:mm aaa"
    const val FORMAT_5 = "yyyy-MM-dd"
    const val FORMAT_6 = "dd MMM yyyy"
    /**
     * 'T' and 'Z' are quoted, so they are matched as literal letters; no offset is read from the
     * text, and the formatter's own zone applies.
     */
    const val FORMAT_7 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val FORMAT_8 = "dd-MMMM-yyyy"
    const val FORMAT_9 = "MMM dd, yyyy"
    const val FORMAT_UTC = "dd-MM-yyyy hh:mm a"
    const val FORMAT_10 = "dd MMM"

    /**
     * Applies the app language to the context's resources and to the process default locale, which
     * every later default-locale formatter uses.
     */
    public fun setLocale(appLanguage: String, context: Context) {
        val oldLang = Resources.getSystem().configuration.locale.getDisplayLanguage(Locale.getDefault())
        // The Kurdish constant is mapped to the "ckb" language code before a Locale is built; any
        // other value is used as given.
        val finalLang = if (appLanguage == AppConstants.LANG_KURDI) "ckb" else appLanguage
        // oldLang is the system locale's display name in the current default language, so the
        // locale is replaced whenever appLanguage differs from that name.
        if (appLanguage != oldLang) {
            mLocale = Locale(finalLang)
            // setDefault changes the locale for the whole process, not just this context.
            Locale.setDefault(mLocale)

            val config = Configuration()
            config.setLocale(mLocale)
            // updateConfiguration swaps the configuration on this context's Resources only, so
            // other contexts keep their strings until this method is called with them.
            context.resources.updateConfiguration(config, context.resources!!.displayMetrics)
        }
    }

    /**
     * Both endpoints count as inside: if date equals min or max, neither before nor after is true,
     * so the result is true.
     */
    fun isDateInBetweenIncludingEndPoints(min: Date, max: Date, date: Date): Boolean {
        return !(date.before(min) || date.after(max))

    }

    /**
     * Reads the text as UTC and shows it in the device zone using the saved language's locale, so
     * in a UTC+3 zone "10:00" becomes "13:00". Any failure is printed and gives "".
     */
    fun getDateInFormat(dateInput: String, dateOutput: String, _date: String): String {
        try {
            myLocale = Locale(AppPreference.getValue(PreferenceKeys.LANGUAGE_CODE))
            val uutcformat = SimpleDateFormat(dateInput)
            // The input formatter is pinned to UTC so the parsed instant does not depend on the
            // device zone.
            uutcformat.timeZone = TimeZone.getTimeZone("UTC")
            val desiredformat = SimpleDateFormat(dateOutput, myLocale)
            desiredformat.timeZone = TimeZone.getDefault()
            return desiredformat.format(uutcformat.parse(_date)!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Same as the UTC variant, except the input zone is the timeZone ID; an unknown ID makes
     * TimeZone.getTimeZone fall back to GMT.
     */
    fun getDateInFormat(dateInput: String, dateOutput: String, timeZone: String, _date: String): String {
        try {
            myLocale = Locale(AppPreference.getValue(PreferenceKeys.LANGUAGE_CODE))
            val uutcformat = SimpleDateFormat(dateInput)
            val desiredformat = SimpleDateFormat(dateOutput, myLocale)
            uutcformat.timeZone = TimeZone.getTimeZone(timeZone)
            desiredformat.timeZone = TimeZone.getDefault()
            return desiredformat.format(uutcformat.parse(_date)!!)

        } catch (e: Exception) {
            Log.e("Elrevel driver", "Exception in parsing of data get Date in Format $e")
        }

        return ""
    }

    /**
     * "hELLO" gives "Hello"; empty input returns "" rather than reaching substring, which would
     * throw on an empty string.
     */
    fun makeFirstLetterUpperCase(string: String):String{
        if(string.isNotEmpty()){
            return string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase()
        }else{
            return ""
        }

    }

    /**
     * Both formatters use the default zone, so only the layout changes and no zone shift happens;
     * English month and day names are used for both parsing and output.
     */
    fun getDateFormat(dateInput: String, dateOutput: String, _date: String): String {


        try {
            val sdf1 = SimpleDateFormat(dateInput, Locale.ENGLISH)
            val sdf2 = SimpleDateFormat(dateOutput, Locale.ENGLISH)
            return sdf2.format(sdf1.parse(_date)!!)
        } catch (e: Exception) {
           Log.e("Elrevel driver", "Response of Application exception in parsing are $e")
        }

        return ""
    }

    /**
     * Get diff years from two dates
     *
     * @param first
     * @param last
     * @return year
     */
    @Throws(ParseException::class)
    fun getDiffYears(first: String, last: String): Int {
        // Parsing uses the default zone and locale; a string that does not match yyyy-MM-dd throws
        // ParseException to the caller.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1 = sdf.parse(first)
        val date2 = sdf.parse(last)
        val cal1 = getCalendar(date1)
        val cal2 = getCalendar(date2)
        // Counts whole years: with first in month 5, day 20 and last ten years later in month 5,
        // day 19, the raw diff is 10. The months are equal and 20 > 19, so the count drops to 9.
        var diff = cal2[Calendar.YEAR] - cal1[Calendar.YEAR]
        if (cal1[Calendar.MONTH] > cal2[Calendar.MONTH] ||
                cal1[Calendar.MONTH] == cal2[Calendar.MONTH] && cal1[Calendar.DATE] > cal2[Calendar.DATE]) {
            diff--
        }
        return diff
    }

    /**
     * Get calendar
     *
     * @param date
     * @return calendar
     */
    fun getCalendar(date: Date): Calendar {
        // Locale.US fixes calendar rules such as the first day of the week, while the time zone
        // stays the device default.
        val cal = Calendar.getInstance(Locale.US)
        cal.time = date
        return cal
    }

    /*
    This method is for getting formatted date for json data
     */
    fun getFormatedDate(date: String): String {
        // Converts an ISO-like timestamp to "dd-MMMM-yyyy"; parse failures are printed and return
        // "".
        try {
            // Neither formatter sets a locale or zone, so the month name follows the device
            // default locale and no offset is applied.
            val simpleDateFormat = SimpleDateFormat(FORMAT_7)
            val simpleDateFormat1 = SimpleDateFormat(FORMAT_8)
            val parse = simpleDateFormat.parse(date)
            return simpleDateFormat1.format(parse!!)


        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }


    /**
     * Convert date to string
     *
     * @param date
     * @param format
     * @return date
     */
    fun convertDateFormat(date: Date?, format: String): String {
        // android.text.format.DateFormat returns a CharSequence; the cast relies on it being a
        // String.
        return DateFormat.format(format, date) as String
    }

    /**
     * Get day from date
     *
     * @param date
     * @return
     */
    fun getDayFromDate(date: Date?): String { //Day Ex: TUE
        // "EEE" gives the short weekday name in the device locale.
        return DateFormat.format("EEE", date) as String
    }

    /**
     * Get date from date
     *
     * @param date
     * @return
     */
    fun getDateFromDate(date: Date?): String { // Date EX: 16
        return DateFormat.format("dd", date) as String
    }

    /**
     * Get date to string
     *
     * @param date
     * @param dateformat
     * @return
     */
    fun getDateToString(date: Date, dateformat: String): String {
        // English locale keeps month and day names the same whatever the device language is.
        val simpleDateFormat = SimpleDateFormat(dateformat, Locale.ENGLISH)


        return simpleDateFormat.format(date)
    }


    /**
     * Get date to string
     *
     * @param date
     * @param dateformat
     * @return
     */
    fun getDateToString(date: Date, dateformat: String, locale: Locale): String {
        // Same as the English variant, but names follow the given locale.
        val simpleDateFormat = SimpleDateFormat(dateformat, locale)


        return simpleDateFormat.format(date)
    }



    /**
     * Get month from data
     *
     * @param date
     * @return
     */
    fun getMonthFromDate(date: Date?): String {
        // "MMMM" gives the full month name in the device locale.
        return DateFormat.format("MMMM", date) as String
    }

    /**
     * Show message using toast
     *
     * @param message
     * @param context
     */
    fun showMessage(message: String, context: Context) {
        // Shows a short toast; any exception while styling or showing it is printed and swallowed.
        try {
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            // From Android 11, text toasts built by makeText no longer give access to their view,
            // so they are shown unstyled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast.show()
            } else {
                // On older versions the default toast view is reached through android.R.id.message
                // and given black, centred text.
                val toastLayout = toast.view
                val toastTV = toastLayout!!.findViewById<View>(android.R.id.message) as TextView
                toastTV.setTextColor(Color.BLACK)
                toastTV.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER
                toast.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the currency unit before the price for the "ar" language and after it otherwise, for
     * example "unit 500" versus "500 unit".
     */
    fun getPriceWithUnit(context: Context, price: String): String {
        // Reads PERMANENT_LANGUAGE_ID, not the LANGUAGE_CODE used by the date helpers.
        return if (AppPreference.getValue(PreferenceKeys.PERMANENT_LANGUAGE_ID) == "ar") {
            context.getString(R.string.iqd_capital) + " " + price
        } else {
            price + " " + context.getString(R.string.iqd_capital)
        }
    }

    /**
     * Check whether internet connection is on or off
     *
     * @param context
     * @return
     */
    fun isInternetOn(context: Context?): Boolean {
        // A null context or no active network both give false; only a connected active network
        // gives true.
        if (context != null) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo ?: return false
            return activeNetwork.isConnected
        }
        return false
    }

    /**
     * Compare whether string is null or empty
     *
     * @param s
     * @return
     */
    fun isStringDataNullOrBlank(s: String?): String {
        // Only null and the exact text "null" become ""; "", "NULL" and blanks are returned
        // unchanged.
        return if (s == null || s == "null") {
            ""
        } else {
            s

        }
    }


    /**
     * This method will validate Email
     *
     * @param email
     * @return
     */
    fun isEmailValid(email: String): Boolean {
        // Uses the platform's email pattern without the stricter manual checks that validateEmail
        // applies.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * This method will check whether the text contains @
     *
     * @param email
     * @return
     */
    fun isCheckEmail(email: String): Boolean {
        // Only looks for an @, so "a@" passes.
        return email.contains("@")
    }

    /**
     * This method will validate Email
     *
     * @param strEmail
     * @return
     */
    fun validateEmail(strEmail: String): Boolean {
        // check manually first
        if (!checkEmailManually(strEmail)) {
            return false
        }

        val ePattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
        val p = Pattern.compile(ePattern)
        val m = p.matcher(strEmail)
        return m.matches()
    }

    /**
     * Rejects a leading dot and any of the listed separator runs, such as "..", "__", "--", "@."
     * or "-@", anywhere in the text.
     */
    fun checkEmailManually(strEmail: String): Boolean {
        return !(strEmail.startsWith(".")
                || strEmail.contains(".-_")
                || strEmail.contains("_-.")
                || strEmail.contains("_.-")
                || strEmail.contains("@.")
                || strEmail.contains("..")
                || strEmail.contains(".@.")
                || strEmail.contains("__")
                || strEmail.contains("-@")
                || strEmail.contains("@-")
                || strEmail.contains("--")
                || strEmail.contains(".."))
    }

    /**
     * Compare whether string is null or empty
     *
     * @param s
     * @return
     */
    fun isStringNullOrBlank(s: String?): Boolean {
        try {
            // True for null, "" and "null" in any case; whitespace-only text such as " " counts as
            // not blank.
            return s == null || s == "null" || s == "" || s == null || s.length == 0 || s.equals("null", ignoreCase = true) || s.equals("", ignoreCase = true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return false
    }


    /**
     * Compare whether string is null or empty
     *
     * @param s
     * @return
     */
    fun setStringNullOrBlank(s: String?): String {
        try {
            // Uses the same tests as isStringNullOrBlank and maps those values to "".
            if (s == null || s == "null" || s == "" || s == null || s.length == 0 || s.equals("null", ignoreCase = true) || s.equals("", ignoreCase = true)) {
                return ""
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Reached only when s passed the checks above, so it is non-null here.
        return s!!
    }


    /**
     * Compare whether string is null or empty
     *
     * @param s
     * @return
     */
    fun isStringNullOrBlankOrZero(s: String?): Boolean {
        try {
            // Also treats "0" as empty, but not "0.0" or "00"; unlike the other checks, "NULL" is
            // matched without case but "" only exactly.
            return s == null || s == "null" || s == "" || s == null || s.length == 0 || s == "0" || s.equals("null", ignoreCase = true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return false
    }


    /**
     * Reads the DATA column of the first row for a content URI and closes the cursor before
     * returning.
     */
    fun getRealPathFromURI(activity: Activity, contentURI: Uri): String? {
        var result: String? = null
        val cursor = activity.contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            // When the resolver gives no cursor, the URI's own path is returned as it is.
            result = contentURI.path
        } else {
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider has no DATA column; that, like an
                // empty cursor, leaves the result null.
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (idx >= 0) result = cursor.getString(idx)
            }
            cursor.close()
        }
        return result
    }


    /**
     * Formats the current instant in the given zone and parses it back in that zone, so the Date
     * keeps only the pattern's fields. With "HH:mm", fields missing from the pattern take the
     * formatter's defaults.
     */
    @Throws(ParseException::class) fun getTimeZone(timeZone: String, timeFormat: String): Date {

        val sdf = SimpleDateFormat(timeFormat, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        val calobj = Calendar.getInstance()
        calobj.time
        // The round trip through text drops every field the pattern lacks, such as seconds or the
        // date.
        return sdf.parse(sdf.format(calobj.time))

    }

    /**
     * Current time formatted in the device zone with English names.
     */
    fun getOnlyCurrentDate(format: String): String {

        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        val cal = Calendar.getInstance()
        return sdf.format(cal.time)

    }

    /**
     * Same round trip as getTimeZone but in the device zone; ParseException goes to the caller.
     */
    @Throws(ParseException::class) fun getCurrentTime(timeFormat: String): Date {

        val sdf = SimpleDateFormat(timeFormat, Locale.ENGLISH)

        val calobj = Calendar.getInstance()
        calobj.time

        return sdf.parse(sdf.format(calobj.time))
    }

    /**
     * Method to get the current time with the give time format
     *
     * @param timeFormat the Time Format
     * @return String-Time
     */
    fun getCurrentTimeString(timeFormat: String): String {

        // Current time in the device zone as text in the given pattern.
        val sdf = SimpleDateFormat(timeFormat, Locale.ENGLISH)

        val calobj = Calendar.getInstance()


        return sdf.format(calobj.time)
    }

    /**
     * Method to get the DateObject from the string
     *
     * @param dateString the string to be parsed
     * @return Date
     */
    @Throws(ParseException::class) fun getDateFromString(dateString: String, timeFormat: String): Date {

        // Device zone, English names; text that does not match throws ParseException.
        val df = SimpleDateFormat(timeFormat, Locale.ENGLISH)
        return df.parse(dateString)
    }

    /**
     * Method to get the time the given number of hours before the appointment
     *
     * @param appointmentDate - Appointment time
     * @param interval - hours before
     * @return Date -  time
     */
    fun beforeTime(dateFormat: String, appointmentDate: String, interval: Int): Date? {
        // Parses the appointment text and moves it back by interval hours.
        var appointment: Date? = null
        try {
            val date = SimpleDateFormat(dateFormat, Locale.ENGLISH).parse(appointmentDate)
            val cal = Calendar.getInstance()
            cal.time = date
            // HOUR is the 12-hour field and the Calendar is lenient, so negatives roll over: 03:00
            // PM minus 5 sets HOUR to -2, which normalises to 10:00 AM.
            cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) - interval)
            appointment = cal.time

        } catch (e: Exception) {
            Logger.e("Elrevel driver", "Exception in case of Setting Date Parse $e")
        }

        // If parsing fails, appointment is never assigned and null is returned.
        return appointment
    }


    fun clearAllActivity(context: Context, cls: Class<*>) {
        val intent = Intent(context, cls)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so cls becomes the
        // only screen and Back exits the app. The context must be an Activity for the cast below.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        (context as Activity).startActivity(intent)
        // The transition override must follow startActivity to affect it, and finish closes the
        // calling screen afterwards.
        context.overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out)
        context.finish()
    }

    /**
     * Current time rendered in the named zone; an unknown zone ID falls back to GMT.
     */
    fun getDateZone(timeFormate: String, timeZone: String): String {

        val sdf = SimpleDateFormat(timeFormate, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        val cal = Calendar.getInstance()
        return sdf.format(cal.time)

    }

    @Throws(ParseException::class)
    fun getLastSlot(slots: String, duration: Int): String {
        myLocale = Locale(AppPreference.getValue(PreferenceKeys.APP_LANGUAGE!!))
        // Only a 12-hour time is kept, so adding minutes wraps past midnight: "11:30 PM" plus 45
        // gives "12:15 AM".
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(slots)
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.MINUTE, duration)
        return dateFormat.format(cal.time)
    }

    /**
     * Reformats with English names in the device zone; blank input or a failed parse gives "".
     */
    fun getStartDateinLa(dateInput: String, dateOutput: String, dateString: String): String {
        var outputDateStr: String = ""
        if (!isStringNullOrBlank(dateString)) {
            val inputFormat = SimpleDateFormat(dateInput, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(dateOutput, Locale.ENGLISH)

            try {
                outputDateStr = outputFormat.format(inputFormat.parse(dateString)!!)
                try {
                    Logger.e("Elrevel driver", "! RETURNING PARSED DATE : $outputDateStr")

                } catch (e: Exception) {
                    Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")
                }

            } catch (e: Exception) {
                Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")
            }

        }
        return outputDateStr
    }

    /**
     * Input is read with English names and output uses the saved language's locale, so month names
     * can be translated.
     */
    fun getDateInFormats(dateInput: String, dateOutput: String, dateString: String): String {
        myLocale = Locale(AppPreference.getValue(PreferenceKeys.LANGUAGE_CODE))
        var outputDateStr: String = ""
        if (!isStringNullOrBlank(dateString)) {
            val inputFormat = SimpleDateFormat(dateInput, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(dateOutput, myLocale)




            // Only ParseException is caught, so any other exception from parsing or formatting
            // reaches the caller.
            try {
                val inputDate = inputFormat.parse(dateString)
                Log.e("Elrevel driver", "Date value are ======>>>>>>  : $inputDate")
                outputDateStr = outputFormat.format(inputDate)
                try {
                    Log.e("Elrevel driver", "! RETURNING PARSED DATE after : $outputDateStr")
                } catch (e: ParseException) {
                    Log.e("Elrevel driver", "Some Exception while parsing the date : $e")
                }

            } catch (e: ParseException) {
                Log.e("Elrevel driver", "Some Exception while parsing the date : $e")
            }

        }
        return outputDateStr
    }

    /**
     * Ignores its dateInput and dateOutput arguments and always converts 12-hour text to 24-hour:
     * "07:05 PM" becomes "19:05".
     */
    fun getDateInFormatsinLocale(dateInput: String, dateOutput: String, dateString: String): String {
        myLocale = Locale(AppPreference.getValue(PreferenceKeys.LANGUAGE_CODE))
        var outputDateStr: String = ""
        if (!isStringNullOrBlank(dateString)) {
            val inputFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)


            try {
                val inputDate = inputFormat.parse(dateString)
                Log.e("Elrevel driver", "Date value are ======>>>>>>  : $inputDate")
                outputDateStr = outputFormat.format(inputDate)
                try {
                    Log.e("Elrevel driver", "! RETURNING PARSED DATE after : $outputDateStr")
                } catch (e: ParseException) {
                    Log.e("Elrevel driver", "Some Exception while parsing the date : $e")
                }

            } catch (e: ParseException) {
                outputDateStr = ""
                Log.e("Elrevel driver", "Some Exception while parsing the date : $e")
            }

        }
        return outputDateStr
    }



    /**
     * Return current date according to the input and output formats
     * @param dateString
     * @param dateInput
     * @param dateOutput
     * @return
     */
    fun getStartDate(dateInput: String, dateOutput: String, dateString: String): String {
        // Same steps as getStartDateinLa: English names, device zone, and "" when the input is
        // blank or does not parse.
        var outputDateStr: String = ""
        if (!isStringNullOrBlank(dateString)) {
            val inputFormat = SimpleDateFormat(dateInput, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(dateOutput, Locale.ENGLISH)

            try {
                outputDateStr = outputFormat.format(inputFormat.parse(dateString)!!)
                try {
                    Logger.e("Elrevel driver", "! RETURNING PARSED DATE : $outputDateStr")

                } catch (e: Exception) {
                    Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")
                }

            } catch (e: Exception) {
                Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")
            }

        }
        return outputDateStr
    }

    fun getDateWithTime(dateInput: String, dateOutput: String, dateString: String): String {
        var outputDateStr = ""
        if (!isStringNullOrBlank(dateString)) {
            val inputFormat = SimpleDateFormat(dateInput, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(dateOutput, Locale.ENGLISH)
            // Input is read as UTC and output is written in the device zone: "10:00" UTC shows as
            // "13:00" in a UTC+3 zone.
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val tz =TimeZone.getDefault()
            outputFormat.timeZone = TimeZone.getTimeZone(tz.id)
            try {
                outputDateStr = outputFormat.format(inputFormat.parse(dateString)!!)
                try {
                    Logger.e("Elrevel driver", "! RETURNING PARSED DATE : $outputDateStr")

                } catch (e: Exception) {
                    Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")
                }

            } catch (e: Exception) {
                Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")
            }

        }
        return outputDateStr
    }

    /**
     * Like the UTC variant, but both zones are given by ID; an unknown ID is treated as GMT.
     */
    fun getDateWithTime(dateInput: String, dateOutput: String, dateString: String, inputTimeZone:String, outputTimeZone:String): String {
        var outputDateStr = ""
        if (!isStringNullOrBlank(dateString)) {
            val inputFormat = SimpleDateFormat(dateInput, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(dateOutput, Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone(inputTimeZone)
            outputFormat.timeZone = TimeZone.getTimeZone(outputTimeZone)
            try {
                outputDateStr = outputFormat.format(inputFormat.parse(dateString)!!)
                try {
                    Logger.e("Elrevel driver", "! RETURNING PARSED DATE : $outputDateStr")

                } catch (e: Exception) {
                    Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")
                }

            } catch (e: Exception) {
                Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")
            }

        }
        return outputDateStr
    }


    /**
     * Adds duration minutes to a 12-hour slot; a duration that is not an integer throws
     * NumberFormatException.
     */
    @Throws(ParseException::class)
    fun getEndDate(slots: String, duration: String): String {
        val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        val date = dateFormat.parse(slots)
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.MINUTE, duration.toInt())
        return dateFormat.format(cal.time)
    }

    /**
     * Both formatters share one zone, so the result is the parsed moment cut down to the output
     * pattern's fields, in that zone.
     */
    fun parsingDate(
        dateInput: String,
        dateOutput: String,
        dateString: String,
        timeZone: String
    ): Date? {

        var resultDate: Date? = null
        var outputDateStr: String = ""
        if (!isStringNullOrBlank(dateString)) {
            val inputFormat = SimpleDateFormat(dateInput, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(dateOutput, Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone(timeZone)
            outputFormat.timeZone = TimeZone.getTimeZone(timeZone)
            try {
                // Formatting and then re-parsing with dateOutput drops detail: an output of
                // "yyyy-MM-dd" gives midnight of that day in timeZone.
                outputDateStr = outputFormat.format(inputFormat.parse(dateString)!!)
                resultDate  = outputFormat.parse(outputDateStr)

            } catch (e: Exception) {
                Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")

            }

        }
        // On blank input or a parse failure resultDate stays null.
        return resultDate
    }


    /**
     * Update date method
     *
     * @param dateInput
     * @param dateOutput
     * @param dateString
     */
    fun parsingInLocalDate(
        dateInput: String,
        dateOutput: String,
        dateString: String
    ): Date? {

        // Same cut-down as parsingDate, in the device zone.
        var resultDate: Date? = null
        var outputDateStr: String = ""
        if (!isStringNullOrBlank(dateString)) {
            val inputFormat = SimpleDateFormat(dateInput, Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(dateOutput, Locale.ENGLISH)

            try {
                outputDateStr = outputFormat.format(inputFormat.parse(dateString)!!)
                resultDate = outputFormat.parse(outputDateStr)

            } catch (e: Exception) {
                Logger.e("Elrevel driver", "Some Exception while parsing the date : $e")

            }

        }
        return resultDate
    }

    /**
     * "5" becomes "05" and "12" stays; already padded "05" parses to 5 and becomes "005", and text
     * that is not a number throws NumberFormatException.
     */
    fun convertSingleDigitToTwoDigit(str:String):String{
        val intValue = str.toInt()
        if(intValue in 0..9){
             return "0$str"
        }
        return str
    }

    fun convertFeesIn2Digit(str:String):String{
        var strFees = ""
        try {
            val dFees = str.toDouble()
            // "#.00" always gives two decimals but no leading zero: "12.5" gives "12.50", "0.5"
            // gives ".50", and text that is not a number gives "".
            strFees = DecimalFormat("#.00").format(dFees)
        } catch (nfe: NumberFormatException) {
           return strFees
        }
        return strFees
    }


    /**
     * Rejects text made only of letters; anything else passes if it is 6 to 15 characters long, so
     * "12345" fails and "12ab34" passes.
     */
    fun isPhoneNumberValid(phoneNumber: String?): Boolean {
        val LETTERS_ONLY_REGEX =
            "[a-zA-Z]+"

       return if (!Pattern.matches(LETTERS_ONLY_REGEX, phoneNumber)) (phoneNumber!!.length > 5 && phoneNumber.length <= 15)
       else false
    }


    fun checkPassword(password: String): Boolean {
        var result: Boolean
        // Needs at least one uppercase letter, one lowercase letter and one digit, and at least 8
        // characters: "Passw0rd" passes, while "password1" fails.
        val p = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,}$")
        try {
            result = p.matcher(password).matches()
        } catch (e: NullPointerException) {
            result = false
        }

        return result
    }



    /**
     * Looks up the Google Maps package; true only when it is installed and enabled.
     */
    fun isGoogleMapsInstalled(context: Context): Boolean {
        try {
            val appInfo : ApplicationInfo = context.getPackageManager()
                            .getApplicationInfo("com.google.android.apps.maps", 0)
            return appInfo.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /*Binding adapters to load img from url */
    @BindingAdapter("image")
    @JvmStatic internal fun loadImage(view: ImageView?, url: String?) {
        // Used in layouts through the "image" attribute; a null url starts no load, so the view
        // keeps whatever it showed before.
        if (url != null) {
            Glide.with(view!!.context)
                    .load(url)
                    .into(view)
        }
    }

    /**
     * Loads into a circle crop through the default request options of the manager obtained for the
     * view's context.
     */
    @JvmStatic fun loadUserImage(view: ImageView?, url: String?) {
        if (url != null) {
            Glide.with(view!!.context)
                    .setDefaultRequestOptions(RequestOptions().circleCrop())
                    .load(url)
                    .into(view)
        }
    }

    /**
     * override makes Glide decode the image at the given pixel size instead of the view's size.
     */
    fun loadImage(view: ImageView, imageUrl: String, imageWidth: Int, imageHeight: Int) {
        Glide.with(view.context)
                .load(imageUrl)
                .apply(RequestOptions().override(imageWidth, imageHeight))
                .into(view)
    }

    fun loadImageGallery(view: ImageView, imageUrl: String) {
        // The same user drawable serves as placeholder and error image; DiskCacheStrategy.ALL
        // caches both the source and the decoded result.
        Glide.with(view.context)
                .load(imageUrl)
                .apply(
                        RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.ic_user_image)
                                .error(R.mipmap.ic_user_image)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .priority(Priority.HIGH)
                                .dontAnimate()
                                .dontTransform()
                )
                .into(view)
    }




    /**
     * Requires a non-empty string, since substring(0, 1) throws on "".
     */
    fun firstLetterCapital(letter: String): String {
        return letter.substring(0, 1).toUpperCase() + letter.substring(1).toLowerCase()
    }

    /**
     * Returns true when GPS is on; otherwise it shows a dialog and returns false at once, without
     * waiting for the user's choice.
     */
    fun turnGPSOn(ctx: Context):Boolean? {

        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only the GPS provider is checked, so network-only location counts as off.
        if (!manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            val builder = AlertDialog.Builder(ctx)
            // The dialog cannot be cancelled and has only a Yes button, which opens location
            // settings with request code 101 for the calling activity's result handler; ctx must
            // be an Activity.
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                    .setCancelable(false)
                    .setPositiveButton("Yes") { dialog, whichButton ->
                        (ctx as Activity)
                            .startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 101)
                        dialog.dismiss()
                    }

            val alert = builder.create()
            if (!alert.isShowing) {
                alert.show()
            }
            return false
        }
        return true
    }




}
