// Stand-in for RxHttp (rxhttp.wrapper.exception.HttpStatusCodeException): thrown when the HTTP status
// is not 2xx; the message is the response's status message.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class HttpStatusCodeException(response: Response) : IOException(response.message) {
    val statusCode: Int = response.code
}
