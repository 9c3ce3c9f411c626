/*
 * Builds a logged-in state in CacheManager by calling HttpService in the order the screens do.
 * Each call starts from the backend's seeded data, since login first resets the store. chainLogin
 * runs a full login first and then replaces the cached venue.
 */
package com.example.administrator.yiqilianyogaapplication

import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.bean.LoginVenueBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * A logged-in session with a venue chosen, made as the app makes it against [TestServer.backend]
 * with the seeded account: GET_TOKEN (splash), admin_selectLogin (LoginActivity), admin_Login
 * (ChooseVenueActivity), each answer cached in CacheManager as those screens cache it.
 */
object TestSession {
    const val PHONE = "13800000000"
    const val PASS = "123456"

    fun login(venId: String = "101"): LoginVenueBean = runBlocking {
        TestServer.backend.store().reset()
        val http = HttpService()
        // The token arrives as the flow's failure; any other exception type would fail the cast.
        http.getToken().catch { CacheManager.token = (it as ParseExceptionExt).token }.collect()
        CacheManager.privacyPolicy = true
        CacheManager.isFirst = false
        // Venues of all brands are searched. A venId that no brand has makes first throw, which
        // ends the login.
        val venue = http.login(PHONE, PASS).first().flatMap { it.venue }.first { it.venId == venId }
        CacheManager.setIsLogin(true)
        CacheManager.setLoginUser(PHONE, PASS)
        http.venueLogin(venue.venId, venue.adminId).first().also {
            CacheManager.setLoginVenue(it)
            CacheManager.isSelectVenue = true
        }
    }

    /** The brand session ChooseVenueActivity enters for a chain manager: admin_Login without ven_id, cached as it caches it. */
    fun chainLogin(): LoginVenueBean = runBlocking {
        // The uID of the default venue session identifies the user for the chain login.
        HttpService().chainManagementLogin(login().uID, PASS).first().also { CacheManager.setLoginVenue(it) }
    }
}
