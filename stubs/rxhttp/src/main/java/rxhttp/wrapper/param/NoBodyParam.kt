// Stand-in for RxHttp (rxhttp.wrapper.param.NoBodyParam): a GET whose parameters go into the query.
package rxhttp.wrapper.param

import okhttp3.HttpUrl

class NoBodyParam(url: String, method: Method) : Param(url, method) {

    private val query = LinkedHashMap<String, Any?>()

    override fun add(key: String, value: Any?) {
        query[key] = value
    }

    override fun getHttpUrl(): HttpUrl {
        val builder = super.getHttpUrl().newBuilder()
        query.forEach { (key, value) -> builder.addQueryParameter(key, value?.toString()) }
        return builder.build()
    }
}
