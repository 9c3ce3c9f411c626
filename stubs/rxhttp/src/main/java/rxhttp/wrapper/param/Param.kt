// Stand-in for RxHttp (rxhttp.wrapper.param.Param): one request's url, method, parameters and tag,
// turned into an OkHttp Request. Subclasses decide how the added parameters become the body.
package rxhttp.wrapper.param

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody

abstract class Param(val url: String, val method: Method) {

    /** The tag given with RxHttp.tag(...); OkHttp hands it back from Request.tag(). */
    var tag: Any? = null

    /** Whether the result decoder set in RxHttpPlugins is applied to the response body. */
    var isDecoderEnabled: Boolean = true

    abstract fun add(key: String, value: Any?)

    fun addAll(map: Map<String, *>) {
        map.forEach { (key, value) -> add(key, value) }
    }

    open fun getHttpUrl(): HttpUrl = url.toHttpUrl()

    open fun getRequestBody(): RequestBody? = null

    fun buildRequest(): Request = Request.Builder()
        .url(getHttpUrl())
        .method(method.name, if (method.hasBody) getRequestBody() else null)
        .tag(tag)
        .tag(Param::class.java, this)
        .build()
}
