package com.garvivex.cos.api.service;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.entity.LoginCallbackResp;
import com.garvivex.cos.api.entity.LoginDeviceVO;
import com.garvivex.cos.api.entity.SecurityInfoVO;
import com.garvivex.cos.api.entity.StrangerNoticeVO;
import com.garvivex.cos.api.entity.StrangerUnreadVO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 账户安全Web API
 */
public interface SecurityApi {

    // 获取账号安全信息
    @GET("/yst/ydsystem/security/info")
    Observable<MicroDTO<SecurityInfoVO>> getSecurityInfo();

    // 切换用户开启登录保护
    @POST("/yst/ydsystem/security/toggle-security-login")
    Observable<MicroDTO<Void>> toggleSecurityLogin(@Body Map<String, Boolean> body);

    // 切换开启陌生号通知
    @POST("/yst/ydsystem/security/toggle-strange-notice")
    Observable<MicroDTO<Void>> toggleStrangeNotice(@Body Map<String, Boolean> body);

    // 获取陌生号通知列表
    @GET("/yst/ydsystem/security/strange-notice/list")
    Observable<MicroDTO<PageDTO<StrangerNoticeVO>>> getStrangerNoticeList(
            @Query("page") int page,
            @Query("size") int size
    );

    // 获取设备列表
    @GET("/yst/ydsystem/security/devices")
    Observable<MicroDTO<PageDTO<LoginDeviceVO>>> getDeviceList(
            @Query("page") int page,
            @Query("size") int size
    );

    // 获取陌生号未读数量
    @GET("/yst/ydsystem/security/strange-notice/unread")
    Observable<MicroDTO<StrangerUnreadVO>> getStrangerUnread();

    // APP回传登录信息
    @POST("/yst/ydsystem/security/login-callback")
    Observable<MicroDTO<LoginCallbackResp>> loginCallback(@Body Map<String, Object> body);

    // APP验证登录
    @POST("/yst/ydsystem/security/verify-login")
    Observable<MicroDTO<Void>> verifyLogin(@Body Map<String, Object> body);

    // 删除登录设备
    @POST("/yst/ydsystem/security/device/remove")
    Observable<MicroDTO<Void>> removeDevice(@Body Map<String, Long> body);

    // 批量删除登录设备
    @POST("/yst/ydsystem/security/device/batch-remove")
    Observable<MicroDTO<Void>> batchRemoveDevice(@Body Map<String, List<Long>> body);
}
