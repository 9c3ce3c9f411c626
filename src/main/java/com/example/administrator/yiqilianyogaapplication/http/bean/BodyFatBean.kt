package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 体脂数据
 */
data class BodyFatBean(
    @SerializedName("advise")
    val advise: String,
    @SerializedName("bmi")
    val bmi: String,
    @SerializedName("bmi_note")
    val bmiNote: String,
    @SerializedName("bmr")
    val bmr: String,
    @SerializedName("body_age")
    val bodyAge: String,
    @SerializedName("bodyfat")
    val bodyfat: String,
    @SerializedName("bodyfat_left_arm")
    val bodyfatLeftArm: String,
    @SerializedName("bodyfat_left_leg")
    val bodyfatLeftLeg: String,
    @SerializedName("bodyfat_right_arm")
    val bodyfatRightArm: String,
    @SerializedName("bodyfat_right_leg")
    val bodyfatRightLeg: String,
    @SerializedName("bodyfat_trunk")
    val bodyfatTrunk: String,
    @SerializedName("bone")
    val bone: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("lbm")
    val lbm: String,
    @SerializedName("muscle")
    val muscle: String,
    @SerializedName("muscleMass")
    val muscleMass: String,
    @SerializedName("protein")
    val protein: String,
    @SerializedName("score")
    val score: String,
    @SerializedName("sinew")
    val sinew: String,
    @SerializedName("sinew_left_arm")
    val sinewLeftArm: String,
    @SerializedName("sinew_left_leg")
    val sinewLeftLeg: String,
    @SerializedName("sinew_right_arm")
    val sinewRightArm: String,
    @SerializedName("sinew_right_leg")
    val sinewRightLeg: String,
    @SerializedName("sinew_trunk")
    val sinewTrunk: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("subfat")
    val subfat: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("visfat")
    val visfat: String,
    @SerializedName("water")
    val water: String,
    @SerializedName("weight")
    val weight: String
)
