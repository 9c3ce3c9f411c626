/*
 * Lets a user record or edit one member's body measurements: height, weight, BMI, body fat, limb
 * and trunk girths, a suggestion note and up to nine photos. The companion start overloads put a
 * startType extra of 1, 2 or 3 into the intent. initData reads that extra to decide whether the
 * member is chosen here, fixed by the caller, or taken from an existing record being edited.
 * Picked photos go to AddBodyDataViewModel for upload, and the uploaded results come back through
 * its imageData flow into the grid adapter. On save, isNotEmpty gates the call to
 * viewModel.addBodyData, and the screen closes once the addBodyData flow emits true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddBodyDataBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.UserBodyMeasurementDetailsBean
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateTimeDialog
import com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata.adapter.GridImageAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 添加体测数据界面
 */
@AndroidEntryPoint(AppActivity::class)
class AddBodyDataActivity : Hilt_AddBodyDataActivity() {

    /**
     * Assigned in getLayoutView, and every view access in the methods below goes through it.
     */
    private lateinit var binding: ActivityAddBodyDataBinding

    private val viewModel: AddBodyDataViewModel by viewModels()

    /**
     * Holds the photos shown in the grid. Its size limits how many more can be picked, and its
     * items are sent as imageList on save.
     */
    internal lateinit var mAdapter: GridImageAdapter

    /**
     * Id of the member the data belongs to. It stays empty until a search result, the startType 2
     * extra or an edited record fills it, and isNotEmpty refuses to save while it is empty.
     */
    private var mUserId = ""

    /**
     * Id of the record being edited, left empty for a new record. It is passed as bodyDetailsId on
     * save and decides which success toast is shown.
     */
    internal var mBodyDetailsId = ""

    private lateinit var mSearchUserLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutView(): View {
        binding = ActivityAddBodyDataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registered during setup because the Activity Result API needs registration before the
        // activity reaches STARTED. A RESULT_OK reply that carries data gives the chosen member's
        // name, shown on the member row, and the member's id, stored in mUserId.
        mSearchUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val userName = data.getStringExtra("userName")
                    mUserId = data.getStringExtra("userId")!!
                    binding.mStbChooseMember.setRightText(userName)
                }
            }
        }

        mAdapter = GridImageAdapter(this)
        with(binding.mRvBodyImage) {
            // Three photos per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            addItemDecoration(
                GridSpaceItemDecoration()
                        .setIncludeEdge(true)
                        .setSpacing(15F)
                        .setNoShowSpace(0, -1))
        }

        mAdapter.setOnAddImageListener(object : GridImageAdapter.OnAddImageListener {
            override fun addImage() {
                // Remaining slots are nine minus the photos already in the grid: with 4 shown, the
                // gallery allows 5 more. The camera entry is hidden, so only gallery images come
                // back.
                PictureSelector.create(this@AddBodyDataActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(9 - mAdapter.getData().size)
                    .setSelectorUIStyle(PictureSelectorPeaStyle(this@AddBodyDataActivity))
                    .setImageEngine(GlideEngine.getInstance())
                    .setCompressEngine(ImageFileCompressEngine())
                    .isPageStrategy(true)
                    .setSandboxFileEngine(MeSandboxFileEngine())
                    .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this@AddBodyDataActivity))
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // The grid is not touched here. New photos appear only when the view
                            // model emits Success on imageData, which setImageData handles.
                            viewModel.uploadImage(result)
                        }

                        // Cancelling leaves the grid and all state unchanged.
                        override fun onCancel() {
                        }

                    })
            }
        })

        // All three rows route their clicks to onClick below.
        setOnClickListener(binding.mStbChooseMember,
                           binding.mStbChooseTime,
                           binding.mBtnSave)

        // Defaults to the current moment in yyyy-MM-dd HH:mm, the same layout that the time row's
        // click handler splits apart again.
        binding.mStbChooseTime.setRightText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm"))
        setInputFilter()
    }

    /**
     * 所有输入框设置输入过滤器：保留一位小数
     */
    private fun setInputFilter() {
        // Built once and shared by all thirteen numeric fields, so they all get the same maximum
        // value and decimal limit. The guiding-suggestions field is left without it.
        val filters: Array<InputFilter> = arrayOf(
            KeepTwoDecimalsInputFilter()
                    // 设置最大输入值
                    .setMaxValue(999.9)
                    // 保留一位小数
                    .setDecimalLength(1))

        with(binding) {
            mEtHeight.setFilters(filters)
            mEtWeight.setFilters(filters)
            mEtBmi.setFilters(filters)
            mEtBodyFat.setFilters(filters)
            mEtUpperArmCircumferenceLeft.setFilters(filters)
            mEtUpperArmCircumferenceRight.setFilters(filters)
            mEtBust.setFilters(filters)
            mEtWaistCircumference.setFilters(filters)
            mEtHips.setFilters(filters)
            mEtThighCircumferenceLeft.setFilters(filters)
            mEtThighCircumferenceRight.setFilters(filters)
            mEtCalfCircumferenceLeft.setFilters(filters)
            mEtCalfCircumferenceRight.setFilters(filters)
        }
    }

    override fun initData() {
        // 1 leaves member selection open, 2 fixes the member from the extras, and 3 loads an
        // existing record for editing. Any value other than 2 or 3 skips both branches, which
        // leaves the member row usable.
        when (getInt("startType")) {
            2 -> {
                getString("userName")?.let { binding.mStbChooseMember.setRightText(it) }
                getString("userId")?.let { mUserId = it }
                // The member row is disabled and its arrow removed, so the fixed member cannot be
                // swapped through the search screen.
                with(binding.mStbChooseMember) {
                    isEnabled = false
                    rightDrawable = null
                }
            }

            3 -> {
                getString("userName")?.let { binding.mStbChooseMember.setRightText(it) }
                with(binding.mStbChooseMember) {
                    isEnabled = false
                    rightDrawable = null
                }
                // In edit mode the member id and record id come from the bean, because the edit
                // start overload passes no userId extra.
                getParcelable<UserBodyMeasurementDetailsBean>("bodyMeasurementBean")?.let { setEditorData(it) }
            }
        }

        // Both collectors start only after initView has created the adapter they write into.
        setImageData()
        setData()
    }

    /**
     * 设置编辑的数据
     */
    private fun setEditorData(bean: UserBodyMeasurementDetailsBean) {
        // Setting mBodyDetailsId here switches saving into edit mode and the success toast to the
        // edit wording. The stored time replaces the current-time default.
        mUserId = bean.userId
        mBodyDetailsId = bean.id
        binding.mStbChooseTime.setRightText(bean.stime)
        binding.mEtHeight.setText(bean.heightValue)
        binding.mEtWeight.setText(bean.weightValue)
        binding.mEtBmi.setText(bean.bmi)
        binding.mEtBodyFat.setText(bean.fatValue)
        binding.mEtUpperArmCircumferenceLeft.setText(bean.lUarmGirth)
        binding.mEtUpperArmCircumferenceRight.setText(bean.rDarmGirth)
        binding.mEtBust.setText(bean.chestValue)
        binding.mEtWaistCircumference.setText(bean.waistlineValue)
        binding.mEtHips.setText(bean.hiplineValue)
        binding.mEtThighCircumferenceLeft.setText(bean.lThighValue)
        binding.mEtThighCircumferenceRight.setText(bean.rThighValue)
        binding.mEtCalfCircumferenceLeft.setText(bean.lCalfValue)
        binding.mEtCalfCircumferenceRight.setText(bean.rCalfValue)
        binding.mEtGuidingSuggestions.setText(bean.suggest)
        // Fills the grid with the stored pictures, so later uploads are appended after them
        // instead of replacing them.
        mAdapter.submitList(bean.picture)
    }

    /**
     * 获取保存结果
     */
    private fun setData() {
        // Collection runs while the activity is at least CREATED and is cancelled when it is
        // destroyed. Only a true emission acts; false is ignored and the screen stays open.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addBodyData.collect {
                    if (it) {
                        // An empty record id means a new record was added. Otherwise an existing
                        // one was edited.
                        if (isStrEmpty(mBodyDetailsId)) {
                            toast("保存成功")
                        } else {
                            toast("编辑成功")
                        }
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 处理上传图片的回调数据
     */
    private fun setImageData() {
        // Besides delivering uploaded images, this flow drives the progress dialog through
        // ShowLoading and HideLoading. All other page states are ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            Timber.e(it.listData.toString())
                            // An empty grid takes the list as its first contents. Otherwise the
                            // new images are added after the existing ones, so a second upload
                            // keeps the earlier photos.
                            if (mAdapter.getData().isEmpty()) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                        }

                        PageState.ShowLoading -> {
                            showDialog()
                        }

                        PageState.HideLoading -> {
                            hideDialog()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.mStbChooseMember -> {
                // The reply is handled by the launcher callback registered in initView.
                mSearchUserLauncher.launch(Intent(getContext(), BodySearchUserActivity::class.java))
            }

            binding.mStbChooseTime -> {
                // Splits the shown text on the space into date and time, then on "-" and ":" into
                // year, month, day, hour and minute. These preset the picker, with seconds fixed
                // at 0.
                val timeList = binding.mStbChooseTime.getRightText().toString().split(" ")
                val dateList = timeList[0].split("-")
                val time = timeList[1].split(":")

                val defaultDate = DatimeEntity()
                defaultDate.setDate(DateEntity.target(dateList[0].toInt(), dateList[1].toInt(), dateList[2].toInt()))
                defaultDate.setTime(TimeEntity.target(time[0].toInt(), time[1].toInt(), 0))
                // The chosen values are written back as year-month-day hours:minutes, which is
                // both what the split above reads on the next click and what save sends as time.
                DateTimeDialog().show(this, defaultDate, dateTime = { year, month, day, hours, minutes ->
                    binding.mStbChooseTime.setRightText("$year-$month-$day $hours:$minutes")
                })
            }

            binding.mBtnSave -> {
                // Field text is sent as typed, and empty fields go through as empty strings
                // because validation only checks filled ones. toList passes the view model a
                // separate list copied from the grid's current items.
                if (isNotEmpty()) {
                    viewModel.addBodyData(userId = mUserId,
                                          bodyDetailsId = mBodyDetailsId,
                                          time = binding.mStbChooseTime.getRightText().toString(),
                                          height = binding.mEtHeight.getText().toString(),
                                          weight = binding.mEtWeight.getText().toString(),
                                          bmi = binding.mEtBmi.getText().toString(),
                                          bodyFat = binding.mEtBodyFat.getText().toString(),
                                          upperArmCircumferenceLeft = binding.mEtUpperArmCircumferenceLeft.getText().toString(),
                                          upperArmCircumferenceRight = binding.mEtUpperArmCircumferenceRight.getText().toString(),
                                          bust = binding.mEtBust.getText().toString(),
                                          waistCircumference = binding.mEtWaistCircumference.getText().toString(),
                                          hips = binding.mEtHips.getText().toString(),
                                          thighCircumferenceLeft = binding.mEtThighCircumferenceLeft.getText().toString(),
                                          thighCircumferenceRight = binding.mEtThighCircumferenceRight.getText().toString(),
                                          calfCircumferenceLeft = binding.mEtCalfCircumferenceLeft.getText().toString(),
                                          calfCircumferenceRight = binding.mEtCalfCircumferenceRight.getText().toString(),
                                          guidingSuggestions = binding.mEtGuidingSuggestions.getText().toString(),
                                          imageList = mAdapter.getData().toList())
                }
            }
        }
    }

    /**
     * 当点击保存时，如果值不为空并且小于等于0，就提示
     */
    private fun isNotEmpty(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so the user sees exactly one
        // toast. A member is required.
        if (isStrEmpty(mUserId)) {
            toast("请选择会员")
            return false
        }
        // Each numeric field may be left empty, but a filled one must be above zero, so "0" or
        // "0.0" is refused. The same check repeats for every field below.
        if (!isStrEmpty(binding.mEtHeight.getText().toString())) {
            if (binding.mEtHeight.getText().toString().toDouble() <= 0) {
                toast("身高需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtWeight.getText().toString())) {
            if (binding.mEtWeight.getText().toString().toDouble() <= 0) {
                toast("体重需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtBmi.getText().toString())) {
            if (binding.mEtBmi.getText().toString().toDouble() <= 0) {
                toast("BMI需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtBodyFat.getText().toString())) {
            if (binding.mEtBodyFat.getText().toString().toDouble() <= 0) {
                toast("体脂需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtUpperArmCircumferenceLeft.getText().toString())) {
            if (binding.mEtUpperArmCircumferenceLeft.getText().toString().toDouble() <= 0) {
                toast("左上臂围需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtUpperArmCircumferenceRight.getText().toString())) {
            if (binding.mEtUpperArmCircumferenceRight.getText().toString().toDouble() <= 0) {
                toast("右上臂围需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtBust.getText().toString())) {
            if (binding.mEtBust.getText().toString().toDouble() <= 0) {
                toast("胸围需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtWaistCircumference.getText().toString())) {
            if (binding.mEtWaistCircumference.getText().toString().toDouble() <= 0) {
                toast("腰围需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtHips.getText().toString())) {
            if (binding.mEtHips.getText().toString().toDouble() <= 0) {
                toast("臀围需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtThighCircumferenceLeft.getText().toString())) {
            if (binding.mEtThighCircumferenceLeft.getText().toString().toDouble() <= 0) {
                toast("左大腿围需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtThighCircumferenceRight.getText().toString())) {
            if (binding.mEtThighCircumferenceRight.getText().toString().toDouble() <= 0) {
                toast("右大腿围需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtCalfCircumferenceLeft.getText().toString())) {
            if (binding.mEtCalfCircumferenceLeft.getText().toString().toDouble() <= 0) {
                toast("左小腿围需大于零")
                return false
            }
        }
        if (!isStrEmpty(binding.mEtCalfCircumferenceRight.getText().toString())) {
            if (binding.mEtCalfCircumferenceRight.getText().toString().toDouble() <= 0) {
                toast("右小腿围需大于零")
                return false
            }
        }
        // Reached only when a member is set and every filled numeric field is above zero.
        return true
    }


    /**
     * Each overload sets a different startType, and initData branches on it.
     */
    companion object {
        //未指定会员
        fun start(context: Context) {
            // Type 1 carries no other extras, so the member must be picked through the search
            // screen.
            val intent = Intent(context, AddBodyDataActivity::class.java).apply {
                putExtra("startType", 1)
            }
            context.startActivity(intent)
        }

        //已指定会员
        fun start(context: Context, userName: String, userId: String) {
            // Type 2 passes the member's name for display and the id that initData stores in
            // mUserId.
            val intent = Intent(context, AddBodyDataActivity::class.java).apply {
                putExtra("startType", 2)
                putExtra("userName", userName)
                putExtra("userId", userId)
            }
            context.startActivity(intent)
        }

        //编辑数据
        fun start(context: Context, bean: UserBodyMeasurementDetailsBean, userName: String) {
            // Type 3 passes the whole record as a parcelable together with the display name.
            // setEditorData later takes the user id and record id from the bean.
            val intent = Intent(context, AddBodyDataActivity::class.java).apply {
                putExtra("startType", 3)
                putExtra("bodyMeasurementBean", bean)
                putExtra("userName", userName)
            }
            context.startActivity(intent)
        }
    }
}
