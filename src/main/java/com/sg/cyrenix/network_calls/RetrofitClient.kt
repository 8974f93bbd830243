/*
 * Builds one shared Retrofit client for the backend API. An OkHttp client adds logging and an
 * Authorization header to each request. A Gson instance with a custom NotificationModel
 * deserializer feeds the Retrofit instance, which instance turns into an ApiInterface
 * implementation on first use.
 */
package com.sg.cyrenix.network_calls

import com.google.gson.GsonBuilder
import com.sg.cyrenix.com.example.promoterapp.NotificationModelDeserializer
import com.sg.cyrenix.model.NotificationModel

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Read once when the Retrofit instance below is built, so later changes do not affect
     * requests. The JVM system property app.base.url, when set, replaces the code's own URL.
     */
    var BASE_URL : String = System.getProperty("app.base.url") ?: "https://backend.example/"
    /**
     * Copies AppApiUrl.BASE_URL once at initialization, so it follows the same system property and
     * fallback.
     */
    var OFFERS_URL : String = AppApiUrl.BASE_URL
    var IMAGE_URL : String = "https://backend.example/"

    /**
     * Interceptors run in the order added, so logging sees each request before the fixed
     * Authorization header is attached.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        })
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer token")
                .build()
            chain.proceed(request)
        }
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()



    private val gson = GsonBuilder()
        .registerTypeAdapter(NotificationModel::class.java, NotificationModelDeserializer())
        .create()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Created on first access; Kotlin's default lazy is synchronized, so concurrent first callers
     * share one instance.
     */
    val instance: ApiInterface by lazy {
        retrofit.create(ApiInterface::class.java)
    }

}
