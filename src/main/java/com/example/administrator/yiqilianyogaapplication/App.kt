/*
 * Sets up app-wide services once when the process starts, in a fixed order inside onCreate. It
 * first stores the Application instance and initializes MMKV, the HTTP layer, push pre-init,
 * activity tracking, the Gson delegate and the QN BLE SDK, all on the main thread. It then
 * launches a background coroutine that sets UI-library defaults: permission interceptor, toasts,
 * dialogs, title bar, video player, refresh layout and debug logging. Finally, push, MobSDK
 * consent and crash reporting start only when CacheManager.isFirst is false.
 */
package com.example.administrator.yiqilianyogaapplication

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.http.RxHttpManager
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.AppConfig
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.DebugLoggerTree
import com.example.administrator.yiqilianyogaapplication.other.PeaYogaDialogStyle
import com.example.administrator.yiqilianyogaapplication.other.TitleBarStyle
import com.example.administrator.yiqilianyogaapplication.other.ToastStyle
import com.example.administrator.yiqilianyogaapplication.other.permission.PermissionInterceptor
import com.example.administrator.yiqilianyogaapplication.push.PeaPushManager
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.annotations.Expose
import com.hjq.bar.TitleBar
import com.hjq.gson.factory.GsonFactory
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.igexin.sdk.PushManager
import com.kongzue.dialogx.DialogX
import com.mob.MobSDK
import com.qn.device.out.QNBleApi
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 *    desc   : Application
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mApplication: Application
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first so every initializer below can already reach the static instance.
        mApplication = this

        //MMKV初始化
        MMKV.initialize(this)

        //RxHttp 初始化
        RxHttpManager.init(this)
        PushManager.getInstance().preInit(this)
        ActivityManager.getInstance().init(this)
        //发送body维度排除剔除expose字段为false属
        GsonUtils.setGsonDelegate(GsonFactory.getSingletonGson().newBuilder()
            .addSerializationExclusionStrategy(object : ExclusionStrategy {
                // Only fields annotated @Expose(serialize = false) are skipped. A field with no
                // @Expose gives null here, and null == false is false, so it is still written.
                // This strategy affects serialization only; parsing still fills such fields.
                override fun shouldSkipField(f: FieldAttributes) = f.getAnnotation(Expose::class.java)?.serialize == false
                override fun shouldSkipClass(clazz: Class<*>) = false
            }).create())
        // The callback receives the SDK's result code and message and only logs them; nothing else
        // waits on it.
        QNBleApi.getInstance(this)
            .initSdk("YOUR_QN_APP_ID", "file:///android_asset/wxba864e10b.qn") { qnCode, msg ->
                Timber.e("qnCode:$qnCode<><><> msg:$msg")
            }

        initSdk()
        initNotFirstSDK()
    }


    private fun initSdk() {
        // A fresh scope on the IO dispatcher that nothing cancels; onCreate returns without
        // waiting, so these defaults are applied asynchronously. SupervisorJob means a failure
        // here does not cancel a parent.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {

            XXPermissions.setInterceptor(PermissionInterceptor())

            // Toast 框架初始化
            Toaster.init(this@App, ToastStyle())
            //全局默认提示框样式
            DialogX.init(this@App)
            DialogX.globalStyle = PeaYogaDialogStyle.style()

            TitleBar.setDefaultStyle(TitleBarStyle())

            // 初始化播放器
            PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
            GSYVideoType.setShowType(-4)

            // 初始化刷新控件
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                ClassicsHeader(context) // 设置下拉刷新头部
            }
            // Runs for each SmartRefreshLayout created after registration, so every refresh layout
            // starts with load-more and over-scroll off unless a screen re-enables them.
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                layout.setEnableHeaderTranslationContent(true)// 刷新头部是否跟随内容偏移
                    .setEnableLoadMore(false)// 禁用加载更多
                    .setEnableOverScrollDrag(false)// 禁用越界拖动（仿苹果效果）
            }

            // 设置调试模式
            if (AppConfig.isDebug()) {
                // In non-debug builds no tree is planted here, so Timber calls from this code
                // produce no output.
                Timber.plant(DebugLoggerTree())
            }
        }
    }

    private fun initNotFirstSDK() {
        // On a first launch none of these three are started by this method; it runs only from
        // onCreate, so they begin on the next process start once the flag is false.
        if (!CacheManager.isFirst) {
            // 推送
            PeaPushManager.init(this)
            // MobSDK 隐私政策授权
            MobSDK.submitPolicyGrantResult(true)
            //bugly
            CrashReport.initCrashReport(this,"YOUR_BUGLY_APP_ID",AppConfig.isDebug())

        }


    }
}
