// Stand-in for the advertising id library: a provider service states its id in its meta-data "id".
package e

import android.content.Context
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeoutException
import k1.ProviderHelper
import v.FailureCause
import v.ProviderCall

class AdvertisingIdProvider(val context: Context)

object ThreadPools {
    val executor = Executors.newCachedThreadPool()
    val scheduler = Executors.newSingleThreadScheduledExecutor()
}

class AdvertisingIdLookup(val kind: Int, val target: Any, val call: ProviderCall) : Runnable {
    override fun run() {
        if (kind == 1) {
            if (call.set(FailureCause(TimeoutException()))) (target as Future<*>).cancel(true)
            return
        }
        try {
            // Takes the first provider; the androidx library picks among them by priority and
            // system-app status.
            val provider = ProviderHelper.queryAdvertisingIdProviders((target as Context).packageManager).first()
            call.set(provider.serviceInfo.metaData.getString("id")!!)
        } catch (e: Exception) {
            call.set(FailureCause(e))
        }
    }
}
