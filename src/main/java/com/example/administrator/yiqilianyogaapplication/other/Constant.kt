package com.example.administrator.yiqilianyogaapplication.other

/**
 * 通用常量
 */
object Constant {

    /** 接口成功返回的结果码 */
    const val SUCCESSFUL_CODE = "200"

    /** 刷新事件的标签前缀，后面接要刷新的页面数据名 */
    const val REFRESH_TAG = "refresh_"
}
