/*
 * Typed readers over whatever Bundle the implementer returns from getBundle. Each falls back when
 * the bundle is null: getInt to its default, getBoolean to false, and the rest to null.
 */
package com.example.administrator.yiqilianyogaapplication.base.action

import android.os.Bundle
import android.os.Parcelable

/**
 *    desc   : 参数意图处理
 */
interface BundleAction {

    fun getBundle(): Bundle?

    fun getInt(name: String, defaultValue: Int = 0): Int {
        // The default applies twice, by Bundle for a missing key and by the elvis for a null
        // bundle, so getInt("x", 5) gives 5 in both cases.
        return getBundle()?.getInt(name, defaultValue) ?: defaultValue
    }

    fun getBoolean(name: String): Boolean {
        return getBundle()?.getBoolean(name) ?: false
    }

    fun getString(name: String): String? {
        return getBundle()?.getString(name)
    }

    @Suppress("DEPRECATION")
    fun <P : Parcelable?> getParcelable(name: String): P? {
        return getBundle()?.getParcelable(name)
    }

    fun getStringArrayList(name: String): ArrayList<String>? {
        return getBundle()?.getStringArrayList(name)
    }
}
