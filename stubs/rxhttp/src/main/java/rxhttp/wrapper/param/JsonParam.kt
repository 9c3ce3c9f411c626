// Stand-in for RxHttp (rxhttp.wrapper.param.JsonParam): parameters kept in bodyParam and sent as
// one JSON object body. The app's PostEncryptJson/PostTokenEncryptJson override getRequestBody.
package rxhttp.wrapper.param

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.utils.GsonUtil

open class JsonParam(url: String, method: Method) : Param(url, method) {

    val bodyParam: MutableMap<String, Any?> = LinkedHashMap()

    override fun add(key: String, value: Any?) {
        bodyParam[key] = value
    }

    /**
     * This stub always serialises with GsonUtil; RxHttp's JsonParam builds the body through the
     * configured converter, so setConverter does not change request bodies here.
     */
    override fun getRequestBody(): RequestBody =
        GsonUtil.toJson(bodyParam).toRequestBody("application/json; charset=utf-8".toMediaType())
}
