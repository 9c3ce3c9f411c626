// Stand-in for RxHttp (rxhttp.wrapper.cookie.CookieStore): an OkHttp CookieJar that keeps the
// cookies it is given in memory and in one file, one "url<TAB>Set-Cookie value" line each.
package rxhttp.wrapper.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.File

class CookieStore(private val file: File) : CookieJar {

    private val cookies = LinkedHashMap<String, Pair<HttpUrl, Cookie>>()

    init {
        if (file.isFile) file.readLines().forEach { line ->
            val url = line.substringBefore('\t').toHttpUrlOrNull() ?: return@forEach
            val cookie = Cookie.parse(url, line.substringAfter('\t')) ?: return@forEach
            cookies[key(cookie)] = url to cookie
        }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { this.cookies[key(it)] = url to it }
        file.absoluteFile.parentFile?.mkdirs()
        file.writeText(this.cookies.values.joinToString("") { (u, c) -> "$u\t$c\n" })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return cookies.values.map { it.second }.filter { it.expiresAt > now && it.matches(url) }
    }

    private fun key(cookie: Cookie) = "${cookie.domain}${cookie.path}|${cookie.name}"
}
