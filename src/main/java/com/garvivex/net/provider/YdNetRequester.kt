/*
 * Runs suspend API calls in coroutines, once or repeatedly, and turns each YApiResult into a
 * success or error callback. Both request and requestPolling go through postBlock, which times the
 * call, catches failures and hands the result to handleCall. handleCall picks the success or
 * failure path by isOk, and those callbacks run on Dispatchers.Main. pollingJob is shared state:
 * each requestPolling call cancels the previous loop before it starts a new one.
 */
package com.garvivex.net.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.garvivex.net.request.ObserveResult
import com.garvivex.net.request.YApiResult
import com.garvivex.net.utils.HttpUtil
import com.garvivex.net.utils.logInner
import com.garvivex.net.utils.safeToInt
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YdNetRequester<T> {

    private val stateLiveData: MutableLiveData<ApiState<T>> = MutableLiveData()

    /**
     * 获取数据
     */
    fun getValue() : ObserveResult<T>? {
        // Only a Success state yields its result; Loading, Error or no value at all give null.
        return if (stateLiveData.value is ApiState.Success) {
            (stateLiveData.value as ApiState.Success).result
        } else null
    }

    /**
     * 绑定
     */
    private fun observer(
        owner: LifecycleOwner,
        onLoading: (() -> Unit)? = null,
        onError: ((String, Int) -> Unit)? = null,
        onSuccess: ((ObserveResult<T>) -> Unit)
    ) {
        // Each state maps to one callback; a Success whose result is null invokes nothing.
        stateLiveData.observe(owner, Observer {
            when(it) {
                is ApiState.Loading -> onLoading?.invoke()
                is ApiState.Success -> it.result?.let { result -> onSuccess.invoke(result) }
                is ApiState.Error -> onError?.invoke(it.message, it.code)
            }
        })
    }

    /**
     * 常规请求
     */
    fun request(
        request: suspend () -> YApiResult<T>,
        viewModelScope: CoroutineScope? = null,
        onError: ((String, Int) -> Unit)? = null,
        onSuccess: ((ObserveResult<T>) -> Unit)
    ) {
        // Without a caller scope, each call creates its own MainScope, and nothing in this class
        // cancels it.
        val scope =viewModelScope ?: MainScope()
        scope.launch {
            // postBlock delivers results through the callbacks itself; only the elapsed time comes
            // back here.
            val time = postBlock(onError, onSuccess, request)
            logInner("常规请求 开始 -- 轮询间隔: ${request::class.java.name} ${time}ms")
        }
    }

    /**
     * Only the latest polling job is kept, so the next requestPolling call can cancel it.
     */
    private var pollingJob: Job? = null

    /**
     * 轮询请求，重新调用时取消上一次轮询
     */
    fun requestPolling(
        viewModelScope: CoroutineScope,
        interval: Long = 3L,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        block: suspend () -> YApiResult<T>,
        onError: ((String, Int) -> Unit)? = null,
        onSuccess: ((ObserveResult<T>) -> Unit)
    ) {
        // Example: interval 3 with SECONDS gives 3000 ms of waiting after each request.
        val intervalTimeMillis = timeUnit.toMillis(interval)
        logInner("轮询请求 开始 -- 轮询间隔: ${intervalTimeMillis}ms")
        // Cancelling first means a repeated call replaces the loop rather than running a second
        // one beside it.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            if (!isActive) return@launch
            var time: Long
            // The loop has no exit of its own; it ends when the job or its scope is cancelled,
            // which delay signals by throwing. Each wait starts after a request ends, so one cycle
            // is the request time plus the interval.
            while (true) {
                time = postBlock(onError, onSuccess, block)
                logInner("轮询请求 结束: ${block::class.java.name} ${time}ms")
                delay(intervalTimeMillis)
                if (!isActive) break
            }
        }
    }

    /**
     * 执行请求并分发结果，返回耗时(ms)
     */
    private suspend fun postBlock(
        onError: ((String, Int) -> Unit)? = null,
        onSuccess: ((ObserveResult<T>) -> Unit),
        block: suspend () -> YApiResult<T>
    ): Long {
        val startTime = System.currentTimeMillis()
        // Exceptions thrown by the request itself are mapped through handleErrorCode and reported
        // to onError; only a cancellation reaches the launching coroutine.
        block.runCatching {
            return@runCatching invoke()
        }.onSuccess {
            // This inner runCatching also catches exceptions from handleCall and the callbacks, so
            // a throwing onSuccess is reported to onError.
            runCatching {
                handleCall(it,
                    { success ->
                        withContext(Dispatchers.Main) {
                            onSuccess.invoke(success)
                        }
                    },
                    { error ->
                        withContext(Dispatchers.Main) {
                            onError?.invoke(error.message, error.code.safeToInt())
                        }
                    },
                )
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                // Here onError runs on the launching coroutine's dispatcher, not forced onto Main
                // as in handleCall's failure path.
                HttpUtil.handleErrorCode(throwable = throwable).let { error ->
                    onError?.invoke(error.message, error.code.safeToInt())
                }
            }
        }.onFailure {
            // Rethrowing cancellation lets polling loops and scopes stop instead of reporting it
            // as a request error.
            if (it is CancellationException) throw it
            HttpUtil.handleErrorCode(throwable = it).let { error ->
                onError?.invoke(error.message, error.code.safeToInt())
            }
        }
        // Example: a start at 1000 and an end at 1250 return 250, which includes the switch to
        // Main and the callbacks.
        return System.currentTimeMillis() - startTime
    }

    /**
     * 回调数据处理
     */
    private suspend fun handleCall(
        call: YApiResult<T>,
        success: suspend CoroutineScope.(ObserveResult<T>) -> Unit,
        failure: suspend CoroutineScope.(ResponseThrowable) -> Unit
    ) = coroutineScope {
        if (call.isOk()) {
            // The success path wraps the response data and url; the callback gets this built
            // result, not the raw YApiResult.
            val result = HttpUtil.buildResult(true, data = call.data, url = call.url)
            success.invoke(this, result)
        } else {
            // A non-ok response is turned into an error from its own code and msg; no exception is
            // thrown for it.
            val error = HttpUtil.handleErrorCode(code = call.code, msg = call.msg)
            failure.invoke(this, error)
        }
    }

}
