package paging

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

/** Pages a list that is already in memory, for the paged list adapters. */
class MediaDataSourceFactory(private val items: List<*>) : DataSource.Factory<Int, Any>() {

    override fun create(): DataSource<Int, Any> = object : PositionalDataSource<Any>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Any>) {
            val position = computeInitialLoadPosition(params, items.size)
            callback.onResult(page(position, computeInitialLoadSize(params, position, items.size)), position, items.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Any>) {
            callback.onResult(page(params.startPosition, params.loadSize))
        }

        private fun page(start: Int, size: Int): List<Any> = items.subList(start, minOf(items.size, start + size)).map { it!! }
    }
}
