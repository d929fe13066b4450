package com.garvivex.net.utils

/**
 * A null receiver gives false, even when other is also null.
 */
fun String?.equalSafe(other: String?): Boolean {
    return this?.equals(other) ?: false
}

/**
 * 当变量为String时，转换成Double，如果转换失败，那么就默认等于0
 */
fun String?.safeToDouble(): Double {
    // Null is parsed as "0". Any exception, not only a format error, gives 0.0.
    return try {
        (this ?: "0").toDouble()
    } catch (e: Exception) {
        0.0
    }
}

/**
 * 将String类型转换为Int类型，如果转换失败，那么就默认等于0
 *
 * @receiver String?
 * @return Int
 */
fun String?.safeToInt(): Int {
    return try {
        (this ?: "0").toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * 将String类型转换为Long类型，如果转换失败，那么就默认等于0
 *
 * @receiver String?
 * @return Long
 */
fun String?.safeToLong(): Long =
    try {
        // Only NumberFormatException is caught, after its stack trace is printed.
        this?.toLong() ?: 0L
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0L
    }


/**
 * 将String类型转换为Float类型，如果转换失败，那么就默认等于0
 *
 * @receiver String?
 * @return Float
 */
fun String?.safeToFloat() =
    try {
        this?.toFloat() ?: 0.0F
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0.0F
    }

/**
 * 检测字符串中提取(正)数字
 *
 * @receiver String?
 * @return Long
 */
fun String?.extractDigit(): Long {
    this ?: return 0
    // Every non-digit is removed and the digit runs are joined, so "a12-b3" gives 123 and any sign
    // is lost.
    val digits = this.replace(Regex("\\D+"), "")
    return if (digits.isEmpty()) 0 else digits.toLong()
}

/**
 * 如果字符串空那么就默认一个默认值
 *
 * @receiver String?
 * @param default String
 * @return String
 */
fun String?.ifEmptyOrBlank(default: String): String {
    return if (isNullOrBlank()) default else this
}

/**
 * 如果字符串不为空那么执行回调
 *
 * @receiver String?
 * @param callBack () -> Unit
 */
fun String?.ifNotEmptyOrBlank(callBack: () -> Unit) {
    // Only emptiness is checked, so a whitespace-only string still runs the callback.
    if (isNullOrEmpty().not()) callBack()
}

/**
 * 下面这个函数用于解决Kotlin中Int?类型，怎么样才能转String不报null的异常
 *
 * @receiver Int?
 * @return String
 */
fun Int?.safeToString() = this?.toString() ?: ""

/**
 * 下面这个函数用于解决Kotlin中Long?类型，怎么样才能转String不报null的异常
 *
 * @receiver Long?
 * @return String
 */
fun Long?.safeToString() = this?.toString() ?: ""
