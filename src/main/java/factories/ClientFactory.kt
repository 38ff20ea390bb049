package factories

import app.download.AppErrorPresenter
import app.download.InAppUpdateErrorPresenter
import app.download.WarningViewModel
import kotlin.jvm.functions.Function0
import scope.KoinScope

/**
 * [app.download.BaseRepository]'s lazy dependencies by kind, from the given Koin scope: 2 its error
 * presenter (getSettings), 3 the in-app update presenter (cacheLazy), 4 its warning view model
 * (getStore). Kind 5 fills a lazy that nothing reads; the first commit does not show its class.
 */
class ClientFactory(private val scope: KoinScope, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        2 -> scope.get(null, AppErrorPresenter::class)
        3 -> scope.get(null, InAppUpdateErrorPresenter::class)
        4 -> scope.get(null, WarningViewModel::class)
        else -> throw IllegalStateException("no dependency of kind $kind")
    }
}
