/*
 * Immutable value pairing two strings, with equality, hashing and copy supplied by the data class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection

data class CollectionUiData(
    val wonderBeauty: String,
    val type: String
)
