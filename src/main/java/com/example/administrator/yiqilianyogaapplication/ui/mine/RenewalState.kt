/*
 * Holds an optional RenewalBean together with a flag marking an empty result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import com.example.administrator.yiqilianyogaapplication.http.bean.RenewalBean

data class RenewalState(
    val renewal: RenewalBean? = null,
    val empty: Boolean = false,
)
