/*
 * Holds the ordered image resource ids for the guide pages, and GuideAdapter takes its items in
 * this order.
 */
@file:JvmName("GuideAdapterKt")

package com.example.administrator.yiqilianyogaapplication.ui.splash.adapter

import com.example.administrator.yiqilianyogaapplication.R

val introductionImageList = listOf(
    R.mipmap.introduction_pic_one,
    R.mipmap.introduction_pic_two,
    R.mipmap.introduction_pic_three,
    R.mipmap.introduction_pic_four,
    R.mipmap.introduction_pic_five,
)
