// Stand-in for RxHttp (rxhttp.wrapper.utils.GsonUtil): JSON to and from objects with Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> getObject(json: String?, type: Type): T? = gson.fromJson(json, type)
}
