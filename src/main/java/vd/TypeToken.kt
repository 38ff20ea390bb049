package vd

/* Gson's TypeToken under its names. */

typealias a_2<T> = com.google.gson.reflect.TypeToken<T>
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
