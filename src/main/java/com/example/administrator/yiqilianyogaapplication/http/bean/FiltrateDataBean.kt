/*
 * Pairs a name with data.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

/**
 * Only choose is var, defaulting false, so selection toggles in place.
 */
data class FiltrateDataBean(val name:String,val data:String,var choose:Boolean = false)
