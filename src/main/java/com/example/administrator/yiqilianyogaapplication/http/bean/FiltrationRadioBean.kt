/*
 * One filter option with a type, a label and a mutable chosen flag.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class FiltrationRadioBean(
    val type:String,
    val name:String,
    var choose:Boolean=false
)
