/*
 * Declares suspending Retrofit endpoints for Bluetooth tokens and secret keys, each returning its
 * payload wrapped in YApiResult. Most endpoints send form-encoded fields from a map. The factory
 * variants have the same shapes under an open/factory path prefix. The token-list call posts a
 * list of requests as the body instead. Instances come from VehicleNetManager.
 */
package com.garvivex.blecontrol.network

import com.garvivex.blecontrol.data.BleTokenBean
import com.garvivex.blecontrol.data.BleTokenRequest
import com.garvivex.net.cache.auto.YdNetMagic
import com.garvivex.net.request.YApiResult
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VehicleApiService{

    /**
     * 获取蓝牙Token
     */
    @FormUrlEncoded
    @POST("iot-auth/ble/token")
    suspend fun getBleToken(@FieldMap body: Map<String, String>): YApiResult<BleTokenBean>

    /**
     * 获取蓝牙B端用Token
     */
    @FormUrlEncoded
    @POST("iot-auth/ble/token/business")
    suspend fun getBleTokenBusiness(@FieldMap body: Map<String, String?>): YApiResult<BleTokenBean>

    /**
     * 获取密钥
     */
    @FormUrlEncoded
    @POST("iot-auth/ble/secret-key/get")
    suspend fun getSecretKey(@FieldMap body: Map<String, String>): YApiResult<String>

    @YdNetMagic(baseUrl = "https://gw.iot-test.example/api2/app")
    @POST("iot-auth/ble/token-list")
    suspend fun getBleTokenList(@Body body:List<BleTokenRequest>): YApiResult<MutableList<BleTokenBean>>

    /**
     * 获取蓝牙Token
     */
    @FormUrlEncoded
    @POST("open/factory/iot-auth/ble/token/business")
    suspend fun getFactoryBleToken(@FieldMap body: Map<String, String>): YApiResult<BleTokenBean>

    /**
     * 获取密钥
     */
    @FormUrlEncoded
    @POST("open/factory/iot-auth/ble/secret-key/get")
    suspend fun getFactorySecretKey(@FieldMap body: Map<String, String>): YApiResult<String>



}
