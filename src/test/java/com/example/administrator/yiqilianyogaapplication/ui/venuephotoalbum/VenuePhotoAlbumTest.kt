/*
 * Tests the venue photo album: albums are listed, a new album is stored, an album without a name
 * is refused, and a picture chosen on the delete screen is removed after the confirm dialog.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.http.bean.VenuePhotoAlbumGroupBean
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.toastText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VenuePhotoAlbumTest {
    /**
     * Each test logs in before opening a screen.
     */
    @Before
    fun login() {
        TestSession.login()
    }

    /** The albums show with their picture counts; an album created on the add screen is stored. */
    @Test
    fun listsAlbumsAndCreatesOne() {
        // Waiting for a seeded album name proves the list request returned.
        open(VenuePhotoAlbumActivity::class.java) { VenuePhotoAlbumActivity.start(it) }.awaitText("教室环境")
        val add = open(AddVenuePhotoAlbumActivity::class.java) { AddVenuePhotoAlbumActivity.start(it) }
        add.findViewById<EditText>(R.id.mVenuePhotoName).setText("前台")
        add.findViewById<View>(R.id.mBtnSave).performClick()
        // Only the stored row is checked; the screen's closing is not waited for.
        TestServer.await { TestServer.backend.store().find("venue_photo_groups", "name", "前台") != null }
    }

    @Test
    fun albumNameIsRequired() {
        val add = open(AddVenuePhotoAlbumActivity::class.java) { AddVenuePhotoAlbumActivity.start(it) }
        add.findViewById<View>(R.id.mBtnSave).performClick()
        // An empty name must be refused with a toast before any request is sent.
        assertEquals("请输入名称", toastText())
    }

    /** Pictures chosen on the delete screen leave the album once the dialog is confirmed. */
    @Test
    fun deletesChosenPicture() {
        // The delete screen is opened for album "1" and loads its pictures asynchronously.
        val del = open(DeleteVenuePictureActivity::class.java) { DeleteVenuePictureActivity.start(it, "1") }
        val list = del.findViewById<RecyclerView>(R.id.mRvCoursePicture)
        // After the list has models, the first picture's choose flag is set directly on its model,
        // as a tap would do.
        TestServer.await { list.models?.isNotEmpty() == true }
        (list.models!![0] as VenuePhotoAlbumGroupBean).choose = true
        // Saving opens a confirm dialog; CardKit.ok accepts it, and only then are the chosen
        // pictures sent for deletion.
        CardKit.click(del.findViewById(R.id.mBtnSave))
        CardKit.ok()
        // Polls until picture "1" is gone from the venue_photos table.
        TestServer.await { TestServer.backend.store().find("venue_photos", "id", "1") == null }
    }
}
