/*
 * Application base that registers itself for activity lifecycle callbacks, so ActivityStack holds
 * the activities created and not yet destroyed. Being abstract, it leaves onActivityResumed and
 * onActivityPaused to its subclasses.
 */
package u1

import android.app.Activity
import android.app.Application
import android.os.Bundle
import r1.ActivityStack

abstract class BaseApplication : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.instance.activities.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Stack.remove takes the first equal entry from anywhere in the stack, so activities
        // destroyed out of order are still removed.
        ActivityStack.instance.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
