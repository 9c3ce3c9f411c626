/*
 * Screen for adding a new employee or editing an existing one: when started with an
 * EmployeeInfoBean extra, initData fills the form and switches to edit mode, otherwise the form
 * starts blank. Four view-model streams (role list, save result, uploaded avatar, photo count) are
 * collected while the activity is at least CREATED and write into fields and views. Clicks go
 * through onClick to pickers and popups that write their choice into the row labels, and save
 * reads those labels back. On save, the name, phone and role are checked, then the role type and
 * comma-joined role id strings are derived from mRoleList and passed to viewModel.addEmployee.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddEmployeeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeRoleBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SelectEmployeeRolePopup
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum.EmployeePhotoAlbumActivity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AddEmployeeActivity : Hilt_AddEmployeeActivity() {
    lateinit var binding: ActivityAddEmployeeBinding
    /**
     * Set from rcode in edit mode. When true, phone editing is off, the album and work-time rows
     * are hidden, and addEmployee receives 1 instead of 4.
     */
    private var mAdministrator = false //是否为管理员
    /**
     * Becomes true only in setEmployeeInfo. It gates the photo-count refresh, the work-time
     * screen, the success toast text and the work-time row visibility after a role change.
     */
    var mEditorEmployee = false //是否为编辑员工
    /**
     * Stays false until the phone-change warning is confirmed, and resets when the phone field
     * loses focus, so the warning returns on the next touch.
     */
    private var mFirstEditPhone = false
    val viewModel: AddEmployeeViewModel by viewModels()
    /**
     * Filled by employeeRoleData and replaced by the popup's result; the choose flags decide what
     * save sends.
     */
    var mRoleList: List<EmployeeRoleBean> = listOf()
    /**
     * Empty in add mode and passed unchanged to addEmployee.
     */
    private var mEmployeeId = "" //员工id
    /**
     * Existing urtype3 ids plus roleNewIds, handed to getRoleList; it must be set before that
     * call, which is why setEmployeeInfo runs first in initData.
     */
    private var mChooseRole = listOf<String>()
    /**
     * Avatar URL sent on save, taken from the existing employee or from the latest upload result.
     */
    var mEmployeePicUrl = "" //员工头像

    companion object {
        fun start(context: Context, employeeData:EmployeeInfoBean) {
            val intent = Intent(context, AddEmployeeActivity::class.java)
            intent.putExtra("employeeData",employeeData)
            context.startActivity(intent)
        }

        /**
         * No extra is put here, so initData skips setEmployeeInfo and the screen stays in add
         * mode.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddEmployeeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityAddEmployeeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mTvVenueName.text = CacheManager.loginVenue?.venuename
        setOnClickListener(binding.mStbSex,binding.mStbRole,binding.mStbBirthday,binding.mBtnSave,
            binding.mIvEmployeePic,binding.mStbPhotoAlbum,binding.mStbWorkRest)
    }

    override fun initData() {
        // The key must match the one written in start.
        val employee = getParcelable<EmployeeInfoBean>("employeeData")
        employee?.let {
            setEmployeeInfo(it)
        }
        // In add mode mChooseRole is still an empty list here.
        viewModel.getRoleList(mChooseRole)
        setRoleData()
        setAddEmployeeData()
        setHeadPic()
        setEmployeePhotoCountData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but only in edit mode, since the count needs an employee id.
        if (mEditorEmployee){
             viewModel.getEmployeePhotoCount(mEmployeeId)
        }
    }

    private fun setRoleData() {
        lifecycleScope.launch { //在一个指定的作用域内启动新的协程
            //activity处于CREATED及以上状态时收集数据，低于该状态时取消收集
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.employeeRoleData.collect {
                    mRoleList = it
                }
            }
        }
    }

    private fun setEmployeeInfo(data:EmployeeInfoBean) {
        setTitle("员工编辑")
        mEditorEmployee = true
        mEmployeeId = data.adminId
        binding.mEtName.setText(data.realname)
        binding.mEtPhone.setText(data.moblie)
        binding.mEtNote.setText(data.remark)
        binding.mStbBirthday.setRightText(data.birthday)
        binding.mStbRole.setRightText(data.rcodename)
        // Sex "1" shows 男 and any other value shows 女; save maps the label back the same way, 男 to
        // 1 and anything else to 2.
        binding.mStbSex.setRightText(if (data.sex == "1") "男" else "女")
        mEmployeePicUrl = data.avatarurl
        Glide.with(binding.mIvEmployeePic).load(data.avatarurl)
            .error(if (data.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl).into(binding.mIvEmployeePic)
        // A non-numeric rcode leaves mAdministrator false; "10000" gives true and "9999" gives
        // false.
        data.rcode.toIntOrNull()?.let {
            mAdministrator = if (it < 10000) false else true
        }
        // Splitting an empty string yields one empty element, so mChooseRole can contain "".
        val roleNewIds = data.roleNewIds.split(",") //角色id
        val urtype3 = data.urtype3.split(",")
        mChooseRole = urtype3 + roleNewIds
        // Shows the work-time row when urtype3 holds "2"; the administrator branch below hides it
        // again.
        if (urtype3.any{it == "2"}) {
            binding.mStbWorkRest.visibility = View.VISIBLE
        }
        if (mAdministrator){
            binding.mEtPhone.isEnabled = false
            binding.mStbPhotoAlbum.visibility = View.GONE
            binding.mStbWorkRest.visibility = View.GONE
        }else {
            binding.mStbPhotoAlbum.visibility = View.VISIBLE
        }
        binding.mEtPhone.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mFirstEditPhone = false
            }
        }
        // On the first ACTION_DOWN the touch is consumed (true), so the field does not start
        // editing and the warning appears instead. Confirming sets the flag, focuses the field,
        // puts the cursor at the end and opens the keyboard. Later touches return false and
        // editing proceeds normally.
        binding.mEtPhone.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!mFirstEditPhone) {
                    MessageDialog.show("提示","修改手机号后请通知员工用新手机号登录！","确定","取消")
                        .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                        .setMessageTextInfo(TextInfo().setFontSize(14))
                        .setOkButtonClickListener { _, _ ->
                            mFirstEditPhone = true
                            binding.mEtPhone.requestFocus()
                            binding.mEtPhone.isFocusableInTouchMode = true
                            binding.mEtPhone.setSelection(binding.mEtPhone.text.toString().length)
                            showKeyboard(binding.mEtPhone)
                            false
                        }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    private fun setAddEmployeeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addEmployeeData.collect {
                    // False emissions are ignored; only true shows a toast and closes the screen.
                    if (it){
                        if (mEditorEmployee) {
                            toast("编辑成功")
                        }else {
                            toast("添加成功")
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun setHeadPic() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    // Null emissions are skipped; a result replaces both the stored URL and the
                    // displayed image.
                    it?.let {
                        mEmployeePicUrl = it.imgUrl
                        Glide.with(binding.mIvEmployeePic).load(it.imgUrl).into(binding.mIvEmployeePic)
                    }
                }
            }
        }
    }

    private fun setEmployeePhotoCountData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.photoCountData.collect{
                    // A count of 3 shows as "3张".
                    binding.mStbPhotoAlbum.setRightText("$it" + "张")
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mIvEmployeePic) { //上传头像
            uploadHeadPic()
        }else if (view == binding.mStbPhotoAlbum) { //员工相册
            EmployeePhotoAlbumActivity.start(this,mEmployeeId)
        }else if (view == binding.mStbSex) { //选择性别
            selectSex()
        }else if (view == binding.mStbRole) { //选择角色
            selectRolePopup()
        } else if (view == binding.mStbBirthday) { //选择生日
            selectBirthday()
        } else if (view == binding.mStbWorkRest) { //选择工作时段
            // Only reachable in edit mode because the screen needs mEmployeeId.
            if (mEditorEmployee) {
                EmployeeWorkingTimeActivity.start(this,mEmployeeId)
            }
        } else if (view == binding.mBtnSave) { //保存
            // Checks run in order name, phone, role, and the first empty one stops the save with
            // its toast.
            if (binding.mEtName.text.toString().isStrEmpty()){
                toast("请输入姓名")
                return
            }
            if (binding.mEtPhone.text.toString().isStrEmpty()){
                toast("请输入手机号")
                return
            }
            if (binding.mStbRole.getRightText().toString().isStrEmpty()){
                toast("请选择角色")
                return
            }
            // Role type: choosing ids "1" and "2" gives 11, only "1" gives 1, and every other
            // case, including neither, gives 2.
            val selectedRoles = mRoleList.filter { it.choose }
            val isCoach = selectedRoles.any { it.id == "1" }
            val isReceptionist = selectedRoles.any { it.id == "2" }
            val roleType = if (isCoach && isReceptionist) 11
            else if (isCoach) 1
            else 2
            // Chosen roles are split by roleType into two comma strings, e.g. roleType-1 roles
            // with ids 5 and 7 give "5,7"; any other roleType lands in neither string.
            val normalStaffId = selectedRoles.filter { it.roleType == 1 }.joinToString(separator = ",") { it.id }
            val administrator = selectedRoles.filter { it.roleType == 2 }.joinToString(separator = ",") { it.id }
            // The birthday goes as the label text, which may be empty.
            viewModel.addEmployee(mEmployeeId,if (mAdministrator) 1 else 4,mEmployeePicUrl,binding.mEtName.text.toString(),
                binding.mEtPhone.text.toString(),if (binding.mStbSex.getRightText().toString() == "男") 1 else 2,
                binding.mStbBirthday.getRightText().toString(),binding.mEtNote.text.toString(),roleType,normalStaffId,administrator)
        }
    }

    private fun uploadHeadPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this)) // 设置相册Activity风格样式
            .setImageEngine(GlideEngine.getInstance()) // 加载图片的引擎
            .setCompressEngine(ImageFileCompressEngine()) // 图片压缩
            .setCropEngine(ImageFileCropEngine(this)) // 裁剪
            .isPageStrategy(true) // 设置相册Activity拉去数据策略，是否分页模式
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // setMaxSelectNum(1) limits the result, so only the first item is uploaded;
                    // the new URL comes back through imageData.
                    viewModel.uploadImage(result[0])
                }

                override fun onCancel() {
                }
            })
    }

    private fun selectRolePopup() {
        val dialog = SelectEmployeeRolePopup(this,mRoleList)
        dialog.setOnSelectEmployeeRoleListener(object : SelectEmployeeRolePopup.OnSelectEmployeeRoleListener{
            override fun selectEmployeeRole(roleList: List<EmployeeRoleBean>) {
                // The whole list is replaced, and the label becomes the chosen names joined by
                // commas, e.g. "A,B".
                mRoleList = roleList
                val changeRoleList = mRoleList.filter { it.choose }.joinToString(separator = ",") { it.name }
                binding.mStbRole.setRightText(changeRoleList)
                if (mEditorEmployee) {
                    // In edit mode the work-time row is shown only if a chosen role has id "2";
                    // add mode leaves it untouched.
                    binding.mStbWorkRest.visibility = if (mRoleList.filter { it.choose }.any{ it.id == "2" } ) View.VISIBLE else View.GONE
                }
            }
        })
        XPopup.Builder(this).asCustom(dialog).show()
    }

    private fun selectBirthday() {
        // The picker starts at today when the label is empty, otherwise at the parsed label, which
        // must have three numeric parts, e.g. "1990-5-3" gives 1990, 5, 3.
        val star = if (binding.mStbBirthday.getRightText().toString().isStrEmpty()) {
            DateEntity.today()
        }else {
            val startDateList = binding.mStbBirthday.getRightText().toString().split("-")
            DateEntity.target(startDateList[0].toInt(), startDateList[1].toInt(), startDateList[2].toInt())
        }
        // Dates after today cannot be picked. The result is written without zero padding, e.g.
        // "1990-5-3", which the split above parses back.
        DateDialog().show(this,star,defEndDate = DateEntity.today()) { year, month, day ->
            binding.mStbBirthday.setRightText("$year" + "-" + "$month" + "-" + "$day")
        }
    }

    private fun selectSex() {
        // The options are 女 then 男, and the current label is passed as the preselected value; only
        // the chosen text is stored and the index is unused.
        OptionPickerDialog().show(this,
            listOf("女","男"), binding.mStbSex.getRightText().toString()) { index, data ->
            binding.mStbSex.setRightText(data)
        }
    }

}
