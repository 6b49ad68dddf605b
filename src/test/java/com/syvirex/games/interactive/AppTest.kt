/*
 * Robolectric tests of the application class. One checks startup state and an advertising id
 * lookup through a registered provider service, and that a repeat onCreate adds no pool threads.
 * The other checks that exitApp finishes every tracked activity, empties ActivityStack and exits
 * with status 0.
 */
package com.syvirex.games.interactive

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import r1.ActivityStack

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as public_name_App

    private fun logged(message: String) = ShadowLog.getLogs().any { it.msg == message }

    @Test
    fun starts() {
        assertSame(app, public_name_App.getInstance())
        assertTrue(app.isMainProcess())
        // Before any provider service is registered, startup logs that none is available.
        assertTrue(logged("Advertising Id Provider Not Available"))
        val info = ResolveInfo()
        info.serviceInfo = ServiceInfo()
        // The lookup reads the advertising id from this meta-data key.
        info.serviceInfo.metaData = Bundle().apply { putString("id", "ad-id-1") }
        // Once registered, the service is returned by queryIntentServices for this action on the
        // next lookup.
        shadowOf(app.packageManager)
            .addResolveInfoForIntent(Intent("androidx.ads.identifier.provider.GET_AD_ID"), info)
        // A second onCreate starts a new lookup, which now finds the registered provider.
        app.onCreate()
        val end = System.currentTimeMillis() + 5000
        // The lookup finishes on background threads, so the log is polled every 50 ms for up to
        // five seconds.
        while (!logged("Advertising id: ad-id-1") && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(logged("Advertising id: ad-id-1"))
        // Counts threads named by the default Executors thread factory, whose names start with
        // pool-.
        val pools = { Thread.getAllStackTraces().keys.count { it.name.startsWith("pool-") } }
        val before = pools()
        // The pause lets threads started by the previous onCreate appear before the count is
        // compared.
        Thread.sleep(100)
        app.onCreate()
        // An equal count shows the repeat onCreate started no new pool threads.
        assertEquals(before, pools())
    }

    @Test
    fun exitFinishesActivities() {
        // setup drives each activity through onCreate, so the lifecycle callbacks push both onto
        // ActivityStack.
        val activities = List(2) { Robolectric.buildActivity(Activity::class.java).setup().get() }
        var exitStatus = -1
        // Turns System.exit into a recorded status plus a SecurityException, so the test JVM keeps
        // running.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException()
            }

            // Allows every other permission check, including the reset of the manager below.
            override fun checkPermission(perm: Permission) {}
        })
        // exitApp is expected to throw from System.exit; finally restores normal exit handling for
        // later tests.
        try {
            app.exitApp()
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(activities.all { it.isFinishing })
        assertTrue(ActivityStack.instance.activities.isEmpty())
        assertEquals(0, exitStatus)
    }
}
