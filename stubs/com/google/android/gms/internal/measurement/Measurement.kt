// Stand-in for Firebase Analytics' measurement core.
package com.google.android.gms.internal.measurement

import android.util.Log
import java.util.UUID

class e1_2 {
    val appInstanceId = UUID.randomUUID().toString()

    fun b(operation: y0_2) = operation.run()
}

class y0_2(val core: e1_2, val message: String, val error: Throwable?) : Runnable {
    override fun run() {
        Log.e("FA", message, error)
    }
}
