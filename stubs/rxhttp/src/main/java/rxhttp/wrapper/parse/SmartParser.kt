// Stand-in for RxHttp (rxhttp.wrapper.parse.SmartParser): parses the body straight into the wanted
// type (no envelope): Bitmap is decoded from the bytes, String is the (decoded) body text, Response
// is the response itself, anything else goes through the converter set in RxHttpPlugins. A status
// other than 2xx throws HttpStatusCodeException.
package rxhttp.wrapper.parse

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.utils.Converter
import java.lang.reflect.Type

class SmartParser<T>(type: Type) : TypeParser<T>(type) {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        return when (types[0]) {
            Bitmap::class.java -> BitmapFactory.decodeStream(response.body!!.byteStream()) as T
            Response::class.java -> response as T
            else -> Converter.convert(response, types[0])
        }
    }

    companion object {
        @JvmStatic
        fun <T> wrap(type: Type): Parser<T> = SmartParser(type)
    }
}
