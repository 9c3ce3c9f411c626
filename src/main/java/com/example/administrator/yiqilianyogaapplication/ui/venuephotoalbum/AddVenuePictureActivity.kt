/*
 * Lets the user pick up to six gallery images, upload them through VenuePhotoAlbumViewModel and
 * save them into the venue photo album whose id arrives in the launching intent. Tapping the
 * grid's add tile opens PictureSelector, and the chosen media go to viewModel.uploadImage. Each
 * successful imageData emission is then shown in the three-column grid. The save button sends the
 * album id and the grid's current list to addVenuePhotoAlbumPicture, and a true emission from
 * addVenuePhotoAlbumPictureData closes the screen. Both collectors write to or depend on mAdapter,
 * so initView must have created it before any emission arrives.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddCoursePictureBinding
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter.GridImageAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint(AppActivity::class)
class AddVenuePictureActivity : Hilt_AddVenuePictureActivity() {

    companion object {
        /**
         * The extra key "venuePhotoAlbumId" must match the key initData reads back, or the screen
         * saves with an empty album id.
         */
        fun start(context: Context, venuePhotoAlbumId: String) {
            val intent = Intent(context, AddVenuePictureActivity::class.java).apply {
                putExtra("venuePhotoAlbumId", venuePhotoAlbumId)
            }
            context.startActivity(intent)
        }
    }
    val viewModel: VenuePhotoAlbumViewModel by viewModels()
    /**
     * Stays empty until initData reads the intent extra, and stays empty if the extra is missing.
     */
    private var mVenuePhotoAlbumId: String = ""
    private lateinit var binding: ActivityAddCoursePictureBinding
    lateinit var mAdapter: GridImageAdapter

    override fun getLayoutView(): View {
        binding = ActivityAddCoursePictureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = GridImageAdapter(this, 6)
        // Three columns, so six images fill two rows.
        binding.mRvCoursePicture.layoutManager = GridLayoutManager(binding.mRvCoursePicture.context, 3)
        binding.mRvCoursePicture.adapter = mAdapter
        binding.mRvCoursePicture.addItemDecoration(
            GridSpaceItemDecoration()
                .setIncludeEdge(true)
                .setSpacing(15f)
                .setNoShowSpace(0, -1)
        )
        mAdapter.setOnAddImageListener(object : GridImageAdapter.OnAddImageListener {
            override fun addImage() {
                // The selection limit is recomputed on every tap from the images already in the
                // grid: with 4 present, at most 2 more can be picked, keeping the total at six.
                PictureSelector.create(this@AddVenuePictureActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .apply {
                        // at most 6 pictures in total
                        setMaxSelectNum(6 - mAdapter.getData().size)
                        setSelectorUIStyle(PictureSelectorPeaStyle(this@AddVenuePictureActivity))
                        setImageEngine(GlideEngine.getInstance())
                        setCompressEngine(ImageFileCompressEngine())
                        isPageStrategy(true)
                        setSandboxFileEngine(MeSandboxFileEngine())
                        setPermissionDescriptionListener(
                            PictureSelectionPermissionDescription(this@AddVenuePictureActivity)
                        )
                        // Only the gallery is offered, with no camera entry.
                        isDisplayCamera(false)
                        forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // Picked media are not added to the grid here; they appear only
                                // when the upload produces a Success emission on imageData.
                                viewModel.uploadImage(result)
                            }

                            // Cancelling leaves the grid and view model untouched.
                            override fun onCancel() {
                            }
                        })
                    }
            }
        })

        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // Falls back to an empty string when the extra is absent.
        mVenuePhotoAlbumId = getString("venuePhotoAlbumId") ?: ""
        setImageData()
        setAddPictureData()


    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // An empty grid shows a toast and sends nothing to the view model.
                if (mAdapter.getData().isEmpty()) {
                    toast("请上传图片")
                    return
                }
                // Sends the adapter's current list, so whatever the grid shows at tap time is what
                // gets saved.
                viewModel.addVenuePhotoAlbumPicture(mVenuePhotoAlbumId, mAdapter.getData())
            }
        }
    }

    private fun setAddPictureData() {
        lifecycleScope.launch {
            // Collection runs from CREATED onward, so emissions are still handled while the screen
            // is stopped, until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addVenuePhotoAlbumPictureData.collect {
                    // A false emission is ignored, leaving the user on the screen to retry.
                    if (it) {
                        finish()
                    }
                }
            }
        }

    }

    private fun setImageData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            Timber.e(it.listData.toString())
                            // The first successful batch replaces the empty list via submitList;
                            // later batches are appended so earlier uploads stay visible, e.g. 2
                            // images then 3 more gives 5.
                            if (mAdapter.getData().isEmpty()) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                        }

                        // Error, Empty and the loading states change nothing on screen.
                        PageState.Error -> {

                        }

                        PageState.Empty -> {
                        }

                        PageState.ShowLoading -> {

                        }

                        PageState.HideLoading -> {

                        }

                    }

                }
            }
        }
    }


}
