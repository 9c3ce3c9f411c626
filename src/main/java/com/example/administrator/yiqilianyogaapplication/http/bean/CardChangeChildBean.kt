/*
 * Holds one record of twelve mutable string properties, each defaulting to empty, so an instance
 * can be built without arguments.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

/**
 * Being a data class, equality, hashCode, copy and toString all use every constructor property
 * listed here.
 */
data class CardChangeChildBean(
    var cardId: String = "",
    var changelog: String = "",
    var days: String = "",
    var delay: String = "",
    var id: String = "",
    var note: String = "",
    var optime: String = "",
    var opuser: String = "",
    var typeId: String = "",
    var typeName: String = "",
    var name: String = "",
    var data: String = ""

)
