package com.ixletix

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ixletix.utils.Pinview
import com.tbruyelle.rxpermissions2.RxPermissions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The stand-ins in stubs/runtime (RxPermissions, CropImage) and the app's Pinview, each on its
 * own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StandInsTest {

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun rxPermissionsEmitsWhetherAllAreGranted() {
        val activity = host()
        val results = ArrayList<Boolean>()
        RxPermissions(activity)
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { results.add(it) }
        assertTrue(results.isEmpty())

        // One of two denied: not granted.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            request.requestedPermissions.toList()
        )
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        assertEquals(listOf(false), results)

        // Already granted: true at once, without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        RxPermissions(host())
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { results.add(it) }
        assertEquals(listOf(false, true), results)
    }

    @Test
    fun cropImageCutsTheCentreToTheAskedRatio() {
        val activity = host()
        val picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.RED)
        val file = File(activity.cacheDir, "picture.jpg")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        // As EditProfileActivity asks: a 5:5 crop.
        CropImage.activity(Uri.fromFile(file)).setFixAspectRatio(false).setAspectRatio(5, 5).start(activity)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, started.requestCode)
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, started.intent).create().get()
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val result = CropImage.getActivityResult(shadowOf(crop).resultIntent)
        assertNull(result.error)
        val cropped = FileInputStream(result.uri.path!!).use { BitmapFactory.decodeStream(it) }
        assertEquals(300, cropped.width)
        assertEquals(300, cropped.height)

        // A picture that is not there comes back as an error.
        CropImage.activity(Uri.fromFile(File(activity.cacheDir, "missing.jpg"))).setAspectRatio(1, 1).start(activity)
        val failing = Robolectric.buildActivity(
            CropImageActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent
        ).create().get()
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, shadowOf(failing).resultCode)
        assertNotNull(CropImage.getActivityResult(shadowOf(failing).resultIntent).error)
    }

    @Test
    fun pinviewTakesOneDigitPerBoxAndMovesOn() {
        val activity = host()
        val pinview = Pinview(activity, null)
        activity.setContentView(pinview)
        val values = ArrayList<String>()
        pinview.setPinViewEventListener(object : Pinview.PinViewEventListener {
            override fun onDataEntered(pinview: Pinview, fromUser: Boolean) {
                values.add(pinview.getValue())
            }
        })
        val boxes = (0 until pinview.childCount).map { pinview.getChildAt(it) as EditText }
        assertEquals(4, boxes.size)

        boxes[0].requestFocus()
        for (i in 0 until 4) {
            assertTrue("box $i has the focus", boxes[i].isFocused)
            boxes[i].setText((i + 1).toString())
        }
        assertEquals("1234", pinview.getValue())
        assertEquals(listOf("1", "12", "123", "1234"), values)

        pinview.showCursor(false)
        assertFalse(boxes[0].isCursorVisible)
    }
}
