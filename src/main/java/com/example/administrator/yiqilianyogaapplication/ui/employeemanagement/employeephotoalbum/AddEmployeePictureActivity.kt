/*
 * Lets a user pick gallery images for one employee, upload them through the view model and save
 * them to that employee's photo album. The picker's result goes to viewModel.uploadImage. The
 * imageData flow then fills the grid adapter. The save button sends the adapter's list and the
 * employee id to addEmployeePhoto. A second flow closes the screen when that save reports true.
 * The id must arrive as the "employeeId" intent extra, which initData reads before the collectors
 * start.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum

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

/**
 * 添加图片
 */
@AndroidEntryPoint(AppActivity::class)
class AddEmployeePictureActivity : Hilt_AddEmployeePictureActivity() {

    companion object {
        /**
         * Callers must use this to open the screen, because initData reads the id back under the
         * same "employeeId" key.
         */
        fun start(context: Context, employeeId: String) {
            val intent = Intent(context, AddEmployeePictureActivity::class.java)
            intent.putExtra("employeeId", employeeId)
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<EmployeePhotoAlbumViewModel>()

    /**
     * This stays empty if the extra is missing, and the save call then sends the empty id.
     */
    private var mEmployeeId = ""

    private lateinit var binding: ActivityAddCoursePictureBinding
    lateinit var mAdapter: GridImageAdapter

    override fun getLayoutView(): View {
        binding = ActivityAddCoursePictureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
       mAdapter= GridImageAdapter(this, 6)
        binding.mRvCoursePicture.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace(0, -1)
            )
        }
        mAdapter.setOnAddImageListener(object : GridImageAdapter.OnAddImageListener {
            override fun addImage() {
                // The limit shrinks as images are added. For example, with 4 images already in the
                // grid the picker allows 6 - 4 = 2 more, so the grid never passes six from one
                // picking.
                PictureSelector.create(this@AddEmployeePictureActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(6 - mAdapter.getData().size) //最大选择数量
                    .setSelectorUIStyle(PictureSelectorPeaStyle(this@AddEmployeePictureActivity))
                    .setImageEngine(GlideEngine.getInstance())
                    .setCompressEngine(ImageFileCompressEngine()) //压缩引擎
                    .setSandboxFileEngine(MeSandboxFileEngine())
                    .isPageStrategy(true) //自动分页
                    .setPermissionDescriptionListener(
                        PictureSelectionPermissionDescription(
                            this@AddEmployeePictureActivity
                        )
                    )
                    .isDisplayCamera(false) //是否显示相机
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // The picked media only go to upload here. The grid changes later,
                            // when imageData emits Success.
                            viewModel.uploadImage(result)
                        }
                        // Cancelling leaves the grid and the view model untouched.
                        override fun onCancel() {

                        }
                    })
            }

        })
        // This routes save clicks to onClick below.
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // If getString returns null, mEmployeeId keeps its empty default.
        getString("employeeId")?.let {
            mEmployeeId = it
        }
        // Both collectors start after initView, so mAdapter already exists when the first emission
        // arrives.
        setImageData() //图片数据
        setAddCoursePictureData() //添加图片数据
    }
    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.mBtnSave -> {
                // This blocks a save with no images and shows a prompt instead of calling the view
                // model.
                if (mAdapter.getData().isEmpty()) {
                    toast("请上传图片")
                    return
                }
                viewModel.addEmployeePhoto(mEmployeeId,mAdapter.getData())
            }
        }
    }

    /**
     * 添加图片数据
     */
    private fun setAddCoursePictureData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so results that arrive while
            // it is in the background are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addEmployeePictureData.collect {
                    // Only a true value closes the screen. A false value leaves the user here with
                    // the grid intact to try again.
                    if (it) finish()
                }
            }
        }
    }

    /**
     * 图片数据
     */
    private fun setImageData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    // Only Success changes the UI. The loading, empty and error states are
                    // collected but do nothing.
                    when (it.pageState) {
                        is PageState.ShowLoading -> {

                        }
                        is PageState.HideLoading -> {

                        }
                        is PageState.Empty -> {

                        }
                        is PageState.Error -> {

                        }
                        is PageState.Success -> {
                            Timber.e(it.listData.toString())
                            // The first Success replaces the empty list, and each later one
                            // appends. For example, two shown images plus a Success holding three
                            // more gives five.
                            if (mAdapter.getData().isEmpty()) mAdapter.submitList(it.listData)
                            else mAdapter.addAll(it.listData)
                        }
                    }

                }
            }
        }
    }
}
