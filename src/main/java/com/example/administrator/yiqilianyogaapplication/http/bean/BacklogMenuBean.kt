/*
 * Holds a menu entry's title, Int icon and Int type, with no JSON key mapping.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class BacklogMenuBean(

    val title:String,
    val icon:Int,
    val type:Int
)
