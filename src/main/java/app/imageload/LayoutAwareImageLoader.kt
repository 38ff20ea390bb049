package app.imageload

import app.reader.article.UiObserver
import coroutine.j_2
import kotlin.coroutines.suspendCoroutine

suspend fun layoutAwareImageLoad(host: MediaDetailActivity<*, *>) {
    // With no image view, nothing is registered or observed.
    val imageView = host.imageView ?: return
    val scrollView = host.scrollView

    // Without a scroll container, observation starts at once instead of waiting for layout.
    if (scrollView != null) {
        // Wait for the scroll container's layout pass before observing the media.
        suspendCoroutine<Any?> { continuation ->
            // The listener takes the app's continuation type; this one hands on to the caller's.
            val resumable = object : j_2<Any?> {
                override val context get() = continuation.context
                override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
            }
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(
                ImageSizeOnLayoutListener(scrollView, imageView, resumable)
            )

            // Also react to scrolling of the same container.
            scrollView.viewTreeObserver.addOnScrollChangedListener(
                ImageHeightOnScrollListener(scrollView, imageView)
            )
        }
    }

    // This cast throws if the host's view model is not a MediaViewModel.
    val model = host.viewModel as MediaViewModel
    model.mediaLiveData.observe(host, UiObserver(12, imageView, host))
}
