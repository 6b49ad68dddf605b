/*
 * Keeps one shared stack of live activities, pushed and removed by BaseApplication's callbacks.
 */
package r1

import android.app.Activity
import java.util.Stack

class ActivityStack {
    val activities = Stack<Activity>()

    companion object {
        val instance = ActivityStack()
    }
}
