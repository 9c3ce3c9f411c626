// Stand-in for RxHttp's rxhttp.toFlow extensions: toFlow(parser) runs the request through the given
// parser; toFlow<T>() uses SmartParser, i.e. the body parsed straight into T.
package rxhttp

import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

fun <T> BaseRxHttp.toFlow(parser: Parser<T>): CallFlow<T> = CallFlow(param, parser)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toFlow(): CallFlow<T> = toFlow(SmartParser.wrap<T>(typeOf<T>().javaType))
