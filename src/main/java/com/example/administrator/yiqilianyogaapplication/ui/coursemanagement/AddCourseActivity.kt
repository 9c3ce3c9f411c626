/*
 * Runs the screen for creating a course or editing an existing one, then sends the form to
 * AddCourseViewModel. initView registers the result launchers, input filters, click listeners and
 * the EventBus subscription, and initData reads the launch extras and starts one lifecycle-bound
 * collector per view-model result. Pickers for cover, coach, colour, album pictures and supported
 * cards each write into the activity's fields, and the supported cards travel through sticky
 * EventBus events. Saving checks those fields in a fixed order. In edit mode a sync popup then
 * chooses sync codes, and addCourse turns the fields into one viewModel.addCourse call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddGroupCourseBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMultipleCoachBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CourseSynchronizationPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.GeneralBottomMenuPopup
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt generates Hilt_AddCourseActivity as a subclass of AppActivity, so the screen keeps
 * AppActivity's lifecycle hooks such as getLayoutView, initView, initData and onClick.
 */
@AndroidEntryPoint(AppActivity::class)
class AddCourseActivity : Hilt_AddCourseActivity() {
    /**
     * Set in getLayoutView, so it must not be read before the layout is inflated.
     */
    lateinit var binding: ActivityAddGroupCourseBinding
    val viewModel:AddCourseViewModel by viewModels()

    /**
     * Comes from the "courseType" extra. The value 2 selects the multi-coach path, hides the
     * capacity field and drops the capacity check on save.
     */
    private var mCourseType = 0
    private var mCoachType = 0
    /**
     * True only when started with editor = true. It switches on loading the course, the delete
     * action and the sync popup on save.
     */
    private var mEditor = false
    /**
     * Stays empty when creating a course, because the "courseId" extra is only read in edit mode.
     */
    private var mCourseId = ""
    /**
     * Cover image URL sent on save. It is filled from loaded course data or from the material
     * gallery result.
     */
    var mCoverCoursePic = ""
    /**
     * Must be non-empty before save passes validation. In multi-coach mode it holds the first
     * chosen coach.
     */
    private var mCoachId = ""
    /**
     * Hex colour without a leading '#'. A '#' is added whenever it is parsed, except for server
     * colours that already carry one.
     */
    private var mCourseColor = "9C4B4B"
    /**
     * Replaced by each code-1010 event, and save refuses to run while it is empty.
     */
    var mApplyCardList:List<CardApplyCourseBean> = emptyList()
    /**
     * Its URLs are sent as the image list only when a new course is created.
     */
    private var mPictureList: List<CoursePictureBean> = emptyList()//课程详情配图
    private var mMultipleCoachList:List<ChooseMultipleCoachBean> = emptyList()//多个老师列表

    companion object{

        // courseId and editor default to "" and false, so a plain call opens the create form for
        // the given course type.
        fun start(context: Context,courseType:Int,courseId: String = "",editor:Boolean = false){
            val intent = Intent(context,AddCourseActivity::class.java)
            intent.putExtra("courseId",courseId)
            intent.putExtra("courseType",courseType)
            intent.putExtra("editor",editor)
            context.startActivity(intent)
        }

    }


    override fun getLayoutView(): View {
        binding = ActivityAddGroupCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The launchers must be registered here during view setup, because registerForActivityResult
     * has to run before the activity reaches STARTED.
     */
    override fun initView() {

        materialGalleryActivityResult()
        chooseCoachActivityResult()
        chooseMultipleCoachActivityResult()
        chooseColorActivityResult()
        courseAlbumActivityResult()

        initUi()

        /**
         * 设置输入金额最大值与保留的小数点后两位数
         */
        binding.mEtCourseFee.filters = arrayOf(KeepTwoDecimalsInputFilter().setMaxValue(10_000_000.00).setDecimalLength(2))

        // Capacity accepts 1 to 999999.
        binding.mEtCourseGalleryful.filters = arrayOf(MaxMinInputFilter(1,999999))

        // Duration in minutes, limited to 1 to 1440. This matches the 1440 check on save.
        binding.mEtCourseDuration.filters = arrayOf(MaxMinInputFilter(1,1440))

        // All six views route to onClick, which tells them apart by identity.
        setOnClickListener(binding.mIvCoursePic,binding.mStbCoach,binding.mRlCourseColor,
            binding.mStbApplyCard,binding.mStbCoursePictures,binding.mBtnSave)

        // Paired with the unregister in onDestroy. Because onMessageEvent is sticky, a pending
        // code-1010 event is delivered as soon as this runs.
        EventBusUtils.register(this)

    }

    /**
     * The launch extras must be read before getTitleText, because the title and capacity
     * visibility depend on mCourseType and mEditor.
     */
    override fun initData() {

        mCourseType = getInt("courseType")

        mEditor = getBoolean("editor")

        if (mEditor){
            mCourseId = getString("courseId") ?: ""
            // The loaded data reaches setCourseInfo through the collector started in
            // setCourseDetailsData.
            viewModel.getCourseInfo(mCourseId)
            setRightTitle("删除")
        }

        // The collectors are launched after the course request. Each one runs for as long as the
        // activity stays at least CREATED.
        getTitleText()
        setImageData()
        setAddCourseData()
        setCourseDetailsData()
        setCourseApplyCardDetails()
        setCoursePictureDetails()
        setDeleteCourseData()

    }


    /**
     * 删除班级课程
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)

        MessageDialog.show("提示","删除课程会同时删除该课程表还未开课的课程，已预约该课程的会员同时自动取消！","确定","取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { _, _ ->
            if (!mCourseId.isStrEmpty()){
                viewModel.deleteCourse(mCourseId)
            }
            false
        }

    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mIvCoursePic){
            showPopup()
        }else if (view == binding.mStbCoach){
            // Only a new multi-coach course opens the multiple picker. Editing always uses the
            // single picker, even for type 2.
            if (mCourseType == 2 && !mEditor){
                //多人课程

                Intent(this,ChooseMultipleCoachActivity::class.java).apply {
                    // Passes the current selection so the picker can preselect it.
                    putParcelableArrayListExtra("multipleCoachId", ArrayList(mMultipleCoachList))
                    mChooseMultipleCoachLauncher.launch(this)
                }
            }else{
                Intent(this,ChooseCoachActivity::class.java).apply {
                    putExtra("coachId",mCoachId)
                    mChooseCoachLauncher.launch(this)
                }

            }

        }else if (view == binding.mRlCourseColor){
            mChooseColorLauncher.launch(
                Intent(this,ChooseCourseColorActivity::class.java)
            )
        }else if (view == binding.mStbApplyCard){
            // The card chooser reads the current list from this sticky code-1011 event. Its answer
            // comes back as a code-1010 event handled by onMessageEvent.
            EventBusUtils.postStick(MessageEvent(1011,mApplyCardList))
            mCourseId.run {
                CourseChooseApplyCardActivity.start(this@AddCourseActivity)
            }
        }else if (view == binding.mStbCoursePictures){
            Intent(this,CourseAlbumActivity::class.java).apply {
                putExtra("courseId",mCourseId)
                mCourseAlbumLauncher.launch(this)
            }

        }else if (view == binding.mBtnSave){
            // The checks run in order and only the first failing one shows a toast, so a form
            // missing both name and coach reports the name.
            if (mEditor && mCourseId.isStrEmpty()) {
                toast("课程id不能为空")
            }else if (binding.mEtCourseName.text.toString().isStrEmpty()){
                toast("请填写课程名称")
            }
            else if (mCoachId.isStrEmpty()){
                toast("请填写选择老师")
            }else if (binding.mEtCourseFee.text.toString().isStrEmpty()){
                toast("请填写课时费")
            }else if (binding.mEtCourseDuration.text.toString().isStrEmpty()){
                toast("请填写课程时长")
            }else if (mCourseType != 2 && binding.mEtCourseGalleryful.text.toString().isStrEmpty()){
                toast("请填写容纳人数")
            }
            else if (mApplyCardList.isEmpty()) {
                toast("请选择支持的卡")
            }else if (binding.mEtCourseDuration.text.toString().toLong() > 1440){
                toast("时长最长1440分钟")
            }
            else {


                if (mEditor){

                    // The second argument tells the popup whether this is a multi-coach course.
                    val courseSyncPopup = CourseSynchronizationPopup(this,mCourseType == 2)
                    courseSyncPopup.setOnCourseSyncListener(object: CourseSynchronizationPopup.OnCourseSyncListener{

                        override fun onCourseSync(courseInfo: Boolean, coach: Boolean, courseFee: Boolean) {
                            // Each ticked option adds one code: course info gives "2", coach gives
                            // "3" and fee gives "4". Ticking course info and fee, for example,
                            // sends ["2","4"].
                            val synchronizationList = mutableListOf<String>()
                            if (courseInfo){
                                synchronizationList.add("2")
                            }

                            if (coach){
                                synchronizationList.add("3")
                            }

                            if (courseFee){
                                synchronizationList.add("4")
                            }

                            // Confirming with nothing ticked only shows a toast and sends nothing.
                            if (synchronizationList.isEmpty()){
                                toast("请选择同步信息")
                                return
                            }

                            addCourse(synchronizationList)

                        }

                        override fun onCourseOutSync() {
                            // Saving without syncing sends an empty sync list.
                            addCourse(emptyList())
                        }

                    })

                    XPopup.Builder(this).asCustom(courseSyncPopup).show()

                }else{

                    // A new course has nothing to synchronise, so the sync list is empty and the
                    // chosen album picture URLs are sent.
                    val list:List<String> = emptyList()

                    addCourse(list, mPictureList.map {
                        it.imgUrl
                    })

                }

            }
        }
    }

    /**
     * 新增|编辑课程
     */
    private fun addCourse(synchronization:List<String>,imageList:List<String> = emptyList()){

        // Maps each card type id to its list of {project_id, point} entries. A repeated card type
        // id keeps only the last card.
        val applyCardList = mutableMapOf<String,Any?>()
        mApplyCardList.forEach {item ->

            // 项目id为"0"时按整卡计点，否则按各项目计点
            val projectList = if (item.projectId == "0"){
                null
            }else{
                item.project ?: emptyList()
            }

            val project = if (projectList != null){
                projectList.map {
                    mapOf<String,Any?>(
                        "project_id" to it.projectId,
                        "point" to it.point
                    )
                }

            }else{
                listOf<Map<String,Any?>>(
                    mapOf(
                        "project_id" to "0",
                        "point" to item.piont,
                    )
                )
            }

            applyCardList[item.cardtypeId] = project

        }

        // Extra coaches are sent only when a new multi-coach course is created. Otherwise the list
        // stays empty.
        var coachIds:List<String> = emptyList()
        if (!mEditor){
            coachIds = if (mCourseType == 2){
                //多人课
                mMultipleCoachList.run {
                    // The first chosen coach is already sent as mCoachId, so only the rest go
                    // here. For coaches [A, B, C], mCoachId is A and coachIds is [B, C]. The list
                    // is non-empty here, because mCoachId is only set alongside it in this mode.
                    subList(1, size).map {
                        it.id
                    }
                }

            }else{
                emptyList()
            }
        }


        // A flat map from card type id to the card-level piont. With duplicate ids the last one
        // wins, the same as in applyCardList.
        val cardprice = mApplyCardList.associate {
            it.cardtypeId to it.piont
        }

        viewModel.addCourse(mCourseId,mCourseType,binding.mEtCourseName.text.toString(),
            mCoachId,binding.mEtCourseFee.text.toString(),binding.mEtCourseDuration.text.toString(),
            mCourseColor,binding.mRabItemLevel.grade.toInt(),binding.mEtCourseGalleryful.text.toString(),
            mCoverCoursePic,binding.mEtBrief.text.toString(),coachIds,imageList,applyCardList as Map<String, List<Map<String, Any>>>,cardprice,synchronization)

    }


    /**
     * 设置课程信息
     * @param data CourseInfoBean
     */
    fun setCourseInfo(data: CourseInfoBean){

        mCoachId = data.coachId

        mCoverCoursePic = data.courseImg
        setTitle(data.name)

        binding.run {
            mEtCourseName.setText(data.name)
            mStbCoach.setRightText(data.realname)
            mEtCourseFee.setText(data.fee)
            mEtCourseDuration.setText(data.ltime)
            mEtCourseGalleryful.setText(data.galleryful)
            mEtBrief.setText(data.descrition)

            // If the cover URL is empty or fails to load, the default course cover is shown.
            Glide.with(this@AddCourseActivity)
                .load(mCoverCoursePic)
                .error(R.mipmap.def_course_cover_icon)
                .into(mIvCoursePic)


            // A non-numeric difficulty value falls back to a rating of 1.
            if (data.hard.toFloatOrNull() == null){
                mRabItemLevel.grade = 1f
            }else{
                mRabItemLevel.grade = data.hard.toFloat()
            }
        }

        mCourseColor = data.color

        // Server colours may come with or without a '#'. With '#', only lengths 7 and 9 (#RRGGBB
        // or #AARRGGBB) are parsed as they are. Without '#', lengths 6 and 8 get a '#' added. Any
        // other length, such as "abc", resets to 9C4B4B.
        if (data.color.contains("#")){
            if (data.color.length != 7 && data.color.length != 9){
                mCourseColor = "9C4B4B"
                binding.mIvCourseColor.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor("#$mCourseColor")).intoBackground()
            }else{
                // In this branch mCourseColor keeps its '#', unlike colours set by the colour
                // picker.
                binding.mIvCourseColor.shapeDrawableBuilder.setSolidColor(Color.parseColor(mCourseColor)).intoBackground()
            }
        }else{
            if (data.color.length != 6 && data.color.length != 8){
                mCourseColor = "9C4B4B"
                binding.mIvCourseColor.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor("#$mCourseColor")).intoBackground()
            }else{
                binding.mIvCourseColor.shapeDrawableBuilder.setSolidColor(Color.parseColor("#$mCourseColor")).intoBackground()
            }
        }

    }

    /**
     * 设置课程详情
     */
    private fun setCourseDetailsData() {
        lifecycleScope.launch {
            // Collecting from CREATED keeps results arriving while the screen is in the
            // background.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                CourseDetailsObserver(this@AddCourseActivity).observe()
            }
        }
    }

    /**
     * 设置课程支持卡
     */
    private fun setCourseApplyCardDetails() {
        // Like the course-details collector, this keeps running from CREATED until the activity is
        // destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                CourseApplyCardObserver(this@AddCourseActivity).observe()
            }
        }
    }

    /**
     * 获取课程详情配图
     */
    private fun setCoursePictureDetails() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                CoursePictureObserver(this@AddCourseActivity).observe()
            }
        }
    }

    /**
     * 上传课程封面
     */
    private fun setImageData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                ImageObserver(this@AddCourseActivity).observe()
            }
        }
    }

    /**
     * 删除课程
     */
    private fun setDeleteCourseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                DeleteCourseObserver(this@AddCourseActivity).observe()
            }
        }
    }

    private fun setAddCourseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){

                AddCourseDataObserver(this@AddCourseActivity).observe()
            }
        }
    }

    /**
     * 设置课程封面图
     */
    private fun showPopup(){

        // The two menu labels are matched again in onMenuClick, so a label changed here must also
        // be changed there.
        val popup = GeneralBottomMenuPopup(this,"素材图库","打开相册")
        popup.setOnCardBottomPopupMenuListener(object:GeneralBottomMenuPopup.OnCardBottomPopupMenuListener{
            override fun onMenuClick(position: Int, menuName: String) {
                if (menuName == "素材图库"){
                    mCourseMaterialGalleryLauncher.launch(
                        Intent(this@AddCourseActivity,CourseMaterialGalleryActivity::class.java)
                    )
                }else if (menuName == "打开相册"){
                    uploadCardPic()
                }
            }

        })

        XPopup.Builder(this).asCustom(popup).show()

    }

    /**
     * 从相册选择并上传课程封面图 1比1
     */
    private fun uploadCardPic() {
        // Single-image mode with a 1:1 crop and compression, with the camera entry hidden.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.instance)
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(
                this, ImageFileCropEngine.Ratio.RATIO1TO1)
            )
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {

                    // In single-selection mode the result holds one item, which is handed to the
                    // view model for upload.
                    viewModel.uploadImage(result[0])

                }

                override fun onCancel() {

                }

            })
    }


    /**
     * 素材图库返回
     */
    private lateinit var mCourseMaterialGalleryLauncher: ActivityResultLauncher<Intent>
    /**
     * 选择老师返回
     */
    private lateinit var mChooseCoachLauncher: ActivityResultLauncher<Intent>
    /**
     * 选择多个老师返回
     */
    private lateinit var mChooseMultipleCoachLauncher: ActivityResultLauncher<Intent>

    /**
     * 课程相册返回
     */
    private lateinit var mCourseAlbumLauncher: ActivityResultLauncher<Intent>

    /**
     * 课程颜色返回
     */
    private lateinit var mChooseColorLauncher: ActivityResultLauncher<Intent>

    /**
     *  课程颜色
     */
    private fun chooseColorActivityResult(){
        // The chooser returns a hex string without '#'. A missing extra leaves the current colour
        // unchanged.
        mChooseColorLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            if (it.resultCode == Activity.RESULT_OK){
                it.data?.run {
                    val color = this.getStringExtra("chooseColor")
                    color?.run {
                        mCourseColor = this
                        binding.mIvCourseColor.shapeDrawableBuilder.setSolidColor(
                            Color.parseColor("#$this")).intoBackground()
                    }

                }
            }
        }

    }

    /**
     *  课程相册返回
     */
    private fun courseAlbumActivityResult(){
        // On API 33 and above the type-safe getter is used, and the deprecated untyped one below
        // that. Either result replaces mPictureList and updates the picture count label.
        mCourseAlbumLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            if (it.resultCode == Activity.RESULT_OK){
                it.data?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        getParcelableArrayListExtra("pictureList",CoursePictureBean::class.java)
                    }else{
                        @Suppress("DEPRECATION")
                        getParcelableArrayListExtra("pictureList")
                    }?.run {
                        mPictureList = this
                        binding.mStbCoursePictures.setRightText("${this.size}张图片")
                    }
                }
            }
        }

    }

    /**
     * 素材图库
     */
    private fun materialGalleryActivityResult(){
        // Sets the cover from a picked material URL and shows it at once. A missing "imageUrl"
        // leaves the cover unchanged.
        mCourseMaterialGalleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            if (it.resultCode == Activity.RESULT_OK){
                it.data?.run {
                    getStringExtra("imageUrl")?.run {
                        mCoverCoursePic = this
                        Glide.with(binding.mIvCoursePic)
                            .load(this)
                            .error(R.mipmap.def_course_cover_icon)
                            .into(binding.mIvCoursePic)
                    }
                }
            }
        }

    }

    /**
     *  选择老师返回
     */
    private fun chooseCoachActivityResult(){
        // coachId and coachName are read separately, so a result missing one of them only updates
        // the other.
        mChooseCoachLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            if (it.resultCode == Activity.RESULT_OK){
                it.data?.run {
                    this.getStringExtra("coachId")?.run {
                        mCoachId = this
                    }

                    this.getStringExtra("coachName")?.run {
                        binding.mStbCoach.setRightText(this)
                    }
                }
            }
        }
    }

    /**
     *  选择多个老师返回
     */
    private fun chooseMultipleCoachActivityResult(){
        // The first coach in the returned list becomes mCoachId and all names are shown joined by
        // commas. addCourse later sends the remaining coaches as extra coach ids.
        mChooseMultipleCoachLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            if (it.resultCode == Activity.RESULT_OK){
                it.data?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        getParcelableArrayListExtra("chooseMultipleCoachId",ChooseMultipleCoachBean::class.java)
                    }else{
                        @Suppress("DEPRECATION")
                        getParcelableArrayListExtra("chooseMultipleCoachId")
                    }?.run {
                        this.apply {
                            mMultipleCoachList = this
                            mCoachId = this[0].id
                            binding.mStbCoach.setRightText(this.joinToString(",") { itemName ->
                                itemName.name
                            })
                        }

                    }
                }
            }
        }
    }

    /**
     * Appends a coloured asterisk to required labels and a grey hint to optional ones.
     */
    private fun initUi() {

        SpanUtils.with(binding.mStbCoach.leftView).append("老师").append("*")
            .setForegroundColor(ContextCompat.getColor(this,R.color.color_EA6B02)).create()

        SpanUtils.with(binding.mStbApplyCard.leftView).append("支持卡").append("（必填）")
            .setForegroundColor(ContextCompat.getColor(this,R.color.panda)).append("*")
            .setForegroundColor(ContextCompat.getColor(this,R.color.color_EA6B02)).create()

        SpanUtils.with(binding.mStbCoursePictures.leftView).append("课程详情配图").append("（最多6张）")
            .setForegroundColor(ContextCompat.getColor(this,R.color.panda)).create()

    }

    /**
     * Looks up mCourseType in AnotherCourseTypeNameUtils. If the type is not found, the title and
     * capacity row stay unchanged.
     */
    private fun getTitleText(){
        AnotherCourseTypeNameUtils.instance.run {
            list.find {
                it.courseId == mCourseType
            }
        }?.run {

            // Type 2 hides the capacity row, which matches the capacity check being skipped on
            // save.
            if (this.courseId == 2){
                //多人课
                mCoachType = 2
                binding.mLlCourseGalleryfulBody.visibility = View.GONE
            }else{
                mCoachType = 1
                binding.mLlCourseGalleryfulBody.visibility = View.VISIBLE
            }

            // For example, a new course of a type named X gets the title 新增X. In edit mode
            // setCourseInfo later replaces it with the course name.
            setTitle(
                (if (mEditor) StringBuilder("编辑") else StringBuilder("新增"))
                .append(this.courseName)
                    .toString()
            )



        }

    }

    /**
     * 收到支持卡列表数据
     */
    @Suppress("UNCHECKED_CAST")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent<*>) {
        // Only code 1010 carries the chosen supported cards. Other codes posted to this subscriber
        // are ignored.
        if (event.code == 1010){
            mApplyCardList = event.data as List<CardApplyCourseBean>
            binding.mStbApplyCard.setRightText("支持${mApplyCardList.size}种卡")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBusUtils.unregister(this)
    }

}
