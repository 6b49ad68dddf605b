// Stand-in for the AppsFlyer SDK's deep link listener.
package com.appsflyer.deeplink

/**
 * Lacks AppsFlyer's onDeepLinking method.
 */
interface DeepLinkListener
