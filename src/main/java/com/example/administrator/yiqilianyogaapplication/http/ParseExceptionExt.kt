/*
 * Extends RxHttp's ParseException so a parse failure can also carry mutable token and tdata
 * strings.
 */
package com.example.administrator.yiqilianyogaapplication.http

import okhttp3.Response

import rxhttp.wrapper.exception.ParseException

class ParseExceptionExt(
    code: String,
    message: String,
    var token: String,
    response: Response,
    var tdata: String,
) :
    ParseException(code, message, response) {
}
