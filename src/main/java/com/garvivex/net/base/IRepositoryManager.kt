package com.garvivex.net.base

/**
 *
 * 用于管理网络请求层,以及数据缓存层
 *
 * 将网络请求层和缓存层统一放入 RepositoryManager ,可以方便管理,而且可以做到代码复用
 *
 */
interface IRepositoryManager {

    /**
     * 根据传入的Class获取对应的Retrofit service
     *
     * @param service Retrofit service
     * @return
     */
    fun <T> obtainRetrofitService(service: Class<T>): T
}
