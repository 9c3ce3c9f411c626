/*
 * Gson maps the "up" and "down" menu lists; only up is a var, so it can be reassigned.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MemberTerminalShortcutBean(
    @SerializedName("down")
    val down: List<MemberTerminalShortcutMenuBean>,
    @SerializedName("up")
    var up: List<MemberTerminalShortcutMenuBean>
)
