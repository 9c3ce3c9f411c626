package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel

import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean

/**
 * Keeps the projects still applied apart from those marked for deletion; both lists are shared
 * by reference.
 */
data class ComboCardApplyProjectBean(
val applyProjectList:List<ComboCardProjectBean>,
    val deleteProjectList:MutableList<ComboCardProjectBean>
)
