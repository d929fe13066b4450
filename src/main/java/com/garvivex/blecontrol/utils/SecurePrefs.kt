/*
 * Keeps values in an encrypted shared-preferences file that is created on first access and shared
 * through this singleton. Every read and write goes through sp, which calls ensureInit, so
 * init(app) can be skipped if the Application can be found another way; if it cannot, the first
 * access throws. Vehicle tokens use keys built from a shared prefix, the user id and the MAC, so
 * one user's tokens can be listed and removed by prefix.
 */
package com.garvivex.blecontrol.utils

import android.annotation.SuppressLint
import android.app.Application
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object SecurePrefs {
    private const val KEY_VEHICLE_TOKEN = "key_vehicle_token"

    /**
     * Volatile so that the unlocked null check in ensureInit sees a file set by another thread.
     */
    @Volatile
    private var prefs: EncryptedSharedPreferences? = null

    @Volatile
    private var application: Application? = null

    /**
     * Storing app first lets getApplicationSafe return it without reflection.
     */
    fun init(app: Application) {
        application = app
        ensureInit()
    }

    private fun ensureInit() {
        if (prefs != null) return
        synchronized(this) {
            // This second check inside the lock stops two threads that both passed the first check
            // from creating the file twice.
            if (prefs != null) return

            val app = getApplicationSafe()
                ?: throw IllegalStateException("SecurePrefs: Unable to obtain Application. Please call SecurePrefs.init(app) in Application.")

            val masterKey = MasterKey.Builder(app)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            prefs = EncryptedSharedPreferences.create(
                app,
                "secure_prefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
        }
    }

    // 未调用 init 时，通过反射获取当前 Application
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun getApplicationSafe(): Application? {
        // Reflection is used only when init was never called, and an Application found this way is
        // cached for later calls.
        application?.let { return it }
        return try {
            val clazz = Class.forName("android.app.ActivityThread")
            val m = clazz.getMethod("currentApplication")
            (m.invoke(null) as? Application).also { application = it }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Getters return null, and writers do nothing, only if prefs is still null after ensureInit.
     */
    private val sp get() = prefs ?: run {
        ensureInit()
        prefs
    }

    /**
     * These writers use apply, which writes to disk asynchronously, while the token methods below
     * use commit, which blocks until written.
     */
    fun putString(key: String, value: String?) { sp?.edit()?.putString(key, value)?.apply() }
    fun putInt(key: String, value: Int) { sp?.edit()?.putInt(key, value)?.apply() }
    fun putBoolean(key: String, value: Boolean) { sp?.edit()?.putBoolean(key, value)?.apply() }
    fun putLong(key: String, value: Long) { sp?.edit()?.putLong(key, value)?.apply() }
    fun putFloat(key: String, value: Float) { sp?.edit()?.putFloat(key, value)?.apply() }
    fun remove(key: String) { sp?.edit()?.remove(key)?.apply() }
    fun clear() { sp?.edit()?.clear()?.apply() }

    fun getString(key: String, defValue: String? = null) = sp?.getString(key, defValue)
    fun getInt(key: String, defValue: Int = 0) = sp?.getInt(key, defValue)
    fun getBoolean(key: String, defValue: Boolean = false) = sp?.getBoolean(key, defValue)
    fun getLong(key: String, defValue: Long = 0L) = sp?.getLong(key, defValue)
    fun getFloat(key: String, defValue: Float = 0f) = sp?.getFloat(key, defValue)

    /**
     * 保存车辆token
     */
    fun putVehicleToken(userId: String? = null, mac: String?, token: String?) {
        if (token == null) return
        try {
            // A null userId or mac becomes the text null in the key; for example, userId u1 and
            // mac AA give key_vehicle_token_u1_AA.
            val key = KEY_VEHICLE_TOKEN + "_" + userId + "_" + mac
            sp?.edit()?.putString(key, token)?.commit()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 获取车辆token
     */
    fun getVehicleToken(userId: String? = null, mac: String? = null): String {
        val key = KEY_VEHICLE_TOKEN + "_" + userId + "_" + mac
        // A missing token gives an empty string, never null.
        return sp?.getString(key, "") ?: ""
    }

    /**
     * 获取所有车辆token的Key
     */
    fun getVehicleTokenKeys(): List<String> {
        return sp?.all
            ?.filterKeys { it.startsWith(KEY_VEHICLE_TOKEN) }
            ?.map { it.key }
            ?: listOf()
    }

    /**
     * 删除车辆token
     */
    fun deleteVehicleToken(userId: String? = null, mac: String? = null) {
        try {
            val key = KEY_VEHICLE_TOKEN + "_" + userId + "_" + mac
            sp?.edit()?.remove(key)?.commit()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 批量删除该用户的车辆token
     */
    fun deleteAllVehicleToken(userId: String) {
        // The trailing underscore keeps user u1 from matching the keys of user u12.
        val prefix = KEY_VEHICLE_TOKEN + "_" + userId + "_"
        val keys = getVehicleTokenKeys()
        keys.forEach { key ->
            if (key.startsWith(prefix)) deleteVehicleKeyToken(key)
        }
    }

    /**
     * 根据完整Key删除车辆token
     */
    fun deleteVehicleKeyToken(key: String?) {
        if (key.isNullOrEmpty()) return
        sp?.edit()?.remove(key)?.commit()
    }
}
