/*
 * Groups the menu entries that appear under one titled section.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

data class CollectionSectionBean (
        val title: String,
        val menuList:List<CollectionMenuBean>
)
