/*
 * Stores a user number and a six-slot account list in a private SharedPreferences file, committing
 * each write synchronously. The Application context is found by reflection and cached on first
 * use. If that lookup fails, writes do nothing and reads return their defaults.
 */
package com.garvivex.blecontrol.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * @desc 缓存工具类
 */
object SPUtil {

    private const val CACHE_FILE = "ble_cache_file"

    private const val KEY_USER_NO = "key_user_no"

    private const val KEY_ACCOUNT_LIST = "key_account_list"


    /**
     * Digits are joined with no separator, so only values 0..9 survive a round trip; e.g. [1, 12]
     * is stored as 112 and reads back as 1, 1, 2, 0, 0, 0.
     */
    fun putAccountList(accountInfoList: IntArray?){
        if (accountInfoList == null) return
        var valueStr = ""
        accountInfoList.indices.forEach {
            valueStr += "${accountInfoList[it]}"
        }
        getShared()?.edit()?.putString(KEY_ACCOUNT_LIST, valueStr)?.commit()
    }

    /**
     * Each character fills the next of six slots. Non-digits advance the index but leave 0, and
     * characters after the sixth are ignored.
     */
    fun getAccountList(): IntArray {
        val valueIntArray = intArrayOf(0, 0, 0, 0, 0, 0)
        val storedList = getShared()?.getString(KEY_ACCOUNT_LIST, "")
        var idx = 0
        storedList?.forEach { c ->
            if(c.isDigit() && idx < valueIntArray.size && idx >= 0){
                valueIntArray[idx] = String(charArrayOf(c)).toInt()
            }
            idx++
        }
        return valueIntArray
    }

    fun putUserNo(userNo: Int) {
        getShared()?.edit()?.putInt(KEY_USER_NO, userNo)?.commit()
    }

    fun getUserNo(): Int {
        // -1 means no user number is stored or no preferences are available.
        return getShared()?.getInt(KEY_USER_NO, -1) ?: -1
    }

    private fun getShared(): SharedPreferences? {
        return get()?.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE)
    }

    private var application: Application? = null
    private fun get(): Application? {
        if (application == null) {
            try {
                // currentApplication is read by reflection on android.app.ActivityThread. A
                // failure leaves application null, and the lookup is tried again on the next call.
                val rt = Class.forName("android.app.ActivityThread")
                val mtd = rt.getMethod("currentApplication")
                application = mtd.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return application
    }

    var mUseResponseType: Boolean = false

    // 赋值被忽略，始终保持初值
    var mLogMsg: String = ""
    set(msg) {
    }

}
