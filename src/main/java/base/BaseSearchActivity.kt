package base

import activity.BaseSearchActivity as SearchActivity

/** activity.BaseSearchActivity for the callers that name the binding first. */
typealias BaseSearchActivity<B, VM> = SearchActivity<VM, B>
