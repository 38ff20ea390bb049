package com.evdarix.onereader.repository

import com.evdarix.onereader.data.error.ReaderError

/** Result callback of the reader's asynchronous loads. */
interface BaseListener<T> {
    fun onSuccessListener(result: T)

    fun onFailure(readerError: ReaderError)
}
