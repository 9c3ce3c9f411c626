/*
 * Holds a fixed name and a status that can be changed in place.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.adapter

data class TimeWeeBean(val name: String, var status: String)
