package com.bumptech.glide

import com.bumptech.glide.request.RequestListener

/** Minified addListener. */
fun <T> RequestBuilder<T>.z(listener: RequestListener<T>): RequestBuilder<T> = addListener(listener)
