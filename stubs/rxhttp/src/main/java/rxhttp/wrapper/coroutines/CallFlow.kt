// Stand-in for RxHttp (rxhttp.wrapper.coroutines.CallFlow): a cold Flow that, when collected, runs
// the request on the shared OkHttpClient (on the collecting thread) and emits the parsed value
// once; parser and HTTP errors are thrown into the flow.
package rxhttp.wrapper.coroutines

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser

class CallFlow<T>(private val param: Param, private val parser: Parser<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val request = param.buildRequest()
        val value = RxHttpPlugins.getOkHttpClient().newCall(request).execute().use { response ->
            if (RxHttpPlugins.debug) Log.d("RxHttp", "${request.method} ${request.url} -> ${response.code}")
            parser.onParse(response)
        }
        collector.emit(value)
    }
}
