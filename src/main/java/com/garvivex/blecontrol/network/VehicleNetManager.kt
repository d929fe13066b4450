/*
 * Hands out a VehicleApiService from NetProvider's repository manager on every call.
 */
package com.garvivex.blecontrol.network

import com.garvivex.net.provider.NetProvider

/**
 * 对外提供 API 入口
 */
object VehicleNetManager {
    fun vehicleApi(): VehicleApiService {
        return NetProvider.repositoryManager().obtainRetrofitService(VehicleApiService::class.java)
    }
}
