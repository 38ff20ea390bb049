package vl

import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's Gson converter factory. */
object a_2 {
    fun c(): GsonConverterFactory = GsonConverterFactory.create()
}
