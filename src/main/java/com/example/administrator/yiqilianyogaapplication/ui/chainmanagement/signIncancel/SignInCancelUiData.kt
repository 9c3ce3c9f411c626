package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel

/**
 * The type and msg fields are both required, while id defaults to an empty string when left out.
 */
data class SignInCancelUiData(
    val type:Int,
    val msg:String,
    val id:String = ""
)
