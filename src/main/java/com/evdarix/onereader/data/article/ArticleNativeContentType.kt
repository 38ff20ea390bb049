package com.evdarix.onereader.data.article

/** Kind of a native article's text block; ArticlesPageViewModel matches them by position. */
enum class ArticleNativeContentType {
    PARAGRAPH, HEADING, INTERTITLE, IMAGE, NOTE, DROP_CAP, SECTION, QUOTE, QUESTION, ANSWER, SUB_THEME, QUOTE_AUTHOR
}
