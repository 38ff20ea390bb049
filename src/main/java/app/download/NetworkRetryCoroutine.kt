/*
 * Runs a suspend block with an optional loading flag and network check, then runs handleError as a
 * follow-up when the block succeeds. Any failure is classified as a TIMEOUT or NETWORK
 * DownloadException when its cause chain allows it. The failure is passed to handleNetworkError if
 * one is given and is always rethrown.
 */
package app.download

import android.system.ErrnoException
import android.system.OsConstants
import app.error.DownloadException
import app.error.CategoryEnum
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope

class NetworkRetryCoroutine(
    private val showLoading: Boolean,
    private val loadingState: androidx.lifecycle.q0_2<Boolean>?,
    private val checkNetwork: Boolean,
    private val settingsProvider: ClientCache,
    private val block: suspend (CoroutineScope) -> Unit,
    private val handleError: (suspend (CoroutineScope) -> Unit)?,
    private val handleNetworkError: (suspend (CoroutineScope, Throwable) -> Unit)?,
) {
    suspend fun run(clickScope: CoroutineScope) {
        var originalException: Throwable? = null
        // Execute the block
        try {
            if (showLoading) {
                loadingState?.i(true)
            }
            // When checkNetwork is set, any isOnline value other than true, including null, fails
            // fast with a NETWORK DownloadException before the block runs.
            if (checkNetwork && settingsProvider.value.isOnline.value != true) {
                throw DownloadException(CategoryEnum.NETWORK)
            }
            block.invoke(clickScope)
        } catch (e: Exception) {
            originalException = e
        }

        // Run the follow-up block
        if (originalException == null) {
            // The follow-up runs only after the block succeeded. On success, loading is cleared
            // here and the method returns. If the follow-up fails, its exception enters the error
            // path below.
            try {
                handleError?.invoke(clickScope)
                if (showLoading) {
                    loadingState?.i(false)
                }
                return
            } catch (e: Exception) {
                originalException = e
            }
        }

        // Reset loading state
        if (showLoading) {
            loadingState?.i(false)
        }

        if (originalException == null) return
        // Walk the cause chain, wrapping timeouts and network failures in a DownloadException
        var current: Throwable? = originalException
        // The walk stops at a DownloadException already marked TIMEOUT or NETWORK. A socket
        // timeout or unknown host becomes a TIMEOUT wrapper of the original exception, and an
        // ENETUNREACH errno, SSL or socket error becomes a NETWORK wrapper; the next pass then
        // stops on that wrapper. Any other exception moves the walk on to its cause. For example,
        // an exception caused by SocketTimeoutException ends as DownloadException(TIMEOUT,
        // original).
        while (current != null) {
            if ((current is DownloadException) &&
                ((current.category == CategoryEnum.TIMEOUT) || (current.category == CategoryEnum.NETWORK))
            ) {
                break
            }
            current = if ((current is SocketTimeoutException)
                || (current is UnknownHostException)
            ) {
                DownloadException(
                    CategoryEnum.TIMEOUT,
                    originalException,
                );
            } else if (
                ((current is ErrnoException) && (current.errno == OsConstants.ENETUNREACH))
                || (current is SSLException)
                || (current is SocketException)
            ) {
                DownloadException(
                    CategoryEnum.NETWORK,
                    originalException,
                );
            } else {
                current.cause
            }
        }
        // If nothing in the chain was recognised, current ends as null and the original exception
        // is thrown unchanged.
        val finalException = if (current is DownloadException) {
            current
        } else {
            originalException
        }
        // Both branches throw the same exception; the handler is only called before the throw.
        if (handleNetworkError == null) {
            throw finalException
        } else {
            // Handle network-specific error
            handleNetworkError.invoke(clickScope, finalException)
            throw finalException
        }
    }
}
