// Stand-in for RxHttp's generated rxhttp.BaseRxHttp: holds the Param of one request. The
// wrapXxxParser helpers return the app's own parsers (ResponseParser, SpecialResponseParser), which
// RxHttp's code generator names at build time; this separately built stand-in looks them up by name.
package rxhttp

import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

abstract class BaseRxHttp(val param: Param) {

    companion object {
        private const val APP_HTTP = "com.example.administrator.yiqilianyogaapplication.http."

        @JvmStatic
        fun <T> wrapResponseParser(type: Type): Parser<T> = appParser("ResponseParser", type)

        @JvmStatic
        fun <T> wrapSpecialResponseParser(type: Type): Parser<T> = appParser("SpecialResponseParser", type)

        @Suppress("UNCHECKED_CAST")
        private fun <T> appParser(name: String, type: Type): Parser<T> =
            Class.forName(APP_HTTP + name).getConstructor(Type::class.java).newInstance(type) as Parser<T>
    }
}
