// Stand-in for RxHttp (rxhttp.wrapper.coroutines.CallFlow): a cold Flow that, when collected, sends
// the request on the shared OkHttpClient (enqueued, so the collecting coroutine suspends instead of
// blocking its thread), parses the answer on OkHttp's thread and emits the value once; parser and
// HTTP errors are thrown into the flow. Cancelling the collector cancels the call.
package rxhttp.wrapper.coroutines

import android.util.Log
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser

class CallFlow<T>(private val param: Param, private val parser: Parser<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val request = param.buildRequest()
        val value = suspendCancellableCoroutine<T> { continuation ->
            val call = RxHttpPlugins.getOkHttpClient().newCall(request)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

                override fun onResponse(call: Call, response: Response) {
                    val parsed = runCatching {
                        response.use {
                            if (RxHttpPlugins.debug) Log.d("RxHttp", "${request.method} ${request.url} -> ${it.code}")
                            parser.onParse(it)
                        }
                    }
                    parsed.fold({ continuation.resume(it) }, { continuation.resumeWithException(it) })
                }
            })
        }
        collector.emit(value)
    }
}
