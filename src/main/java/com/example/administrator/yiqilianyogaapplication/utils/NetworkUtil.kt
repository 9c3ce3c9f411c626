/*
 * Checks connectivity in two ways: a ConnectivityManager query of the active network, and a shell
 * ping whose exit code or output shows whether packets get through. The class holds no state, and
 * the companion object exposes a lazily created shared instance.
 */
package com.example.administrator.yiqilianyogaapplication.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.content.ContextCompat
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.LazyThreadSafetyMode

class NetworkUtil {


   //判断手机是否连接到一个可用的wifi或者数据网络 以此来判断手机是否上网
    fun isConnectedAvailableNetwork(context: Context):Boolean{
        var h = false
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
              connectivityManager?.let {
                  // From API 29 the active network must report both internet capability and
                  // validation. Earlier versions only check that the legacy active NetworkInfo is
                  // connected. The return false inside let leaves the whole method, and a null
                  // manager leaves h false.
                  h = if (Build.VERSION.SDK_INT>=29) {
                      val activeNetwork = connectivityManager.activeNetwork?:return false
                      val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)?: return false
                      networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                              &&networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                  } else {
                      val activeNetworkInfo = connectivityManager.activeNetworkInfo
                      activeNetworkInfo != null && activeNetworkInfo.isConnected
                  }
              }
        return h

    }




    // 使用ping命令检测网络质量
    fun checkNetworkQuality() {
        Timber.e("网络质量")
        val runtime = Runtime.getRuntime()
        var process: Process? = null
        try {
            // Sends 4 packets 0.2 s apart with a 1 s deadline, so the child process ends within
            // about a second while this thread waits.
            process = runtime.exec("ping -c 4 -i 0.2 -w 1 223.5.5.5")//阿里公共DNS
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            val stringBuffer = java.lang.StringBuffer()
            var line: String? = null
            // Output is read to the end before waitFor so the child never blocks on a full pipe.
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuffer.append(line)
                Timber.e("XXXXXXXXXXXXX$line")
            }
            val waitCode = process.waitFor()
            Timber.e("XXXXXXXXXXXXX$waitCode")
            Timber.e("XXXXXXXXXXXXX$stringBuffer")
        } catch (e: IOException) {
        } finally {
            // The process is destroyed whatever happened, and an IOException from exec or reading
            // is dropped, so a failed start only skips the logging.
            process?.destroy()
            runtime.gc()
        }
    }


    // 使用ping命令检测网络质量
    fun isNetworkHasTraffic(): Boolean {
        val runtime = Runtime.getRuntime()
        var process: Process? = null
        try {
            process = runtime.exec("ping -c 4 -i 0.2 -w 1 223.5.5.5") //阿里公共DNS
            val inputStreamReader = InputStreamReader(process.inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuffer = java.lang.StringBuffer()
            var line: String? = null
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuffer.append(line)
            }
            val ret: Int = process.waitFor()
            Timber.e(stringBuffer.toString())
            // ping exits with 0 when at least one reply arrived, so a single answered packet
            // counts as traffic.
            return ret == 0
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            process?.destroy()
            runtime.gc()
        }
        // Reached only after one of the caught exceptions, and reports no traffic.
        return false
    }





    companion object{
        /**
         * Created once on first access under a lock; the public constructor still lets callers
         * make separate instances.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){NetworkUtil()}
    }
}
