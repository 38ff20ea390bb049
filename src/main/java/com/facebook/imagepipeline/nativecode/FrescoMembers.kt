package com.facebook.imagepipeline.nativecode

import android.graphics.drawable.Drawable
import android.net.Uri
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.imagepipeline.core.ImagePipeline

/* Fresco members under their minified names. */

/** Whether the decoded image of uri is in the memory cache. */
fun ImagePipeline.c(uri: Uri): Boolean = isInBitmapMemoryCache(uri)

/** Sets the placeholder image. */
fun GenericDraweeHierarchy.i(drawable: Drawable?) = setPlaceholderImage(drawable)
