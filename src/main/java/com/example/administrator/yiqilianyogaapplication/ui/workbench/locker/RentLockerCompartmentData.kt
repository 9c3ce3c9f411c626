/*
 * Groups locker, compartment and user ids with a message and an integer type.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.locker

data class RentLockerCompartmentData(
    val lockerId: String,
    val compartmentId: String,
    val userId: String,
    val msg: String,
    val type:Int,
)
