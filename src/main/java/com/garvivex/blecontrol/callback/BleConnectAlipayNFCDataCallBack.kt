/*
 * Single-method listener for BleNotifyEntity notifications marked as Alipay NFC data.
 */
package com.garvivex.blecontrol.callback

import com.garvivex.blecontrol.entity.BleNotifyEntity

interface BleConnectAlipayNFCDataCallBack {
    fun onAlipayNFCNotifyDataCallBack(data: BleNotifyEntity)
}
