/*
 * Shows five course categories, each with a three-way display choice held as "1", "2" or "3",
 * loads the stored choices through the view model and sends the edited choices back. initView sets
 * the category labels and routes the fifteen option boxes and the save button to onClick. initData
 * asks the view model for the stored setting and starts two collectors. The load collector and
 * onClick both write the five string fields and keep one box checked per category; saving passes
 * those fields to the view model, and the activity closes once the save flow emits true.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalCourseTypeSettingBinding
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalCourseTypeSettingViewModel
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt's generated base class Hilt_MemberTerminalCourseTypeSettingActivity extends the class named
 * in the annotation, so this activity still behaves as an AppActivity while gaining field
 * injection, which the viewModels delegate relies on to build the view model.
 */
@AndroidEntryPoint(AppActivity::class)
class MemberTerminalCourseTypeSettingActivity : Hilt_MemberTerminalCourseTypeSettingActivity() {
    companion object {
        /**
         * The intent carries no extras, so every value shown on screen comes from the view model's
         * load.
         */
        fun start(context: Context) {
            val intent = Intent(context, MemberTerminalCourseTypeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Assigned in getLayoutView; every view access below goes through it, so nothing may touch
     * binding before that method has run.
     */
    lateinit var binding : ActivityMemberTerminalCourseTypeSettingBinding
    private val viewModel by viewModels<MemberTerminalCourseTypeSettingViewModel>()
    /**
     * Each of the five fields holds the chosen display value for one category: "1" for the Show
     * box, "2" for NotShow, "3" for HaveShow. It stays "" until the load supplies that category or
     * the user taps one of its boxes, and it is sent as is on save.
     */
    private var mGroupCourseType : String = ""
    private var mPrivateCourseType : String = ""
    private var mSmallCourseType : String = ""
    private var mTeachingCourseType : String = ""
    private var mBoutiqueCourseType : String = ""

    override fun getLayoutView(): View {
        binding = ActivityMemberTerminalCourseTypeSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
       // Maps courseId to a label: 1 group, 2 private, 3 teaching, 4 small, 5 boutique. Ids
       // outside 1 to 5 are skipped, and a category missing from the list keeps the layout's own
       // text.
       val list = AnotherCourseTypeNameUtils.instance.list
        list.forEach {
            when(it.courseId){
                1 -> binding.mTvGroupCourseName.text = it.courseName
                2 -> binding.mTvPrivateCourseName.text = it.courseName
                3 -> binding.mTvTeachingCourseName.text = it.courseName
                4 -> binding.mTvSmallCourseName.text = it.courseName
                5 -> binding.mTvBoutiqueCourseName.text = it.courseName
            }
        }
        binding.apply {
        // The fifteen option boxes are registered as three per category, in the order Show,
        // NotShow, HaveShow. Each tap reaches onClick, which identifies the box by comparing the
        // view with the binding's fields.
        setOnClickListener(
            mCbGroupCourseShow,mCbGroupCourseNotShow,mCbGroupCourseHaveShow,
            mCbvPrivateCourseShow,mCbvPrivateCourseNotShow,mCbvPrivateCourseHaveShow,
            mCbvSmallCourseShow,mCbvSmallCourseNotShow,mCbvSmallCourseHaveShow,
            mCbvTeachingCourseShow,mCbvTeachingCourseNotShow,mCbvTeachingCourseHaveShow,
            mCbvBoutiqueCourseShow,mCbvBoutiqueCourseNotShow,mCbvBoutiqueCourseHaveShow
            )
        // The save button is registered apart from the option boxes, but onClick still handles it.
        // Tapping it is what sends the five fields to the view model.
        setOnDebouncedClickListener(mBtnSave)
        }
    }

    override fun initData() {
        // This triggers the load; the two collectors started next observe the view model's flows
        // for the loaded setting and for the save result.
        viewModel.getCourseTypeData()
        getCourseTypeData()
        setCourseTypeData()
    }

    private fun setCourseTypeData(){
        lifecycleScope.launch {
            // With CREATED, collection runs for as long as the activity is at least created and is
            // cancelled when it is destroyed, so emissions that arrive while the screen is in the
            // background are still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setCourseTypeSetting.collect(){
                    // Only true is acted on. A false emission changes nothing on screen, and the
                    // user stays on the page with their edits intact.
                    if (it){
                        toast( "设置成功")
                        finish()
                    }

                }
            }
        }

    }
    /**
     * Applies a loaded setting: type controls whether the private-course HaveShow box is visible,
     * and showSet holds one value per category under the keys "1" to "5", which match the courseId
     * numbering in initView.
     */
    private fun getCourseTypeData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCourseTypeSetting.collect(){
                    // A null emission is ignored, so boxes and fields keep their current state.
                    it?.apply {
                        //type为"2"时隐藏私教课的已购买显示选项
                        if (type=="1"){
                            // Any type other than "2" shows the box, including null or unexpected
                            // values, because the final else repeats this branch.
                            binding.mCbvPrivateCourseHaveShow.visibility = View.VISIBLE
                        }else if(type=="2"){
                            // Only the box's visibility changes here. If showSet["2"] is "3", the
                            // hidden HaveShow box is still checked below and mPrivateCourseType
                            // still becomes "3".
                            binding.mCbvPrivateCourseHaveShow.visibility = View.GONE
                        }else{
                            binding.mCbvPrivateCourseHaveShow.visibility = View.VISIBLE
                        }
                        // A missing key leaves both the field and the boxes for that category
                        // untouched, so the field keeps "" on a first load. The value is read
                        // through toString(), so any non-null value type is accepted.
                        if (showSet["1"] != null){
                            mGroupCourseType = showSet["1"].toString()
                            // A value other than "1", "2" or "3" is still stored in the field and
                            // sent on save, but no box is checked or unchecked. Example:
                            // showSet["1"] = "0" sets mGroupCourseType to "0" and leaves all three
                            // group boxes as the layout had them.
                            when(mGroupCourseType){
                                "1" -> {
                                    binding.mCbGroupCourseShow.isChecked = true
                                    binding.mCbGroupCourseNotShow.isChecked = false
                                    binding.mCbGroupCourseHaveShow.isChecked = false
                                }
                                "2" -> {
                                    binding.mCbGroupCourseShow.isChecked = false
                                    binding.mCbGroupCourseNotShow.isChecked = true
                                    binding.mCbGroupCourseHaveShow.isChecked = false
                                }
                                "3" -> {
                                    binding.mCbGroupCourseShow.isChecked = false
                                    binding.mCbGroupCourseNotShow.isChecked = false
                                    binding.mCbGroupCourseHaveShow.isChecked = true
                                }
                            }
                        }
                        if (showSet["2"] != null){
                            mPrivateCourseType = showSet["2"].toString()
                            when(mPrivateCourseType){
                                "1" -> {
                                    binding.mCbvPrivateCourseShow.isChecked = true
                                    binding.mCbvPrivateCourseNotShow.isChecked = false
                                    binding.mCbvPrivateCourseHaveShow.isChecked = false
                                }
                                "2" -> {
                                    binding.mCbvPrivateCourseShow.isChecked = false
                                    binding.mCbvPrivateCourseNotShow.isChecked = true
                                    binding.mCbvPrivateCourseHaveShow.isChecked = false
                                }
                                "3" -> {
                                    binding.mCbvPrivateCourseShow.isChecked = false
                                    binding.mCbvPrivateCourseNotShow.isChecked = false
                                    binding.mCbvPrivateCourseHaveShow.isChecked = true
                                }
                            }
                        }
                        // Key "3" is the teaching category and "4" is the small category, the same
                        // numbering as the labels in initView.
                        if (showSet["3"] != null){
                            mTeachingCourseType = showSet["3"].toString()
                            when(mTeachingCourseType){
                                "1" -> {
                                    binding.mCbvTeachingCourseShow.isChecked = true
                                    binding.mCbvTeachingCourseNotShow.isChecked = false
                                    binding.mCbvTeachingCourseHaveShow.isChecked = false
                                }
                                "2" -> {
                                    binding.mCbvTeachingCourseShow.isChecked = false
                                    binding.mCbvTeachingCourseNotShow.isChecked = true
                                    binding.mCbvTeachingCourseHaveShow.isChecked = false
                                }
                                "3" -> {
                                    binding.mCbvTeachingCourseShow.isChecked = false
                                    binding.mCbvTeachingCourseNotShow.isChecked = false
                                    binding.mCbvTeachingCourseHaveShow.isChecked = true
                                }
                            }
                        }
                        if (showSet["4"] != null){
                            mSmallCourseType = showSet["4"].toString()
                            when(mSmallCourseType){
                                "1" -> {
                                    binding.mCbvSmallCourseShow.isChecked = true
                                    binding.mCbvSmallCourseNotShow.isChecked = false
                                    binding.mCbvSmallCourseHaveShow.isChecked = false
                                }
                                "2" -> {
                                    binding.mCbvSmallCourseShow.isChecked = false
                                    binding.mCbvSmallCourseNotShow.isChecked = true
                                    binding.mCbvSmallCourseHaveShow.isChecked = false
                                }
                                "3" -> {
                                    binding.mCbvSmallCourseShow.isChecked = false
                                    binding.mCbvSmallCourseNotShow.isChecked = false
                                    binding.mCbvSmallCourseHaveShow.isChecked = true
                                }
                            }
                        }
                        if (showSet["5"] != null){
                            mBoutiqueCourseType = showSet["5"].toString()
                            when(mBoutiqueCourseType){
                                "1" -> {
                                    binding.mCbvBoutiqueCourseShow.isChecked = true
                                    binding.mCbvBoutiqueCourseNotShow.isChecked = false
                                    binding.mCbvBoutiqueCourseHaveShow.isChecked = false
                                }
                                "2" -> {
                                    binding.mCbvBoutiqueCourseShow.isChecked = false
                                    binding.mCbvBoutiqueCourseNotShow.isChecked = true
                                    binding.mCbvBoutiqueCourseHaveShow.isChecked = false
                                }
                                "3" -> {
                                    binding.mCbvBoutiqueCourseShow.isChecked = false
                                    binding.mCbvBoutiqueCourseNotShow.isChecked = false
                                    binding.mCbvBoutiqueCourseHaveShow.isChecked = true
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onClick(view: View) {
        // The base class handles the click first, then the when below matches the view against the
        // binding's fields to find the tapped box.
        super.onClick(view)
        binding.apply {
            when(view){
                // Each branch records the value and sets all three boxes in that category
                // explicitly. Forcing the tapped box to checked keeps exactly one option selected,
                // whatever state the tap itself left it in.
                mCbGroupCourseShow -> {
                    mGroupCourseType = "1"
                    binding.mCbGroupCourseShow.isChecked = true
                    binding.mCbGroupCourseNotShow.isChecked = false
                    binding.mCbGroupCourseHaveShow.isChecked = false
                }
                mCbGroupCourseNotShow ->{
                    mGroupCourseType = "2"
                    binding.mCbGroupCourseShow.isChecked = false
                    binding.mCbGroupCourseNotShow.isChecked = true
                    binding.mCbGroupCourseHaveShow.isChecked = false
                }
                mCbGroupCourseHaveShow ->{
                    mGroupCourseType = "3"
                    binding.mCbGroupCourseShow.isChecked = false
                    binding.mCbGroupCourseNotShow.isChecked = false
                    binding.mCbGroupCourseHaveShow.isChecked = true
                }
                mCbvPrivateCourseShow ->{
                    mPrivateCourseType = "1"
                    binding.mCbvPrivateCourseShow.isChecked = true
                    binding.mCbvPrivateCourseNotShow.isChecked = false
                    binding.mCbvPrivateCourseHaveShow.isChecked = false
                }
                mCbvPrivateCourseNotShow ->{
                    mPrivateCourseType = "2"
                    binding.mCbvPrivateCourseShow.isChecked = false
                    binding.mCbvPrivateCourseNotShow.isChecked = true
                    binding.mCbvPrivateCourseHaveShow.isChecked = false
                }
                mCbvPrivateCourseHaveShow ->{
                    mPrivateCourseType = "3"
                    binding.mCbvPrivateCourseShow.isChecked = false
                    binding.mCbvPrivateCourseNotShow.isChecked = false
                    binding.mCbvPrivateCourseHaveShow.isChecked = true
                }
                mCbvSmallCourseShow ->{
                    mSmallCourseType = "1"
                    binding.mCbvSmallCourseShow.isChecked = true
                    binding.mCbvSmallCourseNotShow.isChecked = false
                    binding.mCbvSmallCourseHaveShow.isChecked = false
                }
                mCbvSmallCourseNotShow ->{
                    mSmallCourseType = "2"
                    binding.mCbvSmallCourseShow.isChecked = false
                    binding.mCbvSmallCourseNotShow.isChecked = true
                    binding.mCbvSmallCourseHaveShow.isChecked = false
                }
                mCbvSmallCourseHaveShow ->{
                    mSmallCourseType = "3"
                    binding.mCbvSmallCourseShow.isChecked = false
                    binding.mCbvSmallCourseNotShow.isChecked = false
                    binding.mCbvSmallCourseHaveShow.isChecked = true
                }
                mCbvTeachingCourseShow ->{
                    mTeachingCourseType = "1"
                    binding.mCbvTeachingCourseShow.isChecked = true
                    binding.mCbvTeachingCourseNotShow.isChecked = false
                    binding.mCbvTeachingCourseHaveShow.isChecked = false
                }
                mCbvTeachingCourseNotShow ->{
                    mTeachingCourseType = "2"
                    binding.mCbvTeachingCourseShow.isChecked = false
                    binding.mCbvTeachingCourseNotShow.isChecked = true
                    binding.mCbvTeachingCourseHaveShow.isChecked = false
                }
                mCbvTeachingCourseHaveShow ->{
                    mTeachingCourseType = "3"
                    binding.mCbvTeachingCourseShow.isChecked = false
                    binding.mCbvTeachingCourseNotShow.isChecked = false
                    binding.mCbvTeachingCourseHaveShow.isChecked = true
                }
                mCbvBoutiqueCourseShow ->{
                    mBoutiqueCourseType = "1"
                    binding.mCbvBoutiqueCourseShow.isChecked = true
                    binding.mCbvBoutiqueCourseNotShow.isChecked = false
                    binding.mCbvBoutiqueCourseHaveShow.isChecked = false
                }
                mCbvBoutiqueCourseNotShow ->{
                    mBoutiqueCourseType = "2"
                    binding.mCbvBoutiqueCourseShow.isChecked = false
                    binding.mCbvBoutiqueCourseNotShow.isChecked = true
                    binding.mCbvBoutiqueCourseHaveShow.isChecked = false
                }
                mCbvBoutiqueCourseHaveShow ->{
                    mBoutiqueCourseType = "3"
                    binding.mCbvBoutiqueCourseShow.isChecked = false
                    binding.mCbvBoutiqueCourseNotShow.isChecked = false
                    binding.mCbvBoutiqueCourseHaveShow.isChecked = true
                }
                mBtnSave ->{
                    // Arguments go in the order group, private, small, teaching, boutique, which
                    // is not the showSet key order (small is "4", teaching "3"). Any change to the
                    // view model's parameters must keep this order matched. Example: a category
                    // that was never loaded or tapped is sent as "".
                    viewModel.setCourseTypeData(
                        mGroupCourseType,mPrivateCourseType,mSmallCourseType,mTeachingCourseType,mBoutiqueCourseType
                    )
                }
            }
        }
    }
}
