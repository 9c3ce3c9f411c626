/*
 * Handles push events from the igexin SDK: it caches the client id, and when a notification is
 * tapped it opens MainActivity, switching venue first if the payload names a different one. The
 * switch chains two encrypted POSTs: toggleVenue fetches an admin id for the cached phone and
 * target venue, then passes it to loginVenue. loginVenue logs in with the cached password and
 * stores the result before navigating. Both requests run in serviceScope, which onDestroy cancels.
 */
package com.example.administrator.yiqilianyogaapplication.push.gtpush

import android.content.Context
import android.content.Intent

import com.example.administrator.yiqilianyogaapplication.http.ResponseParserString
import com.example.administrator.yiqilianyogaapplication.http.bean.LoginVenueBean
import com.example.administrator.yiqilianyogaapplication.http.show
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTNotificationMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import rxhttp.RxHttp
import rxhttp.toFlow

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class GTMessageService : GTIntentService() {

    /**
     * SupervisorJob keeps one failed request from cancelling the others; the Main dispatcher makes
     * the collect blocks, and so startActivity, run on the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onDestroy() {
        // Cancelling first stops any pending venue switch once the service is gone.
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        super.onReceiveClientId(context, clientid)
        CacheManager.cid=clientid
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        super.onNotificationMessageClicked(context, msg)
        try {

            // A null payload throws here and falls to the catch, which still opens MainActivity.
            val payload = msg.payload!!
            val fromKey =getJsonFromKey(payload,"ven_id")
            if (fromKey.isStrEmpty()){
                startMainActivity(context)
            }else{
                val venueId = fromKey
                // A match with the current venue needs no switch; with no stored loginVenue the
                // comparison fails and a switch runs.
                if (venueId == CacheManager.loginVenue?.venId){
                    startMainActivity(context)
                }else{
                    toggleVenue(venueId,context)
                }

            }

        } catch (e: Exception) {
            startMainActivity(context) // 如果解析失败，仍然跳转到 MainActivity
        }
    }

    private fun toggleVenue(venueId:String,context: Context){
        serviceScope.launch {
            // Quote characters are stripped from the returned admin id before it reaches
            // loginVenue, so a JSON-quoted "12" becomes 12.
            RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
                .addAll(
                    mutableMapOf(
                        "MCA" to "admin_getAdminId",
                        "pdata" to mutableMapOf(
                            "phone" to CacheManager.phone,
                            "ven_id" to venueId)
                    )
                )
                .toFlow(ResponseParserString<String>(typeOf<String>().javaType))
                .catch { it.show() }
                .collect { adminId ->
                    loginVenue(venueId,adminId.replace("\"",""),context)
                }
        }
    }

    fun loginVenue(venueId:String,adminId:String,context: Context){
        serviceScope.launch {
            RxHttp.postEncryptJson("https://api2024.venue-service.example/API1038/")
                .addAll(
                    mutableMapOf(
                        "MCA" to "admin_Login",
                        "pdata" to mutableMapOf(
                            "passwd" to CacheManager.pass,
                            "admin_id" to adminId,
                            "ven_id" to venueId
                        )
                    )
                )
                .toFlow<LoginVenueBean>()
                .catch { it.show() }
                .collect {
                    // Saved before navigating, so the stored venue is already updated when
                    // MainActivity opens.
                    CacheManager.setLoginVenue(it)
                    startMainActivity(context)
                }
        }

    }

     fun startMainActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed because the context comes from a service, not an Activity;
            // CLEAR_TOP drops any activities above an existing MainActivity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
    }
}
