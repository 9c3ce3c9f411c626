/*
 * Gson response model holding the campaign list under "list" and the "open_year" string.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class ChooseMarketingCampaignBean(
    @SerializedName("list")
    val list: List<ChooseMarketingCampaignListBean>,
    @SerializedName("open_year")
    val openYear: String
)
