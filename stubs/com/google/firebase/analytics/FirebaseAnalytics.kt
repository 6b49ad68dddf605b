// Stand-in for Firebase Analytics.
package com.google.firebase.analytics

import android.content.Context
import com.google.android.gms.internal.measurement.e1_2
import java.util.concurrent.ExecutorService

class FirebaseAnalytics {
    val a = e1_2()
    var b: ExecutorService? = null

    companion object {
        private val instance = FirebaseAnalytics()

        /**
         * Ignores context, which Firebase's getInstance uses.
         */
        fun getInstance(context: Context) = instance
    }
}
