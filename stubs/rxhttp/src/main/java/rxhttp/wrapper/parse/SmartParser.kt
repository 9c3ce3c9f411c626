// Stand-in for RxHttp (rxhttp.wrapper.parse.SmartParser): parses the body into the wanted type:
// Bitmap is decoded from the bytes, Response is the response itself, String is the (decoded) body
// text, anything else goes through the converter set in RxHttpPlugins. The app's callers of
// toFlow<T>() (HttpService) read the server's {code, msg, _token, tdata} answer as T and treat its
// code (199 = empty) as errors do, so a body in that shape gives its tdata, or a ParseException
// with its code and msg when the code is not 200. A status other than 2xx throws
// HttpStatusCodeException.
package rxhttp.wrapper.parse

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.utils.Converter
import java.lang.reflect.Type

class SmartParser<T>(type: Type) : TypeParser<T>(type) {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        return when (types[0]) {
            Bitmap::class.java -> BitmapFactory.decodeStream(response.body!!.byteStream()) as T
            Response::class.java -> response as T
            else -> {
                val text: String = Converter.convert(response, String::class.java)
                // A JSON object with both code and _token is unwrapped here, which RxHttp's
                // SmartParser never does: with T = Int, {"code":"200","_token":"t","tdata":5}
                // gives 5, while code "199" throws ParseException("199", msg).
                val answer = runCatching { JsonParser.parseString(text) }.getOrNull()
                    ?.takeIf { it.isJsonObject && it.asJsonObject.has("code") && it.asJsonObject.has("_token") } as JsonObject?
                when {
                    answer == null -> RxHttpPlugins.getConverter().convert(text.toResponseBody(), types[0], false)
                    answer.get("code").asString != "200" -> throw ParseException(answer.get("code").asString, answer.get("msg")?.asString, response)
                    types[0] == String::class.java -> answer.get("tdata").let {
                        (if (it == null || it.isJsonNull) "" else if (it.isJsonPrimitive) it.asString else it.toString()) as T
                    }
                    else -> RxHttpPlugins.getConverter().convert((answer.get("tdata")?.toString() ?: "null").toResponseBody(), types[0], false)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}
