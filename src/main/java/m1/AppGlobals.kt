/*
 * Holds a global Context. It runs a Callable on a given executor and returns a Task that completes
 * with the result or the thrown exception.
 */
package m1

import android.content.Context
import f4.Task
import java.util.concurrent.Callable
import java.util.concurrent.Executor

object AppGlobals {
    lateinit var mContext: Context

    fun <T> submit(callable: Callable<T>, executor: Executor?) = Task<T>().apply {
        // A null executor throws on the caller's thread before any work is queued.
        executor!!.execute {
            try {
                complete(callable.call())
            } catch (e: Exception) {
                setException(e)
            }
        }
    }
}
