package com.evnevo.android.booster.commons.net

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A backend's connection settings: the headers every request carries and the certificate pins.
 */
abstract class BaseWebServiceModel {

    abstract fun getHeaderMap(): Map<String, String>

    abstract fun providePinner(): CertificatePinner

    /**
     * A Retrofit client of [service] at [baseUrl]: each request carries getHeaderMap() as it is
     * when the request is sent, bodies are read and written with Gson, and calls come back as
     * RxJava 2 observables.
     */
    fun <S> createService(baseUrl: String, service: Class<S>): S {
        val client = OkHttpClient.Builder()
            .certificatePinner(providePinner())
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                getHeaderMap().forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }
}
