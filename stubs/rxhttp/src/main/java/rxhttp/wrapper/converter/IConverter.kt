// Stand-in for RxHttp (rxhttp.wrapper.converter.IConverter): turns a response body into a type.
package rxhttp.wrapper.converter

import okhttp3.ResponseBody
import java.lang.reflect.Type

/**
 * This stub has only the response direction; RxHttp's IConverter also turns a value into a request
 * body.
 */
interface IConverter {
    fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T
}
