/*
 * Groups an app id, secret and base URL as immutable values.
 */
package com.garvivex.wisdom.bean

data class EnvironmentInfo(
    val appId: String,
    val secret: String,
    val baseUrl: String,
)
