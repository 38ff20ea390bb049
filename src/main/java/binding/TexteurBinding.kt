package binding

/** The half-height header's texts have the same views as every article header's texts. */
typealias TexteurBinding = app.summary.ArticleHeaderTextsBinding
