/*
 * Logs the outcome of an advertising id lookup: the id, or the failure.
 */
package e7

import android.util.Log

class ResultHolder {
    fun onSuccess(id: Any) {
        Log.i("AppsFlyer", "Advertising id: $id")
    }

    fun onFailure(e: Throwable) {
        Log.e("AppsFlyer", "Advertising id lookup failed", e)
    }
}
