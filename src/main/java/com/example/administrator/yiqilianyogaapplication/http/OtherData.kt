/*
 * Holds reminder-related strings as paired fields, each reminder matched by a _value field, and is
 * carried inside ListDataUiStateV2 as otherData.
 */
package com.example.administrator.yiqilianyogaapplication.http

/**
 * Every field defaults to an empty string, so OtherData() builds an instance with nothing set.
 */
data class OtherData(
    val expire_remind: String="",
    val expire_remind_value: String="",
    val count_deficit_remind: String="",
    val store_deficit_remind: String="",
    val count_deficit_remind_value: String="",
    val store_deficit_remind_value: String="",
    val birthday_remind: String="",
    val birthday_remind_value: String="",
    val disappear_remind: String="",
    val disappear_remind_value: String="",
    val anniversary_remind: String="",
    val anniversary_remind_value: String="",
    val open_card_remind: String="",
    val open_card_remind_value: String="",
    val holiday_ends_remind: String="",
    val holiday_ends_remind_value: String="",
)
