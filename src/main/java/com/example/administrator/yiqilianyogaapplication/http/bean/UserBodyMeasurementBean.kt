/*
 * Gson maps one body measurement record from snake_case JSON keys onto camelCase properties
 * through @SerializedName, so renaming a property leaves parsing unchanged while editing an
 * annotation string changes which key is read. Every value, including bmi and id, stays a String
 * with no unit or number conversion; only picture is a list.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy come from the data class and cover every field, including the
 * picture list, so two records with the same id but any differing value are not equal.
 */
data class UserBodyMeasurementBean(
    @SerializedName("bmi")
    val bmi: String,
    @SerializedName("chest_value")
    val chestValue: String,
    @SerializedName("fat_value")
    val fatValue: String,
    @SerializedName("height_value")
    val heightValue: String,
    @SerializedName("hipline_value")
    val hiplineValue: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("l_calf_value")
    val lCalfValue: String,
    @SerializedName("l_thigh_value")
    val lThighValue: String,
    @SerializedName("l_uarm_girth")
    val lUarmGirth: String,
    @SerializedName("picture")
    val picture: List<String>,
    @SerializedName("r_calf_value")
    val rCalfValue: String,
    @SerializedName("r_darm_girth")
    val rDarmGirth: String,
    @SerializedName("r_thigh_value")
    val rThighValue: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("suggest")
    val suggest: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("waistline_value")
    val waistlineValue: String,
    @SerializedName("weight_value")
    val weightValue: String
)
