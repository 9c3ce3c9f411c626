/*
 * Shows the member-terminal settings menu as a vertical list and opens the matching settings
 * screen when a row is tapped. The menu is built as 13 beans on the IO dispatcher and handed to a
 * BRV adapter on the main thread. The click handler picks the target screen from each bean's id,
 * and those ids are the build indices 0–12, so the menu builder and the `when` in `initView` must
 * stay in step. `binding` is assigned in `getLayoutView` and read by `initView` and `setData`, so
 * it has to run before them.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMemberTerminalMainSettingBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentSettingMainItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MemberTerminalMainSettingBean
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.memberbanner.MemberTerminalBannerListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemberTerminalMainSettingActivity:AppActivity() {
    companion object {
        /**
         * The intent carries no extras, because the screen builds its own menu.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,MemberTerminalMainSettingActivity::class.java))
        }
    }
    /**
     * Assigned only in getLayoutView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMemberTerminalMainSettingBinding

    override fun getLayoutView(): View {
        binding= ActivityMemberTerminalMainSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // setDivider(10, true) gives gaps of 10 in dp units, and includeVisible also adds that gap
        // before the first row and after the last.
        binding.mRvMemberTerminalMainSetting.linear().divider {
            setDivider(10,true)
            includeVisible = true
        }.setup {
            // One model type maps to one row layout, and that layout is reused from the
            // appointment settings menu.
            addType<MemberTerminalMainSettingBean> { R.layout.layout_appointment_setting_main_item }
            onBind {
                val item=getBinding<LayoutAppointmentSettingMainItemBinding>()
                val model=getModel<MemberTerminalMainSettingBean>()
                item.mIvIcon.setImageResource(model.iconResId)
                item.mTvSettingName.text=model.title
                //如果是最后一个就增加bottom的margin
                if(modelPosition==modelCount-1){
                    // The cast throws a ClassCastException if the row's parent does not supply
                    // margin layout params.
                    val layoutParams=item.mClContentBody.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(layoutParams.leftMargin,0,layoutParams.rightMargin,ConvertUtils.dp2px(50.0f))
                    // Assigning the params back is what makes the view request a layout with the
                    // new margins.
                    item.mClContentBody.layoutParams=layoutParams
                }
            }
            // The model is looked up from the clicked row's position. Its id, not its title,
            // decides which screen opens.
            R.id.mClContentBody.onClick {
                val model=getModel<MemberTerminalMainSettingBean>()
                // Ids 0–12 match the indices used in createMenuList. Any other id falls to the
                // toast branch.
                when(model.id){
                    //首页轮播图
                    0-> MemberTerminalBannerListActivity.start(this@MemberTerminalMainSettingActivity)
                    //约课快速入口
                    1-> MemberTerminalAppointmentQuickEntryActivity.start(this@MemberTerminalMainSettingActivity)
                    //头条显示
                    2-> MemberTerminalHeadlineSettingActivity.start(this@MemberTerminalMainSettingActivity)
                    //会员端快捷图标
                    3-> MemberTerminalShortcutSettingActivity.start(this@MemberTerminalMainSettingActivity)
                    //会员端课程展示
                    4-> MemberTerminalCourseSettingActivity.start(this@MemberTerminalMainSettingActivity)
                    //会员端课程推荐
                    5-> MemberTerminalCourseRecommendationActivity.start(this@MemberTerminalMainSettingActivity)
                    //会员端明星老师
                    6-> MemberTerminalTeacherRecommendationActivity.start(this@MemberTerminalMainSettingActivity)
                    //课程类型设置
                    7-> MemberTerminalCourseTypeSettingActivity.start(this@MemberTerminalMainSettingActivity)
                    //会员自主请假
                    8->MemberTerminalLeaveSettingActivity.start(this@MemberTerminalMainSettingActivity)
                    //过期课程展示
                    9->MemberTerminalExpiredCourseShowActivity.start(this@MemberTerminalMainSettingActivity)
                    //课程显示
                    10->MemberTerminalShowCourseTypeSettingActivity.start(this@MemberTerminalMainSettingActivity)
                    //自主开卡设置
                    11->MemberTerminalAutonomouslyOpenCardSettingActivity.start(this@MemberTerminalMainSettingActivity)
                    //主题换肤
                    12->MemberTerminalThemeSettingActivity.start(this@MemberTerminalMainSettingActivity)
                    else ->toast("开发中...")
                }
            }
        }
    }

    override fun initData() {
        setData()
    }

    /**
     * Loads the static menu once the activity is created.
     */
    private fun setData() {
        lifecycleScope.launch {
            // An activity only falls below CREATED when it is destroyed, so this block runs once
            // and is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                val menuList=createMenuList()
                // lifecycleScope runs on the main dispatcher, and withContext returns here after
                // the IO work, so the adapter is updated on the UI thread.
                binding.mRvMemberTerminalMainSetting.bindingAdapter.setModels(menuList)
            }
        }
    }

    /**
     * Each bean gets its index as its id. For example, index 4 yields the course-show icon and
     * title with id 4, and the click handler sends id 4 to MemberTerminalCourseSettingActivity.
     */
    private suspend fun createMenuList(): List<MemberTerminalMainSettingBean>{
        return withContext(Dispatchers.IO){
            // The capacity of 13 matches the repeat count, so the list is sized once.
            buildList(13) {
                repeat(13){ index->
                    val menuItem=when(index){
                        0 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_banner_icon,"首页轮播图",index)
                        1 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_quick_entry_icon,"约课快速入口",index)
                        2 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_headline_icon,"头条显示",index)
                        3 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_shortcut_icon,"会员端快捷图标",index)
                        4 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_course_show_icon,"会员端课程展示",index)
                        5 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_course_recommend_icon,"会员端课程推荐",index)
                        6 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_celebrity_teacher_icon,"会员端明星老师",index)
                        7 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_course_type_icon,"课程类型设置",index)
                        8 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_leave_icon,"会员自主请假",index)
                        9 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_expired_course_show_icon,"过期课程展示",index)
                        10 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_all_course_show_icon,"课程显示",index)
                        11 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_autonomously_open_card_icon,"自主开卡设置",index)
                        12 -> MemberTerminalMainSettingBean(R.mipmap.member_terminal_themes_setting_icon,"主题换肤",index)
                        else -> MemberTerminalMainSettingBean(R.mipmap.female_icon,"开发中...",99)
                    }
                    // Items are added in index order, so a row's adapter position equals its id.
                    add(menuItem)
                }
            }
        }
    }


}
