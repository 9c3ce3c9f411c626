// Stand-in for RxHttp (rxhttp.wrapper.utils.Converter / convertTo): reads a response body into a
// type with the converter set in RxHttpPlugins, decoding it first with the result decoder unless
// the request turned decoding off. A status other than 2xx throws HttpStatusCodeException.
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.Param
import java.lang.reflect.Type
import kotlin.reflect.KClass

object Converter {

    /** Converts into rawType<types...>, or into rawType itself when no types are given or it takes none. */
    @JvmStatic
    fun <R> convertTo(response: Response, rawType: Type, vararg types: Type): R =
        convert(response, if (types.isEmpty() || (rawType as? Class<*>)?.typeParameters?.isEmpty() == true) rawType
            else TypeToken.getParameterized(rawType, *types).type)

    @JvmStatic
    fun <R> convert(response: Response, type: Type): R {
        if (!response.isSuccessful) throw HttpStatusCodeException(response)
        val decode = response.request.tag(Param::class.java)?.isDecoderEnabled ?: true
        return RxHttpPlugins.getConverter().convert(response.body!!, type, decode)
    }
}

fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    Converter.convertTo(this, rawType.java, *types)
