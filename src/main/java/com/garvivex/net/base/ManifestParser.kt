/*
 * Instantiates the ConfigModule classes listed in the app's manifest meta-data. parse reads the
 * application's meta-data bundle and takes each key whose string value equals MODULE_VALUE. It
 * passes that key to parseModule, which treats it as a class name and creates the class through
 * its no-argument constructor.
 */
package com.garvivex.net.base

import android.content.Context
import android.content.pm.PackageManager
import com.garvivex.net.config.ConfigModule

/**
 * 从 AndroidManifest 的 meta-data 中读出 ConfigModule：
 * name 为实现类的全名，value 为 "ConfigModule"
 */
class ManifestParser(private val context: Context) {

    fun parse(): List<ConfigModule> {
        val modules = ArrayList<ConfigModule>()
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // An app with no meta-data gets an empty list, not an error.
            appInfo.metaData?.let { metaData ->
                for (key in metaData.keySet()) {
                    if (MODULE_VALUE == metaData.getString(key)) {
                        modules.add(parseModule(key))
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Unable to find metadata to parse ConfigModule", e)
        }
        return modules
    }

    private fun parseModule(className: String): ConfigModule {
        val clazz = Class.forName(className)
        val constructor = clazz.getDeclaredConstructor()
        // A private no-argument constructor works too; a class without one makes
        // getDeclaredConstructor throw, and parse does not catch that.
        constructor.isAccessible = true
        val module = constructor.newInstance()
        // The constructor has already run by the time a wrong type is rejected here.
        if (module !is ConfigModule) {
            throw RuntimeException("Expected instanceof ConfigModule, but found: $module")
        }
        return module
    }

    companion object {
        private const val MODULE_VALUE = "ConfigModule"
    }
}
