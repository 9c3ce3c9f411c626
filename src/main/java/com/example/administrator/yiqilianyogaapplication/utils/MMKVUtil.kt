/*
 * Wraps one single-process MMKV instance, opened with a crypt key, in generic put and get helpers
 * that dispatch on the runtime type of the value or default, covering Int, Long, Float, Double,
 * Boolean and String under string keys.
 */
package com.example.administrator.yiqilianyogaapplication.utils

import com.tencent.mmkv.MMKV

object MMKVUtil {

    private val mmkv = MMKV.mmkvWithID(
        "yogaApp",MMKV.SINGLE_PROCESS_MODE,"ABCDEFGHIJKLOPZXABCDEFGHIJKLOPZX"
    )

    /**
     * Returns MMKV's Boolean result; a value of any other type, including null, is not stored and
     * yields false.
     */
    fun<T>encode(key:String,value:T)=when(value){

        is Int-> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key,value)
        is Double -> mmkv.encode(key, value)
        is Boolean -> mmkv.encode(key, value)
        is String -> mmkv.encode(key, value)


        else -> false

    }


    @Suppress("UNCHECKED_CAST")
    fun <T>decode(key: String,defValue:T):T{
        // The default's type picks the decoder, so no conversion happens between stored and
        // requested types, and a null default is returned unchanged.
        return when(defValue){

            is Int -> {mmkv.decodeInt(key,defValue)as T}

            is Long -> {mmkv.decodeLong(key, defValue) as T}

            is Float -> { mmkv.decodeFloat(key, defValue) as T }

            is Double -> { mmkv.decodeDouble(key, defValue) as T }

            is Boolean -> { mmkv.decodeBool(key, defValue) as T }

            is String -> { mmkv.decodeString(key, defValue) as T }

            else -> defValue
        }

    }


    //清空MMKV所有数据
    fun clearAll(){
        mmkv.clearAll()
    }


    fun removeValues(key: Array<String>) {
        mmkv.removeValuesForKeys(key)
    }


}
