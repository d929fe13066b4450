/*
 * Generic immutable four-value tuple, like Kotlin's Pair and Triple, destructurable by position.
 */
package com.garvivex.blecontrol.data

data class OTAUpgradeTimeOut<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
