// Stand-in for the AppsFlyer SDK; it calls no listener.
package com.appsflyer

import android.content.Context
import com.appsflyer.deeplink.DeepLinkListener

interface AppsFlyerConversionListener

class AppsFlyerLib {
    fun subscribeForDeepLink(listener: DeepLinkListener) {}

    fun init(devKey: String, listener: AppsFlyerConversionListener, context: Context) = this

    /**
     * Empty here; AppsFlyer's start launches the SDK session.
     */
    fun start(context: Context) {}

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance() = instance
    }
}
