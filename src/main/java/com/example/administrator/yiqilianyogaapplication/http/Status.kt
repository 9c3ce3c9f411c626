/*
 * A request state with no payload; ApiResult carries the value or the error.
 */
package com.example.administrator.yiqilianyogaapplication.http

/**
 * State of one request: running, done, or failed.
 */
enum class Status {
    LOADING,
    SUCCEEDED,
    ERROR,
}
