// Stand-in for RxHttp's generated rxhttp.RxHttp: entry points per Param kind (the app's own
// postEncryptJson/postTokenEncryptJson Params are built by name, as the code generator would name
// them), parameter and option setters, and toFlowResponse with the app's ResponseParser.
package rxhttp

import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.FormParam
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.Param
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RxHttp(param: Param) : BaseRxHttp(param) {

    fun add(key: String, value: Any?): RxHttp {
        param.add(key, value)
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp {
        param.addAll(map)
        return this
    }

    fun tag(tag: Any?): RxHttp {
        param.tag = tag
        return this
    }

    fun setDecoderEnabled(enabled: Boolean): RxHttp {
        param.isDecoderEnabled = enabled
        return this
    }

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> toFlowResponse(): CallFlow<T> =
        toFlow(wrapResponseParser<T>(typeOf<T>().javaType))

    companion object {
        private const val APP_HTTP = "com.example.administrator.yiqilianyogaapplication.http."

        // Unlike RxHttp's entry points, which also take format arguments applied to the URL, these
        // take the URL exactly as written.
        @JvmStatic
        fun get(url: String) = RxHttp(NoBodyParam(url, Method.GET))

        @JvmStatic
        fun postJson(url: String) = RxHttp(JsonParam(url, Method.POST))

        @JvmStatic
        fun postForm(url: String) = RxHttp(FormParam(url, Method.POST))

        @JvmStatic
        fun postEncryptJson(url: String) = RxHttp(appParam("PostEncryptJson", url))

        @JvmStatic
        fun postTokenEncryptJson(url: String) = RxHttp(appParam("PostTokenEncryptJson", url))

        private fun appParam(name: String, url: String): Param =
            Class.forName(APP_HTTP + name).getConstructor(String::class.java).newInstance(url) as Param
    }
}
