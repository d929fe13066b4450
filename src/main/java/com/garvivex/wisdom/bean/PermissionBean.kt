package com.garvivex.wisdom.bean

/**
 * A pending permission request: its request code and who to tell.
 */
class PermissionBean {
    @JvmField
    var requestCode: Int = 0

    @JvmField
    var permissionCallBack: PermissionCallBack? = null

    /**
     * Told whether the permissions of requestCode were granted.
     */
    fun interface PermissionCallBack {
        fun callBack(requestCode: Int, success: Boolean)
    }
}
