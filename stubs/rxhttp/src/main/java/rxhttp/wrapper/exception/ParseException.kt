// Stand-in for RxHttp (rxhttp.wrapper.exception.ParseException): thrown by parsers when the body
// carries an error code; keeps the code (as sent) and the message.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/**
 * This stub ignores the response argument; RxHttp's ParseException keeps the request method, URL
 * and response headers taken from it.
 */
open class ParseException(
    val code: String,
    message: String?,
    response: Response,
) : IOException(message)
