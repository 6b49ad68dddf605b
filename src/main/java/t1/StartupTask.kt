/*
 * A Runnable that logs whether the given app reports running in its main process.
 */
package t1

import android.util.Log
import com.syvirex.games.interactive.public_name_App

class StartupTask(val kind: Int, val app: public_name_App) : Runnable {
    override fun run() {
        Log.i("App", "Main process: ${app.isMainProcess()}")
    }
}
