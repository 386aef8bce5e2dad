package com.melvolin.commotion.data.sources.api;

import io.reactivex.rxjava3.core.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's file upload API (Retrofit): answers the URL where the uploaded file is served.
 */
public interface ImageUploadDataSource {

    @Multipart
    @POST("files")
    Single<Response<String>> upload(@Part MultipartBody.Part file);
}
