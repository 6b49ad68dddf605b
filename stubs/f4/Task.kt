// Stand-in for the Play services tasks.
package f4

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

object TaskExecutors {
    val MAIN_THREAD = Executor { Handler(Looper.getMainLooper()).post(it) }
}

class Task<T> : CompletableFuture<T>() {
    fun setException(e: Exception) = completeExceptionally(e)

    /**
     * Returns a CompletableFuture here; Play services returns the Task itself.
     */
    fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>) =
        whenCompleteAsync({ _, _ -> listener.onComplete(this) }, executor)
}
