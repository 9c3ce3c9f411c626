/*
 * Lets the user edit a full name and a short name for each of five course types, loads the current
 * values into the form and saves edits through the view model. initData sends the load request and
 * then starts two collectors: one fills the ten text fields from the loaded alias lists, the other
 * closes the screen once a save succeeds. A save click first runs the emptiness checks and only
 * then passes all ten field values to the view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseTypeAliasSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * With the base class given in the annotation, Hilt's generated
 * Hilt_CourseTypeAliasSettingActivity extends AppActivity and handles injection before this
 * class's code runs.
 */
@AndroidEntryPoint(AppActivity::class)
class CourseTypeAliasSettingActivity : Hilt_CourseTypeAliasSettingActivity() {

    /**
     * Set only in getLayoutView, so that method must run before initView, initData or onClick
     * touch the binding; otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var binding: ActivityCourseTypeAliasSettingBinding

    /**
     * Created lazily and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    val viewModel: CourseTypeAliasSettingViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityCourseTypeAliasSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    /**
     * The load request goes out before either collector is launched; a value emitted before
     * collection starts reaches the fields only if the flow keeps or replays it.
     */
    override fun initData() {
        viewModel.getCourseTypeAliasSetting()
        getCourseTypeAliasSettingData()
        setCourseTypeAliasSettingData()
    }

    /**
     * The views are matched with when, so other views registered in the base class fall through
     * with no action here.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                if (isNotEmpty()) {
                    // Fields are checked after trimming but sent untrimmed, so "  " is rejected
                    // while " Yoga " passes and is sent with its spaces; the order of the
                    // arguments is not the order of the checks.
                    viewModel.setCourseTypeAliasSetting(
                        binding.mEtGroupCourseTypeName.text.toString(),
                        binding.mEtPrivateCourseTypeName.text.toString(),
                        binding.mEtSmallCourseTypeName.text.toString(),
                        binding.mEtTeachingCourseTypeName.text.toString(),
                        binding.mEtBoutiqueCourseTypeName.text.toString(),
                        binding.mEtGroupCourseTypeShortName.text.toString(),
                        binding.mEtPrivateCourseTypeShortName.text.toString(),
                        binding.mEtSmallCourseTypeShortName.text.toString(),
                        binding.mEtTeachingCourseTypeShortName.text.toString(),
                        binding.mEtBoutiqueCourseTypeShortName.text.toString()
                    )
                }
            }
        }
    }

    /**
     * Stops at the first empty field and shows a toast only for that one, so the user sees a
     * single prompt per tap even when several fields are blank.
     */
    private fun isNotEmpty(): Boolean {
        if (binding.mEtGroupCourseTypeName.text.toString().trim().isStrEmpty()) {
            toast("请填写团课课程别名")
            return false
        }
        if (binding.mEtPrivateCourseTypeName.text.toString().trim().isStrEmpty()) {
            toast("请填写私教课课程别名")
            return false
        }
        if (binding.mEtTeachingCourseTypeName.text.toString().trim().isStrEmpty()) {
            toast("请填写教培课课程别名")
            return false
        }
        if (binding.mEtSmallCourseTypeName.text.toString().trim().isStrEmpty()) {
            toast("请填写小班课课程别名")
            return false
        }
        if (binding.mEtBoutiqueCourseTypeName.text.toString().trim().isStrEmpty()) {
            toast("请填写精品课课程别名")
            return false
        }
        if (binding.mEtGroupCourseTypeShortName.text.toString().trim().isStrEmpty()) {
            toast("请填写团课缩略名称")
            return false
        }
        if (binding.mEtPrivateCourseTypeShortName.text.toString().trim().isStrEmpty()) {
            toast("请填写私教课缩略名称")
            return false
        }
        if (binding.mEtTeachingCourseTypeShortName.text.toString().trim().isStrEmpty()) {
            toast("请填写教培课缩略名称")
            return false
        }
        if (binding.mEtSmallCourseTypeShortName.text.toString().trim().isStrEmpty()) {
            toast("请填写小班课缩略名称")
            return false
        }
        if (binding.mEtBoutiqueCourseTypeShortName.text.toString().trim().isStrEmpty()) {
            toast("请填写精品课缩略名称")
            return false
        }
        return true
    }

    private fun setCourseTypeAliasSettingData() {
        lifecycleScope.launch {
            // The collection is active from CREATED onward and is cancelled when the activity is
            // destroyed, so it keeps running while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setCourseTypeAliasData.collect {
                    // A false result is ignored, leaving the form open so the user can retry.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun getCourseTypeAliasSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCourseTypeAliasData.collect {
                    // A null value means no data and leaves the fields as they are.
                    if (it != null) {
                        // courseId: 1 group, 2 private, 3 teaching, 4 small class, 5 boutique
                        it.alias.forEach {
                            // An entry with an id outside 1 to 5 is skipped, and when an id
                            // repeats, the later entry overwrites the field.
                            when (it.courseId) {
                                1 -> {
                                    binding.mEtGroupCourseTypeName.setText(it.courseName)
                                }
                                2 -> {
                                    binding.mEtPrivateCourseTypeName.setText(it.courseName)
                                }
                                3 -> {
                                    binding.mEtTeachingCourseTypeName.setText(it.courseName)
                                }
                                4 -> {
                                    binding.mEtSmallCourseTypeName.setText(it.courseName)
                                }
                                5 -> {
                                    binding.mEtBoutiqueCourseTypeName.setText(it.courseName)
                                }
                            }
                        }
                        // Filled separately from the full names, so if one list is empty, only its
                        // five short-name fields stay blank.
                        it.aliasShort.forEach {
                            when (it.courseId) {
                                1 -> {
                                    binding.mEtGroupCourseTypeShortName.setText(it.courseName)
                                }
                                2 -> {
                                    binding.mEtPrivateCourseTypeShortName.setText(it.courseName)
                                }
                                3 -> {
                                    binding.mEtTeachingCourseTypeShortName.setText(it.courseName)
                                }
                                4 -> {
                                    binding.mEtSmallCourseTypeShortName.setText(it.courseName)
                                }
                                5 -> {
                                    binding.mEtBoutiqueCourseTypeShortName.setText(it.courseName)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit Intent with no extras, because the screen loads its own data in
         * initData.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    CourseTypeAliasSettingActivity::class.java
                )
            )
        }
    }
}
