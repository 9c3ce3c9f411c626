/*
 * Keeps a list of live activities in creation order by listening to the application's activity
 * lifecycle, so code anywhere can finish every activity of one class, or every activity except
 * some classes. init must be called once with the application before the list fills;
 * onActivityCreated appends and onActivityDestroyed removes, so the list holds only activities not
 * yet destroyed.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *    desc   : Activity 管理类，按创建顺序记录还没销毁的 Activity
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {

        val instance: ActivityManager by lazy { ActivityManager() }

        /**
         * Gives Java callers the name obtainInstance, because the getter of the property instance
         * already takes the JVM name getInstance.
         */
        @JvmName("obtainInstance")
        fun getInstance(): ActivityManager {
            return instance
        }
    }

    /** Activity 存放集合 */
    private val activityList: MutableList<Activity> = ArrayList()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 销毁指定类的所有 Activity
     */
    fun finishActivity(clazz: Class<out Activity>) {
        // Loops over a copy so that removal in onActivityDestroyed cannot disturb the loop. The
        // class must match exactly, so subclasses are left running, and activities already
        // finishing are skipped.
        for (activity in activityList.toList()) {
            if (activity.javaClass == clazz && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * 销毁所有的 Activity，classArray 中的类除外
     */
    fun finishAllActivities(vararg classArray: Class<out Activity>) {
        for (activity in activityList.toList()) {
            // Listed classes and activities already finishing are both passed over.
            if (classArray.contains(activity.javaClass) || activity.isFinishing) {
                continue
            }
            activity.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }
}
