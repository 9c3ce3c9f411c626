/*
 * Pairs a minimum count minnum with a price mprice, both strings defaulting to empty, and is
 * Parcelable so it can travel in a Bundle or Intent.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupDiscountTieredPricingBean(@SerializedName("minnum")
                                    var minnum: String = "",
                                          @SerializedName("mprice")
                                    var mprice: String = ""):Parcelable
