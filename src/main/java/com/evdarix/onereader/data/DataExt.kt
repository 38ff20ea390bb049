package com.evdarix.onereader.data

import com.evdarix.onereader.data.article.ImageContent
import java.io.File

// Prefers the local file when it exists on disk, else falls back to the remote url
val ImageContent.imageUrl: String?
    get() = localUrl
        ?.takeIf { File(it).exists() }
        ?: url
