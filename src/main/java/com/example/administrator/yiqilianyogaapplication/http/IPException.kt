package com.example.administrator.yiqilianyogaapplication.http

import okhttp3.Response
import rxhttp.wrapper.exception.ParseException

/**
 * Thrown by the response parsers when the answer's code is missing or 0 (the server refuses this
 * IP).
 */
class IPException(
    code: String,
    message: String,
    response: Response,
) : ParseException(code, message, response)
