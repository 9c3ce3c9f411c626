/*
 * Lets the user pick up to six images, has the view model upload them, and shows the results in a
 * three-column grid. initView builds the grid and links the adapter's add action to the gallery
 * picker, whose picks go to viewModel.uploadImage. initData reads courseId and starts collecting
 * two view model flows. Upload results fill the adapter. On save, with no course id the adapter's
 * data goes back to the caller as "pictureList"; otherwise it goes to addCoursePicture, and the
 * screen closes when that flow emits true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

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
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter.GridImageAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList

@AndroidEntryPoint(AppActivity::class)
class AddCoursePictureActivity : Hilt_AddCoursePictureActivity() {
    private lateinit var binding: ActivityAddCoursePictureBinding
    private val viewModel: AddCoursePictureViewModel by viewModels()
    /**
     * An empty value means no course id was passed in. The save handler checks it with isStrEmpty
     * to choose between returning the pictures to the caller and saving them.
     */
    private var mCourseId: String = ""
    /**
     * Assigned in initView and read by the picker, the save handler and the image collector. Any
     * of those reads fails if it happens before initView assigns it.
     */
    lateinit var mAdapter: GridImageAdapter

    override fun getLayoutView(): View {
        binding = ActivityAddCoursePictureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = GridImageAdapter(this@AddCoursePictureActivity, 6)
        binding.mRvCoursePicture.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            addItemDecoration(
                GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace(0, -1)
            )
        }
        mAdapter.setOnAddImageListener(object : GridImageAdapter.OnAddImageListener {
            override fun addImage() {
                // The picker limit is 6 minus the images already in the grid. For example, with 4
                // images shown it allows 2 more, so the grid stays within six.
                PictureSelector.create(this@AddCoursePictureActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(6 - mAdapter.getData().size)
                    .setSelectorUIStyle(PictureSelectorPeaStyle(this@AddCoursePictureActivity))
                    .setImageEngine(GlideEngine.getInstance())
                    .setCompressEngine(ImageFileCompressEngine())
                    .isPageStrategy(true)
                    .setSandboxFileEngine(MeSandboxFileEngine())
                    .setPermissionDescriptionListener(
                        PictureSelectionPermissionDescription(
                            this@AddCoursePictureActivity
                        )
                    )
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Picked media are not added to the grid here. They appear only after
                            // the view model emits a Success on imageData, which setImageData
                            // collects.
                            viewModel.uploadImage(result)
                        }

                        // Cancelling leaves the grid and the view model untouched.
                        override fun onCancel() = Unit

                    })
            }
        })
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        getString("courseId")?.let {
            mCourseId = it
        }
        setImageData()
        setAddCoursePictureData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // An empty grid stops the save with a toast, so neither the caller nor
                // addCoursePicture receives an empty list.
                if (mAdapter.getData().isEmpty()) {
                    toast("请上传图片")
                    return
                }
                // Without a course id the pictures are handed back to the caller instead of being saved
                if (isStrEmpty(mCourseId)) {
                    val intent = Intent()
                    // The adapter's data is copied into a new list before it is put into the
                    // result intent.
                    intent.putStringArrayListExtra(
                        "pictureList",
                        ArrayList(mAdapter.getData()) as ArrayList<String>
                    )
                    setResult(RESULT_OK, intent)
                    finish()
                    return
                }

                // hideDialog runs only in setAddCoursePictureData, when addCoursePicture's flow
                // emits true.
                showDialog(true)
                viewModel.addCoursePicture(mCourseId, mAdapter.getData())
            }
        }
    }

    /**
     * With State.CREATED, collection stays active from creation until the activity is destroyed. A
     * true emission hides the dialog and finishes the screen; a false emission is ignored.
     */
    private fun setAddCoursePictureData() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.addCoursePictureData.collect {
                if (it) {
                    hideDialog()
                    finish()
                }
            }
        }
    }

    private fun setImageData() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.imageData.collect {
                when (it.pageState) {
                    // Only Success changes the grid. Empty, Error and the loading states have no
                    // handling here.
                    PageState.Empty -> {

                    }

                    PageState.Error -> {

                    }

                    PageState.HideLoading -> {

                    }

                    PageState.Success -> {
                        Timber.e(it.listData.toString())
                        // The first Success replaces the empty list. Later ones append, so
                        // successive uploads accumulate. For example, 2 shown images plus an
                        // upload of 3 give 5.
                        if (mAdapter.getData().isEmpty()) {
                            mAdapter.submitList(it.listData)
                        } else {
                            mAdapter.addAll(it.listData)
                        }
                    }

                    PageState.ShowLoading -> {

                    }
                }
            }
        }
    }
}
