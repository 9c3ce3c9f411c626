/*
 * Pairs an integer type with a like count string that defaults to "0".
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines

data class GiveLikeData(val type :Int,val likeCount:String="0")
