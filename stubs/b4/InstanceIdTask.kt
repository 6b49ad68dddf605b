// Stand-in for Firebase Analytics' task that reads the app instance id.
package b4

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.Callable

class InstanceIdTask(val kind: Int, val analytics: FirebaseAnalytics) : Callable<String> {
    override fun call() = analytics.a.appInstanceId
}
