/*
 * Shows a three-column grid of course pictures in which the user ticks the ones to remove. The
 * pictures come either from a list passed in the launching intent or, when a course id is given,
 * from the view model's album request, and both paths end up as the adapter's models. Ticking
 * writes the bean's choose flag and redraws only the checkbox. Saving either returns the unticked
 * pictures to the caller or sends the ticked ids to the view model, finishing once it reports
 * success.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDeletePictureBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutImageCheckItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *页面说明: 删除图片
 */
@AndroidEntryPoint(AppActivity::class)
class DeletePictureActivity : Hilt_DeletePictureActivity() {
    lateinit var binding: ActivityDeletePictureBinding
    val viewModel: CourseAlbumViewModel by viewModels()
    private var mPictureList = listOf<CoursePictureBean>()
    /**
     * An empty id selects local mode, where the list comes in and goes back through intents; a
     * non-empty id selects remote mode through the view model.
     */
    private var mCourseId = ""
    override fun getLayoutView(): View {
        binding = ActivityDeletePictureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The 15 dp divider also runs along the outer edges because includeVisible is set.
        binding.mRvCoursePicture.grid(3).divider {
            orientation = DividerOrientation.GRID
            //参数1: 分割线的大小  参数2: 是否使用dp单位
            setDivider(15, true)
            includeVisible = true
        }.setup {
            addType<CoursePictureBean>(R.layout.layout_image_check_item)
            onBind {
                val bind = getBinding<LayoutImageCheckItemBinding>()
                val data = getModel<CoursePictureBean>()
                Glide.with(this@DeletePictureActivity)
                    .load(data.imgUrl)
                    .into(bind.mIvImage)
            }
            // Clicking only calls setChecked, so the new state is applied in onChecked below.
            onFastClick(R.id.mIvImage) {
                val data = getModel<CoursePictureBean>()
                setChecked(layoutPosition, !data.choose)
            }
            // The flag is stored on the bean so that onClick can count it from the models, and the
            // "choose" payload routes the redraw to onPayload, which avoids rebinding the item and
            // reloading its image.
            onChecked { position, checked, _ ->
                getModel<CoursePictureBean>(position).choose = checked
                notifyItemChanged(position, "choose")
            }
            onPayload {
                val bind = getBinding<LayoutImageCheckItemBinding>()
                val data = getModel<CoursePictureBean>()
                bind.mCbChoose.isChecked = data.choose
            }
        }
        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {
        // A missing courseId leaves mCourseId empty, which means local mode.
        var temp = getString("courseId")
        if (temp != null) {
            mCourseId = temp
        }
        if (mCourseId.isStrEmpty()) {
            intent?.let {
                // From API 33 onward the typed overload is used, and older versions fall back to
                // the deprecated one; a missing extra leaves the grid empty in either case.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val pictureList =
                        it.getParcelableArrayListExtra("pictureList", CoursePictureBean::class.java)
                    pictureList?.let {
                        mPictureList = pictureList
                        binding.mRvCoursePicture.bindingAdapter.models = mPictureList
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val pictureList =
                        it.getParcelableArrayListExtra<CoursePictureBean>("pictureList")
                    pictureList?.let {
                        mPictureList = pictureList
                        binding.mRvCoursePicture.bindingAdapter.models = mPictureList
                    }
                }
            }
        } else {
            viewModel.getCourseAlbum(mCourseId)
        }
        // Both collectors start in either mode, but only remote mode is shown triggering the
        // requests whose results they receive.
        setAlbumData()
        setDeleteAlbumData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            // If no models have been set yet, the list is null and saving does nothing.
            val list: List<CoursePictureBean>? = binding.mRvCoursePicture
                .models?.filterIsInstance<CoursePictureBean>()
            list?.let {
                val size = it.count {
                    it.choose
                }
                // For example, with 5 pictures and none ticked, only the toast appears.
                if (size == 0) {
                    toast("请选择图片")
                    return
                }
                // For example, with 5 pictures and 2 ticked, the 3 unticked ones are returned
                // under "pictureList" with RESULT_OK.
                if (mCourseId.isStrEmpty()) {
                    val filter = it.filter {
                        !it.choose
                    }
                    val intent = Intent()
                    val arrayListOf = arrayListOf(*filter.toTypedArray())
                    intent.putParcelableArrayListExtra("pictureList", arrayListOf)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // Ticked ids 4 and 9 become "4,9".
                    val filter = it.filter {
                        it.choose
                    }.joinToString(separator = ",") {
                        it.id
                    }
                    viewModel.deleteCourseAlbum(mCourseId, filter)
                }
            }
        }
    }

    private fun setDeleteAlbumData() {
        lifecycleScope.launch {
            // CREATED keeps the collector running while the page is stopped, and it is cancelled
            // on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deletePictureData.collect {
                    // A false result leaves the page open.
                    if (it) {
                        finish()
                    }
                }
            }
        }
    }

    private fun setAlbumData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coursePictureData.collect {
                    // Each emission replaces the whole model list, so any ticks made before it are
                    // lost.
                    binding.mRvCoursePicture.bindingAdapter.models = it
                }
            }
        }
    }
}
