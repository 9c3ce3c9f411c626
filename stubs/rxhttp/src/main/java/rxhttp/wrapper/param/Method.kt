// Stand-in for RxHttp (rxhttp.wrapper.param.Method): the HTTP methods a Param is built with.
package rxhttp.wrapper.param

enum class Method(val hasBody: Boolean) {
    GET(false),
    POST(true),
}
