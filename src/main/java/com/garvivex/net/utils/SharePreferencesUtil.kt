/*
 * Wraps MMKV stores addressed by name, offering typed getters and setters plus Gson-based storage
 * of whole objects. Only getMmkv, and get through it, moves leftover data from the same-named
 * SharedPreferences file into MMKV. The typed getters and setters open the MMKV store directly.
 * Each setter records the store name in spNames.
 */
package com.garvivex.net.utils

import android.content.Context
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object SharePreferencesUtil {
    private val spNames = HashSet<String>()
    fun <T> get(context: Context, spName: String, key: String, tClass: Class<T>): T? {
        // Returns null when the key is missing. Otherwise the stored JSON is parsed into tClass
        // with a fresh Gson instance.
        val json = getMmkv(context, spName)?.decodeString(key) ?: return null
        return Gson().fromJson(json, tClass)
    }
    fun getMmkv(context: Context, spName: String): MMKV? {
        return cleanAndGetMmkv(context, spName, MMKV.mmkvWithID(spName))
    }
    fun getMmkv(context: Context, spName: String, mode: Int): MMKV? {
        return cleanAndGetMmkv(context, spName, MMKV.mmkvWithID(spName, mode))
    }
    /**
     * If the SharedPreferences file of that name still holds entries, they are imported into MMKV
     * and the file is cleared. Later calls then find it empty and do not import old values over
     * newer MMKV ones.
     */
    private fun cleanAndGetMmkv(context: Context, spName: String, mmkv: MMKV?): MMKV? {
        val sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        val all = sp.all
        if (all.isNotEmpty()) {
            mmkv?.importFromSharedPreferences(sp)
            sp.edit().clear().apply()
        }
        return mmkv
    }

    fun <T> put(context: Context, spName: String, key: String, t: T) {
        MMKV.mmkvWithID(spName).putString(key, Gson().toJson(t))
        spNames.add(spName)
    }

    fun getFloat(spName: String, key: String, defaultValue: Float): Float {
        return MMKV.mmkvWithID(spName).decodeFloat(key,defaultValue)
    }

    fun <T> putFloat(spName: String, key: String, t: Float) {
        MMKV.mmkvWithID(spName).putFloat(key, t)
        spNames.add(spName)
    }

    /**
     * A missing key reads as 0L.
     */
    fun getLong(spName: String, key: String): Long {
        return MMKV.mmkvWithID(spName).decodeLong(key,0L)
    }

    fun <T> putLong(spName: String, key: String, t: Long) {
        MMKV.mmkvWithID(spName).putLong(key, t)
        spNames.add(spName)
    }

    fun getString(spName: String, key: String, defaultValue: String): String {
        // Falls back to defaultValue when MMKV returns null.
        return MMKV.mmkvWithID(spName).decodeString(key, defaultValue)?:defaultValue
    }

    fun putString(spName: String, key: String, t: String) {
        MMKV.mmkvWithID(spName).putString(key, t)
        spNames.add(spName)
    }
    fun getInt(spName: String, key: String): Int {
        // A missing key reads as -1.
        return MMKV.mmkvWithID(spName).decodeInt(key,-1)
    }

    fun <T> putInt(spName: String, key: String, t: Int) {
        MMKV.mmkvWithID(spName).putInt(key, t)
        spNames.add(spName)
    }
    fun getBoolean(spName: String, key: String, defValue: Boolean): Boolean {
        return MMKV.mmkvWithID(spName).decodeBool(key,defValue)
    }

    fun <T> putBoolean(spName: String, key: String, t: Boolean) {
        MMKV.mmkvWithID(spName).putBoolean(key, t)
        spNames.add(spName)
    }
}
