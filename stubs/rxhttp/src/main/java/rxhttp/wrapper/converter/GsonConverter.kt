// Stand-in for RxHttp (rxhttp.wrapper.converter.GsonConverter): body text (passed through the
// result decoder when asked) parsed with the given Gson; a String type gets the text itself.
package rxhttp.wrapper.converter

import com.google.gson.Gson
import okhttp3.ResponseBody
import rxhttp.RxHttpPlugins
import java.lang.reflect.Type

class GsonConverter private constructor(private val gson: Gson) : IConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        var text = body.string()
        if (needDecodeResult) text = RxHttpPlugins.onResultDecoder(text)
        return if (type == String::class.java) text as T else gson.fromJson(text, type)
    }

    companion object {
        @JvmStatic
        fun create(gson: Gson = Gson()): GsonConverter = GsonConverter(gson)
    }
}
