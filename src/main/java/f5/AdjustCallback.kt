/*
 * Acts as Adjust's listener for deferred deep links and attribution changes, which it only logs.
 * It also listens for a string task, whose successful result becomes the user_pseudo_id session
 * parameter.
 */
package f5

import android.net.Uri
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeeplinkResponseListener
import f4.OnCompleteListener
import f4.Task

class AdjustCallback(val kind: Int) : OnDeeplinkResponseListener, OnAttributionChangedListener,
    OnCompleteListener<String> {

    override fun launchReceivedDeeplink(deeplink: Uri?): Boolean {
        Log.i("Adjust", "Deferred deep link: $deeplink")
        // Returning true lets Adjust open the deferred deep link itself.
        return true
    }

    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        Log.i("Adjust", "Attribution: $attribution")
    }

    override fun onComplete(task: Task<String>) {
        // A failed or cancelled task adds nothing, so join never rethrows the task's exception
        // here.
        if (!task.isCompletedExceptionally) {
            Adjust.addSessionCallbackParameter("user_pseudo_id", task.join())
        }
    }
}
