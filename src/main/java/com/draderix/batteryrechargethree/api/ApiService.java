/*
 * Declares the backend's twelve endpoints as Retrofit calls. Each one posts a form body to its
 * path with a caller-supplied Cache-Control header, and yields one parsed answer through an RxJava
 * 1 Observable. The first eight answer with a list of items, and the last four answer with one
 * data object.
 */
package com.draderix.batteryrechargethree.api;

import com.draderix.batteryrechargethree.bean.BaseDataListBean;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Backend calls: each posts its parameters form-encoded to "app/" plus the method name.
 * The map must not be null; an empty map sends an empty form body.
 */
public interface ApiService {

    /**
     * Because Api builds these services with RxJavaCallAdapterFactory.create(), the request is
     * sent only on subscribe and runs on the subscribing thread, so callers have to choose a
     * background scheduler themselves. Retrofit rejects a null key or null value in the map, and
     * it turns each value into a string with its default converter.
     */
    @FormUrlEncoded
    @POST("app/putApplicationInfo")
    Observable<BaseWordListBean> putApplicationInfo(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    /**
     * Items come back as OfficeDataBean entries in the data list; a missing data key leaves
     * getData() null, not empty.
     */
    @FormUrlEncoded
    @POST("app/getOfficeHomeList")
    Observable<BaseWordListBean> getOfficeHomeList(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/getOfficeMoreList")
    Observable<BaseWordListBean> getOfficeMoreList(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/getImageList")
    Observable<BaseWordListBean> getImageList(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/getPhotoTextList")
    Observable<BaseWordListBean> getPhotoTextList(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/getOfficeDetailsList")
    Observable<BaseWordListBean> getOfficeDetailsList(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/getPianoPageList")
    Observable<BaseWordListBean> getPianoPageList(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/getPianoPageDetailsInfo")
    Observable<BaseWordListBean> getPianoPageDetailsInfo(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    /**
     * From here on, data is one DataBean object instead of a list. A field the server leaves out
     * keeps its Java default, for example versionCode 0.
     */
    @FormUrlEncoded
    @POST("app/getAppUpdateInfo")
    Observable<BaseDataListBean> getAppUpdateInfo(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/getCommonUpdateInfo")
    Observable<BaseDataListBean> getCommonUpdateInfo(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/getSplashAdvert")
    Observable<BaseDataListBean> getSplashAdvert(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);

    /**
     * Returns the same DataBean shape as the update calls; which of its fields the server fills is
     * not fixed by this interface.
     */
    @FormUrlEncoded
    @POST("app/getPayStatusInfo")
    Observable<BaseDataListBean> getPayStatusInfo(@Header("Cache-Control") String cacheControl,
            @FieldMap Map<String, Object> params);
}
