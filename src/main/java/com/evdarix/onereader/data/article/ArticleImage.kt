package com.evdarix.onereader.data.article

/** An article image: its file in the issue package (localPath) or on the server (serverPath). */
data class ArticleImage(val serverPath: String?, val localPath: String?, val content: ImageContent)
