/*
 * Runtime-retained function annotation carrying a base URL, empty by default.
 */
package com.garvivex.net.cache.auto

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class YdNetMagic(val baseUrl: String = "")
