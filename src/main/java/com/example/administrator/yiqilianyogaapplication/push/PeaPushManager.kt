/*
 * Thin wrapper over the igexin PushManager singleton: init starts the SDK, and getRegistrationID
 * returns its client id.
 */
package com.example.administrator.yiqilianyogaapplication.push

import android.content.Context

import com.igexin.sdk.PushManager

object PeaPushManager {
    fun init(context: Context) {
        PushManager.getInstance().initialize(context)
    }

    fun getRegistrationID(context: Context): String {
        return PushManager.getInstance().getClientid(context)
    }
}
