/*
 * Plain data holder pairing a card name with integer type and status.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class UserCardManageBean(var name:String,var type:Int,var status:Int)
