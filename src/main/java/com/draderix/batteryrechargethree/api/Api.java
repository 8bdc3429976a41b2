/*
 * Builds and caches one ApiService per host type, each on its own OkHttp client with 10-second
 * connect and read timeouts, Gson for response bodies and RxJava 1 observables for results.
 * Callers put the value of getCacheControl into each request's Cache-Control header.
 */
package com.draderix.batteryrechargethree.api;

import android.util.SparseArray;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.global.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit service per host type; the base URLs are the string resources api_host_one (1)
 * and api_host_three (3).
 */
public class Api {
    /**
     * Keyed by the hostType argument itself, not by the resolved URL.
     */
    private static final SparseArray<ApiService> SERVICES = new SparseArray<>();

    /**
     * Synchronized so that concurrent first calls for one key build and store a single service.
     */
    public static synchronized ApiService getDefault(int hostType) {
        ApiService service = SERVICES.get(hostType);
        if (service == null) {
            // Any value but 3 falls back to host one, so getDefault(2) and getDefault(1) build two
            // separate services on the same base URL.
            int hostRes = hostType == 3 ? R.string.api_host_three : R.string.api_host_one;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(MyApplication.context.getString(hostRes))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            SERVICES.put(hostType, service);
        }
        return service;
    }

    /** No response cache is used. */
    public static String getCacheControl() {
        return "no-cache";
    }
}
