package com.garvivex.net.request

import com.garvivex.net.provider.DataSource

/**
 *描述: 结果集对象封装类
 */
data class ObserveResult<T>(
    var isSuccess: Boolean? = false,
    var msg: String? = "",
    var code: String? = "",
    var data: T? = null,
    var source: DataSource = DataSource.DATA_NET
)
