@file:JvmName("PagingRx")

package androidx.paging.rxjava2

// Stand-in for androidx.paging:paging-rxjava2 (PagingRx.getFlowable), which is not served here:
// the pager's flow of PagingData handed on as an RxJava 2 Flowable.

import androidx.paging.Pager
import androidx.paging.PagingData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

val <Key : Any, Value : Any> Pager<Key, Value>.flowable: Flowable<PagingData<Value>>
    get() = Flowable.create({ emitter ->
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            try {
                flow.collect { emitter.onNext(it) }
                emitter.onComplete()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emitter.tryOnError(e)
            }
        }
        emitter.setCancellable { job.cancel() }
    }, BackpressureStrategy.LATEST)
