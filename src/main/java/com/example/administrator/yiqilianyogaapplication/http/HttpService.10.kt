package com.example.administrator.yiqilianyogaapplication.http

import android.graphics.Bitmap
import com.example.administrator.yiqilianyogaapplication.http.bean.AddressBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeePhotoAlbumBean
import com.example.administrator.yiqilianyogaapplication.http.bean.EmployeeRoleBean
import com.example.administrator.yiqilianyogaapplication.http.bean.VenueInfoBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.parse.SmartParser

/**
 * Every request in this class posts an encrypted JSON body to the same endpoint, and the server
 * action is chosen by the "MCA" value, with the action's arguments nested under "pdata". Calls
 * whose reply is a typed bean or list use wrapResponseParser, while calls whose reply is only
 * needed as text use ResponseParserString. Each method returns a Flow built from the request, so
 * nothing is sent until that Flow is collected. The typeOf(...).javaType calls are why the class
 * opts into ExperimentalStdlibApi.
 */
@OptIn(ExperimentalStdlibApi::class)
class HttpService {
    /**
     * 获取时间表分享图片
     * @param chooseTime:选择日期
     * @param title:标题
     * @param note:说明
     * @param courseType:课程类别
     * @param codeImageType:是否展示底部二维码
     * @param roomShow:展示教室
     * @param levelShow:展示等级
     * @param courseTypeShow:展示课程类别
     * @param teacherShow:展示教练
     * @param timeTableDateShow:展示具体时间
     * @param backgroundColorShow:背景颜色
     * @param backgroundPicId:背景图片ID
     */
    fun getTimeTablePic(chooseTime: String, title: String, note: String, courseType: String,
                         codeImageType: String, roomShow: String, levelShow: String, courseTypeShow: String,
                         teacherShow: String, timeTableDateShow: String, backgroundColorShow: String,
                         backgroundPicId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "coursePhoto_oneCreateCoursePoster",
                    "pdata" to mutableMapOf(
                        "sdate" to chooseTime,
                        "title" to title,
                        "content" to note,
                        "course_type" to courseType,
                        "is_image" to codeImageType,
                        "room_show" to roomShow,
                        "hard_show" to levelShow,
                        "course_type_show" to courseTypeShow,
                        "coach_show" to teacherShow,
                        "date_show" to timeTableDateShow,
                        "bgcolor_show" to backgroundColorShow,
                        "bgimage_id" to backgroundPicId,
                    )
                )
            ).toFlow<String>(BaseRxHttp.wrapResponseParser(typeOf<String>().javaType))

    /**
     * 将图片转为Bitmap
     * @param pictureUrl:图片的路径
     */
    fun getPictureBitmap(pictureUrl: String) =
        RxHttp.get(pictureUrl).tag("download").toFlow<Bitmap>(SmartParser.wrap(typeOf<Bitmap>().javaType))

    /**
     * 获取课程费用设置列表
     * @param courseId:课程id
     */
    fun getCourseFeeList(courseId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_couFeeList",
                    "pdata" to mutableMapOf(
                        "id" to courseId,
                    )
                )
            ).toFlow<List<CourseFeeSettingBean>>(
                BaseRxHttp.wrapResponseParser(typeOf<List<CourseFeeSettingBean>>().javaType)
            )

    /**
     * 添加或编辑课程费用设置
     * @param courseId:课程id
     * @param coachId:老师id
     * @param fee:费用
     * @param feeId：编辑时的费用设置id
     */
    fun addCourseFee(courseId: String, coachId: String, fee: String, feeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf<String, Any?>(
                    "MCA" to "course_addCouFee",
                    "pdata" to mutableMapOf<String, Any?>(
                        "adminId" to coachId,
                        "smoney" to fee,
                        "courseId" to courseId,
                    ).apply {
                        // An empty feeId leaves "id" out of pdata entirely, so the same call
                        // creates a new fee setting; a non-empty feeId adds "id" and turns the
                        // request into an edit of that setting. Passing an empty string rather
                        // than omitting the key is what the check relies on, so callers creating a
                        // fee should pass an empty string, not a placeholder value.
                        if (!isStrEmpty(feeId)) put("id", feeId)
                    }
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))

    /**
     * 删除课程费用设置
     * @param feeId：费用设置id
     */
    fun deleteCourseFee(feeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "course_delCouFee",
                    "pdata" to mutableMapOf(
                        "id" to feeId,
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))


    /**
     * 获取场馆信息
     * @param venueId：场馆id
     */
    fun getVenueInfo(venueId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_venueInfo",
                    "pdata" to mutableMapOf(
                        "ven_id" to venueId,
                    )
                )
            ).toFlow<VenueInfoBean>(BaseRxHttp.wrapResponseParser(typeOf<VenueInfoBean>().javaType))

    /**
    * 查询省市区列表
    * @param addressType：查询时的地址类型
    * @param code：上级地区代码
    */
    fun getAddressList(addressType: Int, code: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_provinceCityCountyList",
                    "pdata" to mutableMapOf(
                        "type" to addressType,
                        "code" to code
                    )
                )
            ).toFlow<List<AddressBean>>(BaseRxHttp.wrapResponseParser(typeOf<List<AddressBean>>().javaType))

    /**
     *  修改场馆信息
     * @param venueId：场馆id
     * @param venueName：场馆名称
     * @param contacts：联系人
     * @param phone：手机号码
     * @param landline：座机号码
     * @param provinceCode：所在省份编号
     * @param cityCode：所在城市编号
     * @param regionCode：所在区县编号
     * @param detailAddress：场馆详细地址
     * @param brief: 场馆简介
     * @param qrCodeUrl：场馆二维码地址
     */
    fun editVenueInfo(
        venueId: String,
        venueName: String,
        contacts: String,
        phone: String,
        landline: String,
        provinceCode: String,
        cityCode: String,
        regionCode: String,
        detailAddress: String,
        brief: String,
        qrCodeUrl: String
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_editVenue",
                    "pdata" to mutableMapOf(
                        "ven_id" to venueId,
                        "venuename" to venueName,
                        "contacts" to contacts,
                        "phone" to phone,
                        "contacts_tel" to landline,
                        "province" to provinceCode,
                        "city" to cityCode,
                        "county" to regionCode,
                        "address" to detailAddress,
                        "descrption" to brief,
                        "Qrcodeaddress" to qrCodeUrl
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))


    /**
     * 添加场馆
     * @param venueName：场馆名称
     * @param contacts：联系人
     * @param phone：手机号码
     * @param landline：座机号码
     * @param provinceCode：所在省份编号
     * @param cityCode：所在城市编号
     * @param regionCode：所在区县编号
     * @param detailAddress：场馆详细地址
     * @param brief: 场馆简介
     * @param qrCodeUrl：场馆二维码地址
     */
    fun addVenue(
        venueName: String,
        contacts: String,
        phone: String,
        landline: String,
        provinceCode: String,
        cityCode: String,
        regionCode: String,
        detailAddress: String,
        brief: String,
        qrCodeUrl: String
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "brand_addVenue",
                    "pdata" to mutableMapOf(
                        "venuename" to venueName,
                        "contacts" to contacts,
                        "phone" to phone,
                        "contacts_tel" to landline,
                        "province" to provinceCode,
                        "city" to cityCode,
                        "county" to regionCode,
                        "address" to detailAddress,
                        "descrption" to brief,
                        "Qrcodeaddress" to qrCodeUrl
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))


    /**
     * 添加或编辑教室
     * @param roomName：教室名称
     * @param galleryful：容纳人数
     * @param openSeat：开启选位
     * @param row: 行数
     * @param column：列数
     * @param seatNumberData：所有座位数据
     * @param roomId：教室id，编辑时使用
     */
    fun addCourseRoom(
        roomName: String,
        galleryful: String,
        openSeat: Int,
        row: String,
        column: String,
        seatNumberData: Map<String, Any?>,
        roomId: String
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf<String, Any?>(
                    "MCA" to "venue_addRoom",
                    "pdata" to mutableMapOf<String, Any?>(
                        "roomname" to roomName,
                        "capacity" to galleryful,
                        "layout" to "",
                        "roomswitch" to openSeat,
                        "row" to row,
                        "column" to column,
                        "seat_number" to seatNumberData
                    ).apply {
                        // The room id is only added when roomId is non-empty, which is what
                        // separates creating a room from editing one; with an empty roomId the
                        // request carries no "id" key at all. The other fields, including the
                        // always-empty "layout" and the seat map, are sent the same way in both
                        // cases.
                        if (!isStrEmpty(roomId)) put("id", roomId)
                    }
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))


    /**
     * 教室详情
     * @param roomId：教室id
     */
    fun getCourseRoomDetail(roomId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_getRoomById",
                    "pdata" to mutableMapOf(
                        "room_id" to roomId
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))

    /**
     * 删除教室
     * @param roomId：教室id
     */
    fun deleteCourseRoom(roomId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_delRoom",
                    "pdata" to mutableMapOf(
                        "id" to roomId
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))


    /**
     * 获取员工列表
     */
    fun getEmployeeList() =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_getEmpList",
                )
            ).toFlow<List<EmployeeInfoBean>>(
                BaseRxHttp.wrapResponseParser(typeOf<List<EmployeeInfoBean>>().javaType)
            )

    /**
     * 发送员工认证码
     * @param phone：手机号
     */
    fun sengEmployeeCertification(phone: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_sendMcyCode",
                    "pdata" to mutableMapOf(
                        "phone" to phone
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))

    /**
     * 员工离职
     * @param employeeId：员工id
     */
    fun employeeDimission(employeeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_userDimission",
                    "pdata" to mutableMapOf(
                        "admin_id" to employeeId
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))

    /**
     * 删除员工
     * @param employeeId：员工id
     */
    fun deleteEmployee(employeeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_delEmployee",
                    "pdata" to mutableMapOf(
                        "adminid" to employeeId
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))


    /**
     * 获取角色列表
     */
    fun getEmployeeRoleList() =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_getRoleList",
                )
            ).toFlow<List<EmployeeRoleBean>>(
                BaseRxHttp.wrapResponseParser(typeOf<List<EmployeeRoleBean>>().javaType)
            )


    /**
     * 添加或编辑员工
     * @param employeeId:员工id
     * @param roleId: 角色id
     * @param employeePicUrl:员工头像地址
     * @param employeeName:员工姓名
     * @param phone: 员工手机号
     * @param sex: 性别
     * @param birthday: 生日
     * @param note：备注
     * @param roleType：角色类型
     * @param oldRoleIds：旧的角色id
     * @param newRoleIds：新的角色id
     */
    fun addEmployee(
        employeeId: String,
        roleId: Int,
        employeePicUrl: String,
        employeeName: String,
        phone: String,
        sex: Int,
        birthday: String,
        note: String,
        roleType: Int,
        oldRoleIds: String,
        newRoleIds: String
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf<String, Any?>(
                    "MCA" to "venue_addEmployee",
                    "pdata" to mutableMapOf<String, Any?>(
                        "roleid" to roleId,
                        "username" to employeeName,
                        "phone" to phone,
                        "sex" to sex,
                        "birthday" to birthday,
                        "remark" to note,
                        "avatarurl" to employeePicUrl,
                        "urtype" to roleType,
                        "uroleids" to oldRoleIds,
                        "role_ids" to newRoleIds,
                    ).apply {
                        // The employee id goes under "admin_id" only when it is non-empty, so an
                        // empty employeeId makes this an add and a non-empty one an edit of that
                        // employee. Both the old and new role id strings are sent either way, so
                        // callers adding an employee still supply both values.
                        if (!isStrEmpty(employeeId)) put("admin_id", employeeId)
                    }
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))


    /**
     * 获取员工相册数量
     * @param employeeId：员工id
     */
    fun getEmployeePhotoCount(employeeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_employeePhotoCount",
                    "pdata" to mutableMapOf(
                        "admin_id" to employeeId
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))


    /**
     * 获取员工相册列表
     * @param employeeId：员工id
     */
    fun getEmployeePhotoList(employeeId: String) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_coachAlbumList",
                    "pdata" to mutableMapOf(
                        "adminid" to employeeId
                    )
                )
            ).toFlow<List<EmployeePhotoAlbumBean>>(
                BaseRxHttp.wrapResponseParser(typeOf<List<EmployeePhotoAlbumBean>>().javaType)
            )

    /**
     * 添加员工相册
     * @param employeeId：员工id
     * @param imageUrl：图片地址
     */
    fun addEmployeePhoto(
        employeeId: String,
        imageUrl: List<String>
    ) =
        RxHttp.postEncryptJson("https://api.yoga-venue.example/API1038/")
            .addAll(
                mutableMapOf(
                    "MCA" to "venue_AddcoachAlbums",
                    "pdata" to mutableMapOf(
                        "adminid" to employeeId,
                        "picurl" to imageUrl
                    )
                )
            ).toFlow<String>(ResponseParserString(typeOf<String>().javaType))

}
