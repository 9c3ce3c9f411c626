// Stand-in for RxHttp (rxhttp.RxHttpPlugins): the shared OkHttpClient, converter, result decoder and
// debug logging that every RxHttp request uses.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.converter.IConverter

object RxHttpPlugins {

    private var okClient: OkHttpClient? = null
    private var converter: IConverter = GsonConverter.create()
    private var resultDecoder: ((String) -> String)? = null
    internal var debug = false
        private set

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okClient = client
        return this
    }

    /** Logs each request and its status when debug is on; the other two only shape the log. */
    fun setDebug(debug: Boolean, segmentPrint: Boolean = false, indentSpaces: Int = -1): RxHttpPlugins {
        // segmentPrint and indentSpaces are ignored in this stub; in RxHttp they split long log
        // output into segments and set the indent of JSON printed in the log.
        this.debug = debug
        return this
    }

    fun setConverter(converter: IConverter): RxHttpPlugins {
        this.converter = converter
        return this
    }

    fun setResultDecoder(decoder: (String) -> String): RxHttpPlugins {
        resultDecoder = decoder
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    @JvmStatic
    fun getConverter(): IConverter = converter

    @JvmStatic
    fun onResultDecoder(result: String): String = resultDecoder?.invoke(result) ?: result
}
