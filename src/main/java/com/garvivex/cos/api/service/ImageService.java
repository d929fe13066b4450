/*
 * Retrofit declarations for two multipart uploads: a file with a directory part, and an image
 * tagged with order id, order type and picture type that answers with a list of
 * MajorAccidentImgEntity.
 */
package com.garvivex.cos.api.service;

import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.MajorAccidentImgEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageService {
    // 上传文件
    @Multipart
    @POST("/yd-system/upload/uploadFile")
    Observable<RespDTO> uploadFile(
            @Part("directory") RequestBody directory,
            @Part MultipartBody.Part file
    );

    // b端上传图片
    @Multipart
    @POST("/api-feedback/workpicture/uploadImg")
    Observable<RespDTO<List<MajorAccidentImgEntity>>> majorAccidentUploadImg(
            @Part("orderId") int orderId,
            @Part("orderType") int orderType,
            @Part("pictureType") int pictureType,
            @Part MultipartBody.Part file
    );


}
