/*
 * Because the class is sealed, a when over ApiResult needs no else branch, and out variance lets
 * the Nothing subtypes fit any ApiResult<T>.
 */
package com.example.administrator.yiqilianyogaapplication.http

/**
 * State of one request as a screen shows it: loading, the value, an error answer, or a failure.
 */
sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()
    class Success<out T>(val u: T?) : ApiResult<T>()
    class Error(val msg: String) : ApiResult<Nothing>()
    class Failure(val e: Throwable) : ApiResult<Nothing>()
}
