/*
 * Hands a ReaderSession object over through a Bundle by wrapping it in a Binder stored under the
 * key "ReaderSession"; get reads that same key back from an Intent's extras.
 */
package com.evdarix.onereader.data.session

import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.util.Log

class ReaderSessionBinder(private val readerSession: ReaderSession) : Binder() {

    companion object {

        private const val TAG = "ReaderSessionBinder"

        fun from(readerSession: ReaderSession): Bundle {
            Log.v(TAG, "put $readerSession")
            return Bundle().apply {
                putBinder("ReaderSession", ReaderSessionBinder(readerSession))
            }
        }

        /**
         * Any failure, such as missing extras, no binder or a different Binder type, yields null
         * instead of throwing.
         */
        fun get(intent: Intent): ReaderSession? =
            try {
                val readerSession = (intent.extras!!.getBinder("ReaderSession") as ReaderSessionBinder).readerSession
                Log.v(TAG, "get $readerSession")
                readerSession
            }
            catch (error: Throwable) {
                null
            }
    }
}
