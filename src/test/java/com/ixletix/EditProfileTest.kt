/*
 * Exercises the edit-profile screen end to end: a picture from camera or gallery through the crop
 * screen to the backend, the local field checks, and a phone number change that must be verified
 * by OTP before saving. openScreen sets the shared controller and screen before each test, and
 * pickPicture may replace screen after a recreate. Results of screens started for result are
 * handed back by answer, which takes the next started intent from the screen's shadow and delivers
 * a code and data for it. Backend state is read through user(), so the assertions compare what the
 * server stores.
 */
package com.ixletix

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.*
import android.database.MatrixCursor
import android.graphics.*
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import com.ixletix.data.local.*
import com.ixletix.ui.editprofile.EditProfileActivity
import com.ixletix.ui.otpverify.VerifyOtpActivity
import com.ixletix.utils.AppConstants
import com.ixletix.utils.enums.IntentKeys
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.*
import java.io.File
import java.io.OutputStream

/** Edit profile, its picture (camera or gallery, compress, crop, upload) and a new number verified by OTP. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<EditProfileActivity>
    /**
     * Reassigned in pickPicture after a recreate, so later steps act on the recreated instance
     * while controller stays the same.
     */
    private lateinit var screen: EditProfileActivity

    @Before
    fun openScreen() {
        // Registers the jpg extension as image/jpeg in the shadow MimeTypeMap, so type lookups for
        // the test photos' file names resolve.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // Grants every permission in MEDIA_PERMISSION up front, so the picture flow does not stop
        // at a permission request.
        shadowOf(app).grantPermissions(*AppConstants.MEDIA_PERMISSION)
        signIn()
        // setup() takes the activity through create, start and resume. The controller is kept for
        // the recreate in pickPicture.
        controller = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        screen = controller.get()
    }

    /**
     * The data object of the backend's user answer, fetched with the stored session.
     */
    private fun user() = backend("user").getAsJsonObject("data")

    /**
     * Writes a blank 400 by 300 bitmap as JPEG at quality 90 into out. use closes the stream even
     * if compress throws.
     */
    private fun photo(out: OutputStream) = out.use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

    /** Hands the screen the answer of the screen it started for result. */
    private fun answer(answer: (Intent) -> Pair<Int, Intent?>) {
        // The waitFor block assigns started as a side effect, so once the wait ends it holds the
        // first intent found. The later !! depends on that.
        var started: IntentForResult? = null
        waitFor("a screen started for result") { started = shadowOf(screen).nextStartedActivityForResult; started != null }
        val (code, data) = answer(started!!.intent)
        // Delivers the result to the screen through its shadow, keyed by the same intent that
        // started the request.
        shadowOf(screen).receiveResult(started!!.intent, code, data)
    }

    /**
     * Launches the target activity with the given intent and lets act drive it. It then returns
     * the result code and intent the activity set, in the pair shape that answer passes back.
     */
    private fun <T : Activity> resultOf(type: Class<T>, intent: Intent, act: (T) -> Unit = {}) =
        launch(type, intent).let { act(it); shadowOf(it).resultCode to shadowOf(it).resultIntent }

    /** The picture's whole way to the backend; its URL there. */
    private fun pickPicture(fromCamera: Boolean): String {
        // The image URL before the pick. The wait below ends only when the backend holds a
        // different URL, so every pick must upload a new image.
        val before = user()["image"].asString
        screen.tapOn(R.id.imageUser)
        // Chooses the camera row or the gallery row of the picture dialog.
        tapInDialog(if (fromCamera) R.id.takePhotoRelative else R.id.photoRelativeLayout)
        // On the camera path the photo is written to the request's output Uri and the screen is
        // recreated. On the gallery path the result is a file Uri to a freshly written JPEG in
        // filesDir.
        answer { request ->
            if (fromCamera) Activity.RESULT_OK to null.also {
                // The camera result carries no data, so the screen has to read the photo from the
                // Uri it put in EXTRA_OUTPUT. That file is written here before the result is
                // delivered.
                photo(app.contentResolver.openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!)
                // The system may recreate the screen while the camera app has it in the background.
                screen = controller.recreate().get()
            }
            else Activity.RESULT_OK to Intent().setData(Uri.fromFile(File(app.filesDir, "gallery.jpg").also { photo(it.outputStream()) }))
        }
        // On the camera path screen is now the recreated instance, so the crop request must come
        // from the instance that received the camera result. The crop activity's own result is
        // passed back unchanged.
        answer { resultOf(CropImageActivity::class.java, it) }
        waitFor("the upload") { user()["image"].asString != before }
        return user()["image"].asString
    }

    @Test
    fun picturesFromCameraAndGalleryAreCroppedAndUploadedAndSaveStoresTheProfile() {
        // Robolectric keeps the public Pictures folder outside its external storage root; a device keeps it inside.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the camera intent resolves in the
        // shadow package manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        // Camera first, then gallery. Each pick replaces the stored image, so the profile must end
        // with the gallery URL.
        val fromCamera = pickPicture(fromCamera = true)
        val fromGallery = pickPicture(fromCamera = false)

        // Save sends the edited first name. The screen finishing is the sign that saving is done.
        screen.typeIn(R.id.editFirstName, "Kawa").also { screen.tapOn(R.id.buttonSave) }
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals("Kawa", user()["name"].asString)
        assertEquals(fromGallery, user()["image"].asString)
        // The user kept in preferences must match the backend, so save also updates local storage.
        assertEquals("Kawa", AppPreference.getSavedUser().userData.name)
        assertEquals(fromGallery, AppPreference.getSavedUser().userData.image)
    }

    /** A gallery whose items have no file path (no DATA column), as cloud photo apps give. */
    class PathlessGallery : ContentProvider() {
        /**
         * Every query returns one row with only DISPLAY_NAME, whatever projection is asked for, so
         * a lookup of a file path column finds none.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("photo.jpg")) }
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aGalleryItemWithoutAFilePathIsRefusedWithAMessage() {
        // Registers the provider under the authority that the content Uri below names.
        Robolectric.setupContentProvider(PathlessGallery::class.java, "gallery.test")
        screen.tapOn(R.id.imageUser)
        tapInDialog(R.id.photoRelativeLayout)
        answer { Activity.RESULT_OK to Intent().setData(Uri.parse("content://gallery.test/1")) }
        // The refusal is a toast, checked right after the result is delivered without any wait.
        assertEquals(screen.getString(R.string.unable_to_set_this_image), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checksRunInOrderAndANewNumberMustBeVerifiedBeforeSave() {
        // Each row fills first name, last name, email and mobile, and pairs them with the message
        // of the first check that fails. Successive rows fix one more field, so the order of the
        // checks decides each message.
        listOf(
            listOf("", "", "bad", "1") to R.string.enter_first_name,
            listOf("Karwan", "", "bad", "1") to R.string.enter_last_name,
            listOf("Karwan", "Aziz", "", "1") to R.string.enter_email_id,
            listOf("Karwan", "Aziz", "karwan@", "1") to R.string.invalid_email_msg,
            listOf("Karwan", "Aziz", "k@example.com", "") to R.string.mobile_number_,
            listOf("Karwan", "Aziz", "k@example.com", "12345") to R.string.valid_mobile_number
        ).forEach { (input, message) ->
            input.forEachIndexed { i, text -> screen.typeIn(listOf(R.id.editFirstName, R.id.editLastName, R.id.editEmail, R.id.editMobileNumber)[i], text) }
            screen.tapOn(R.id.buttonSave)
            assertEquals(screen.getString(message), alertMessage())
            // Dismisses the alert so the next row's alert is the latest dialog.
            tapInDialog(R.id.button)
        }

        // A number different from the stored one shows the verify link.
        screen.typeIn(R.id.editMobileNumber, "7509998888")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.textVerify).visibility)
        screen.tapOn(R.id.buttonSave)
        // Saving before verification only shows a toast, and the server keeps the old number.
        assertEquals(screen.getString(R.string.plz_verify_no), ShadowToast.getTextOfLatestToast())
        assertEquals("7501234567", user()["phone_number"].asString)

        screen.tapOn(R.id.textVerify)
        // The verify screen's start intent must carry the server's current OTP for the new number.
        // The test checks it and then types it into the pin view.
        answer { request ->
            val otp = server.currentOtp("+964", "7509998888")
            assertEquals(otp, request.getStringExtra(IntentKeys.OTP.key))
            resultOf(VerifyOtpActivity::class.java, request) { verify ->
                verify.enterPin(R.id.pinview, otp)
                // The confirm control is taken as the last child of the root layout and clicked by
                // position.
                verify.findViewById<ViewGroup>(R.id.activity_spash_screen).let { it.getChildAt(it.childCount - 1).performClick() }
            }
        }
        // A verified number hides the link, and save then goes through to the server.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.textVerify).visibility)
        screen.tapOn(R.id.buttonSave)
        waitFor("the screen to close") { screen.isFinishing }
        assertEquals("7509998888", user()["phone_number"].asString)
    }
}
