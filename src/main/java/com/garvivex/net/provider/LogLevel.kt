/*
 * Logging verbosity: nothing, requests, responses, or both.
 */
package com.garvivex.net.provider

enum class LogLevel {
    NONE, REQUEST, RESPONSE, ALL
}
