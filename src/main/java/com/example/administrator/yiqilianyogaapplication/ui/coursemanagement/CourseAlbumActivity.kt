/*
 * Shows a course's photo album as a three-column image grid, fed by a ViewModel flow and by
 * results from two child screens. initData reads the course id and starts collecting
 * coursePictureData, while onResume asks the ViewModel to load the album for that id. Each
 * emission replaces mPictureList and the adapter models. The title bar's right action opens
 * AddCoursePictureActivity, capped at six pictures, and mBtnSave opens DeletePictureActivity; each
 * returns a "pictureList" extra that replaces the shared list. Tapping an image opens a
 * full-screen XPopup viewer over all URLs, and Back hands the current list to the caller.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseAlbumBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutImageItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import com.example.administrator.yiqilianyogaapplication.other.XPopupGlideImageLoader
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *@description 课程相册
 **/
@AndroidEntryPoint(AppActivity::class)
class CourseAlbumActivity : Hilt_CourseAlbumActivity() {
    /**
     * Holds the album flow and the loader that onResume calls with mCourseId.
     */
    internal val viewModel: CourseAlbumViewModel by viewModels()
    lateinit var binding: ActivityCourseAlbumBinding

    /**
     * 当前相册集合
     */
    var mPictureList: List<CoursePictureBean> = emptyList()

    /**
     * 课程id
     */
    private var mCourseId = ""

    /**
     * 添加相册照片
     */
    private lateinit var mAddCoursePictureLauncher: ActivityResultLauncher<Intent>

    /**
     * 删除相册照片
     */
    private lateinit var mDeleteCoursePictureLauncher: ActivityResultLauncher<Intent>
    override fun getLayoutView(): View {
        // The binding is assigned here, so initView and the launcher callbacks rely on this having
        // run first.
        binding = ActivityCourseAlbumBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Both launchers are registered in initView, so they must exist before the title bar or
        // mBtnSave can launch them.
        mAddCoursePictureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.apply {
                        // Only the add screen's result is read as plain URL strings; if the extra
                        // is absent, nothing changes.
                        val list = this.getStringArrayListExtra("pictureList")
                        if (list != null) {
                            val beanList = list.map {
                                CoursePictureBean(imgUrl = it)
                            }
                            // The returned list replaces the album rather than being appended, so
                            // the add screen must send the full set. For example, five existing
                            // pictures plus one new one come back as six URLs.
                            mPictureList = beanList
                            binding.mRvCourseAlbum.bindingAdapter.setModels(mPictureList)
                        }
                    }
                }
            }
        mDeleteCoursePictureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // On API 33 and above the typed overload is used; older versions fall back to
                    // the untyped call. Both read the same parcelable list.
                    val list: MutableList<CoursePictureBean>? = if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getParcelableArrayListExtra(
                            "pictureList",
                            CoursePictureBean::class.java
                        )
                    } else {
                        result.data?.getParcelableArrayListExtra("pictureList")
                    }
                    if (list != null) {
                        //更新相册集合
                        mPictureList = list
                        binding.mRvCourseAlbum.bindingAdapter.setModels(mPictureList)
                    }
                }
            }
        // Passing true means this callback always takes over Back, so leaving this screen returns
        // RESULT_OK with the current list.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent().apply {
                    // A copy is taken into an ArrayList because putParcelableArrayListExtra needs
                    // that type.
                    putParcelableArrayListExtra("pictureList", ArrayList(mPictureList))
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        // Three columns with grid dividers; includeVisible also draws the spacing on the outer
        // edges.
        binding.mRvCourseAlbum.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(15, true)
            includeVisible = true
        }.setup {
            addType<CoursePictureBean>(R.layout.layout_image_item)
            onBind {
                val binding = getBinding<LayoutImageItemBinding>()
                //隐藏删除按钮
                binding.mIvDelete.isGone = true
                Glide.with(this@CourseAlbumActivity).load(getModel<CoursePictureBean>().imgUrl)
                    .into(binding.mIvImage)
            }
            // layoutPosition selects the starting picture, and the URL list is rebuilt from
            // mPictureList on each tap.
            onClick(R.id.mIvImage) {
                val binding = getBinding<LayoutImageItemBinding>()
                XPopup.Builder(this@CourseAlbumActivity)
                    .isTouchThrough(true)
                    .asImageViewer(
                        binding.mIvImage,
                        layoutPosition,
                        mPictureList.map { it.imgUrl },
                        false,
                        true,
                        -1,
                        -1,
                        ConvertUtils.dp2px(20f),
                        true,
                        Color.rgb(32, 36, 46),
                        { popupView, position ->
                            //切换大图时，更新为列表中对应位置的图片视图
                            if (binding.root.parent is RecyclerView) {

                                // When the viewer pages, this finds the grid child at the same
                                // index so the close animation returns to that thumbnail.
                                val mRv = binding.root.parent as RecyclerView

                                // If the child is not a ConstraintLayout whose first child is an
                                // AppCompatImageView, the source view is left unchanged.
                                if (mRv.getChildAt(position) is ConstraintLayout
                                ) {
                                    if ((mRv.getChildAt(position) as ConstraintLayout).getChildAt(0) is AppCompatImageView
                                    ) {
                                        popupView.updateSrcView(
                                            (mRv.getChildAt(position) as ConstraintLayout).getChildAt(
                                                0
                                            ) as AppCompatImageView
                                        )
                                    }
                                }
                            }
                        },
                        XPopupGlideImageLoader(true, R.mipmap.pea_logo),
                        null
                    )
                    .isShowSaveButton(false)
                    .show()
            }
        }
        // Routes mBtnSave taps to onClick below.
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // If no "courseId" extra is given, mCourseId stays an empty string and is still sent to
        // the ViewModel.
        getString("courseId")?.apply {
            mCourseId = this
        }
        setAlbumData()
    }

    /**
     * This runs on each return to the foreground, including after the add and delete screens
     * finish. The refreshed album then replaces mPictureList through the collector.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCourseAlbum(mCourseId)
    }

    /**
     * 设置课程相册数据
     */
    private fun setAlbumData() {
        lifecycleScope.launch {
            // The collector stays active from CREATED until the activity is destroyed, so
            // emissions are applied even while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePictureData.collect {
                    mPictureList = it
                    binding.mRvCourseAlbum.bindingAdapter.setModels(it)
                }
            }
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        //最多上传6张
        if ((binding.mRvCourseAlbum.bindingAdapter.models?.size ?: 0) >= 6) {
            toast("最多可上传6张图片")
            return
        }
        val intent = Intent(this, AddCoursePictureActivity::class.java).apply {
            // The add screen receives only the course id, not the existing pictures.
            putExtra("courseId", mCourseId)
        }
        mAddCoursePictureLauncher.launch(intent)
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                val intent = Intent(this, DeletePictureActivity::class.java).apply {
                    // The delete screen gets a copy of the current pictures and the course id. Its
                    // result comes back through mDeleteCoursePictureLauncher.
                    putParcelableArrayListExtra("pictureList", ArrayList(mPictureList))
                    putExtra("courseId", mCourseId)
                }
                mDeleteCoursePictureLauncher.launch(intent)
            }
        }
    }
}
