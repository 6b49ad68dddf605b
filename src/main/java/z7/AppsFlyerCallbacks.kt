/*
 * Supplies listener objects that define no methods of their own, for registration with AppsFlyer.
 */
package z7

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.deeplink.DeepLinkListener

object AppsFlyerCallbacks {
    val deepLinkListener = object : DeepLinkListener {}
    val conversionListener = object : AppsFlyerConversionListener {}
}
