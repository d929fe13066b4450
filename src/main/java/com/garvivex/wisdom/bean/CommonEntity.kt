package com.garvivex.wisdom.bean

/**
 * The page's single-parameter argument.
 */
data class CommonEntity(
    var params: String? = null
)
