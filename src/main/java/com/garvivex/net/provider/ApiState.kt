/*
 * Sealed request states: loading, success with a nullable result, or an error with code.
 */
package com.garvivex.net.provider

import com.garvivex.net.request.ObserveResult

sealed class ApiState<out T> {
    data class Success<T>(val result: ObserveResult<T>?) : ApiState<T>()
    data class Error(val message: String, val code: Int) : ApiState<Nothing>()
    object Loading : ApiState<Nothing>()
}
