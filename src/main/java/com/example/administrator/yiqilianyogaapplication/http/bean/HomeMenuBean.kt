/*
 * Pairs a title and a mac string with an Int icon value.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class HomeMenuBean(val title:String,val icon:Int,val mac:String)
