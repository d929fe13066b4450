/*
 * Holds an optional ResponseThrowable in a mutable field that defaults to null.
 */
package com.garvivex.net.config

import com.garvivex.net.provider.ResponseThrowable

data class DistributeMsg(
    var throwable: ResponseThrowable? = null,
)
