/*
 * Pairs an integer type with a position as one immutable value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.fragment

/**
 * Being a data class, equal type and position mean equal beans.
 */
data class StopCardSellingUiBean(val type: Int,val  position: Int)
