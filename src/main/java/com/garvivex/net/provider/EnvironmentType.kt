/*
 * Server environments to target: test, UAT, or production.
 */
package com.garvivex.net.provider

enum class EnvironmentType constructor(description: String = "") {
    TEST("TEST"), UAT("UAT"), PRODUCT("PRODUCT")
}
