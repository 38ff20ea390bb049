package com.bumptech.glide

import java.util.Date

/** [d_2.b] as an extension. */
fun String.b(): String = d_2.b(this)

/** [d_2.q] as an extension. */
fun String.q(pattern: String): Date? = d_2.q(this, pattern)
