// Stand-in for RxHttp (rxhttp.wrapper.param.FormParam): parameters sent as a url-encoded form body.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.RequestBody

class FormParam(url: String, method: Method) : Param(url, method) {

    private val fields = LinkedHashMap<String, Any?>()

    override fun add(key: String, value: Any?) {
        fields[key] = value
    }

    override fun getRequestBody(): RequestBody {
        val builder = FormBody.Builder()
        fields.forEach { (key, value) -> builder.add(key, value?.toString() ?: "") }
        return builder.build()
    }
}
