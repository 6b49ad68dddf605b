/*
 * A Runnable that reads a provider future's stored outcome and passes it to ResultHolder, either
 * as a failure or as a success.
 */
package x4

import e7.ResultHolder
import v.FailureCause
import v.ProviderFuture

class ResultCallback(val future: ProviderFuture, val result: ResultHolder, val kind: Int) : Runnable {
    override fun run() {
        // This reads without waiting, so run only after completion, as ProviderFuture.addListener
        // does.
        val value = future.delegate.get()
        if (value is FailureCause) result.onFailure(value.exception) else result.onSuccess(value)
    }
}
