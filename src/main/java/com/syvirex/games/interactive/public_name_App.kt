/*
 * Sets up the app process when it starts. It records the instance for static access, starts
 * AppsFlyer, and begins a background advertising-id lookup whose future reports to a listener on a
 * new thread. It then requests the Firebase app-instance id on an executor created on first use
 * and configures Adjust. Activity pause and resume are forwarded to Adjust, exitApp finishes every
 * tracked activity before ending the process, and getInstance returns null until onCreate has run.
 */
package com.syvirex.games.interactive

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.Log
import b4.InstanceIdTask
import b5.TaskExecutor
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.e1_2
import com.google.android.gms.internal.measurement.y0_2
import com.google.firebase.analytics.FirebaseAnalytics
import e.AdvertisingIdLookup
import e.AdvertisingIdProvider
import e.ThreadPools
import e7.ResultHolder
import f4.Task
import f4.TaskExecutors
import f5.AdjustCallback
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import k1.ProviderHelper
import kotlin.system.exitProcess
import m1.AppGlobals
import r1.ActivityStack
import t1.StartupTask
import u1.BaseApplication
import v.FailureCause
import v.FutureHelper
import v.ProviderCall
import v.ProviderFuture
import w5.AppContextHolder
import x4.ResultCallback
import z7.AppsFlyerCallbacks

class public_name_App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup, so getInstance returns this app for anything started further
        // down; the field is never cleared afterwards.
        mPublicnameApp = this

        ProviderHelper.initialize(this)
        AppContextHolder.context = applicationContext

        // Initialising AppsFlyer API
        AppsFlyerLib.getInstance().subscribeForDeepLink(AppsFlyerCallbacks.deepLinkListener)
        // The listeners are registered here and in the line above, before start, so that start
        // runs with them already in place.
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            AppsFlyerCallbacks.conversionListener,
            this
        )
        AppsFlyerLib.getInstance().start(this)

        // Runs on a plain new thread, concurrently with the rest of onCreate, with no join or
        // result.
        Thread(StartupTask(0, this)).start()

        // When no package answers the advertising-id query, the lookup is skipped and only an
        // error is logged, so no ResultCallback is ever attached.
        if (ProviderHelper.queryAdvertisingIdProviders(packageManager).isEmpty()) {
            Log.e("AppsFlyer", "Advertising Id Provider Not Available")
        } else {
            val provider = AdvertisingIdProvider(applicationContext)
            val call = ProviderCall()
            val future = ProviderFuture(call)
            // The call and its future point at each other, so the lookup and the timeout can reach
            // the future through the call.
            call.future = future
            call.tag = AdvertisingIdProvider::class.java
            try {
                // Look up the advertising id in the background, giving up after 20 seconds
                val lookup = AdvertisingIdLookup(0, provider.context, call)
                val pending = ThreadPools.executor.submit(lookup)
                val timeout = AdvertisingIdLookup(1, pending, call)
                ThreadPools.scheduler.schedule(timeout, 20L, TimeUnit.SECONDS)
                // Reached only when both submit and schedule succeed; if either throws, the tag
                // stays the class set above.
                call.tag = "getAdvertisingIdInfo"
            } catch (e: Exception) {
                // Fail the future when the lookup could not be scheduled
                val state = future.delegate
                // The compare-and-set from null completes the future only if nothing has stored a
                // value in it yet.
                if (FutureHelper.atomicHelper.casValue(state, null, FailureCause(e))) {
                    FutureHelper.complete(state)
                }
            }
            val result = ResultHolder()
            // The result is delivered on a thread of its own, never on the main thread.
            future.addListener(ResultCallback(future, result, 4), Executor { Thread(it).start() })
        }

        AppGlobals.mContext = this
        FirebaseAnalytics.getInstance(this)

        val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(AppGlobals.mContext)
        val task: Task<String> = try {
            // The TaskExecutor is created at most once under the class lock, so concurrent callers
            // share one; its queue holds up to 100 pending tasks.
            val executor = synchronized(FirebaseAnalytics::class.java) {
                if (instance.b == null) {
                    instance.b = TaskExecutor(TimeUnit.SECONDS, ArrayBlockingQueue(100))
                }
                instance.b
            }
            AppGlobals.submit(InstanceIdTask(1, instance), executor)
        } catch (e: RuntimeException) {
            val logger: e1_2 = instance.a
            logger.b(y0_2(logger, "Failed to schedule task for getAppInstanceId", null))
            val failed = Task<String>()
            failed.setException(e)
            failed
        }
        task.addOnCompleteListener(
            TaskExecutors.MAIN_THREAD,
            AdjustCallback(4)
        )

        //Initialising Adjust API
        //Non environment for sandbox mode environment for production mode
        val environment = if ("pro" == "pro") AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        val adjustConfig =
            AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment, true)
        // All settings are applied before Adjust.onCreate reads this config.
        adjustConfig.setOnDeeplinkResponseListener(AdjustCallback(0))
        adjustConfig.setOnAttributionChangedListener(AdjustCallback(1))
        adjustConfig.setNeedsCost(true)
        adjustConfig.setLogLevel(LogLevel.SUPRESS)
        Adjust.onCreate(adjustConfig)
    }

    /**
     * Called for every activity, so Adjust tracks whichever activity is in front.
     */
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    /**
     * Takes the top activity, removes it and finishes it, repeating until lastElement throws on an
     * empty stack. For a stack [A, B], B is finished first, then A, then the process exits with
     * status 0. Any exception is printed and the method returns without exiting.
     */
    fun exitApp() {
        try {
            val stack = ActivityStack.instance.activities
            var current: Activity? = null
            while (true) {
                current = try {
                    stack.lastElement()
                } catch (e: NoSuchElementException) {
                    null
                }
                if (current != null) {
                    stack.remove(current)
                    current.finish()
                } else {
                    stack.clear()
                    // Throws if onCreate has not run, and the outer catch then stops the exit.
                    val am = getInstance()!!
                        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    am.killBackgroundProcesses(getInstance()!!.packageName)
                    exitProcess(0)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * True only when the process with this pid has the bare package name; a process named like
     * "package:worker", or a pid missing from the list, gives false.
     */
    fun isMainProcess(): Boolean {
        val pid = android.os.Process.myPid()
        val activityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in activityManager.runningAppProcesses) {
            if (process.pid == pid) {
                return applicationInfo.packageName == process.processName
            }
        }
        return false
    }

    companion object {

        private var mPublicnameApp: public_name_App? = null

        @JvmStatic
        fun getInstance(): public_name_App? = mPublicnameApp
    }
}
