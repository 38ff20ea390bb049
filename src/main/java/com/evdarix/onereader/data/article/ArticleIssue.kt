package com.evdarix.onereader.data.article

/** The issue an article belongs to, as its toolbar shows it. */
data class ArticleIssue(val title: String?, val subtitle: String?, val logoUrl: String?)
