// Stand-in for the advertising id library's futures.
package v

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class FailureCause(val exception: Throwable)

class FutureState : AtomicReference<Any>() {
    val done = CountDownLatch(1)
}

object FutureHelper {
    val atomicHelper = this

    fun casValue(state: FutureState, expect: Any?, update: Any) = state.compareAndSet(expect, update)

    fun complete(state: FutureState) = state.done.countDown()
}

class ProviderFuture(val call: ProviderCall) {
    val delegate = FutureState()

    /**
     * Blocks an executor thread until done; AbstractFuture instead stores listeners and runs them
     * on completion.
     */
    fun addListener(listener: Runnable, executor: Executor) = executor.execute {
        delegate.done.await()
        listener.run()
    }
}

class ProviderCall {
    var future: ProviderFuture? = null
    var tag: Any? = null

    fun set(outcome: Any): Boolean {
        val state = future!!.delegate
        val taken = FutureHelper.casValue(state, null, outcome)
        if (taken) FutureHelper.complete(state)
        return taken
    }
}
