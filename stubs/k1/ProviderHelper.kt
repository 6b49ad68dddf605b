// Stand-in for the advertising id library's provider lookup.
package k1

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object ProviderHelper {
    fun initialize(context: Context) {}

    fun queryAdvertisingIdProviders(packageManager: PackageManager) = packageManager.queryIntentServices(
        Intent("androidx.ads.identifier.provider.GET_AD_ID"), PackageManager.GET_META_DATA
    )
}
