package app.imageload

import app.reader.article.UiObserver
import kotlin.coroutines.suspendCoroutine

suspend fun layoutAwareImageLoad(host: MediaDetailActivity) {
    // With no image view, nothing is registered or observed.
    val imageView = host.imageView ?: return
    val scrollView = host.scrollContainer

    // Without a scroll container, observation starts at once instead of waiting for layout.
    if (scrollView != null) {
        // Wait for the scroll container's layout pass before observing the media.
        suspendCoroutine<Unit> { continuation ->
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(
                ImageSizeOnLayoutListener(scrollView, imageView, continuation)
            )

            // Also react to scrolling of the same container.
            scrollView.viewTreeObserver.addOnScrollChangedListener(
                ImageHeightOnScrollListener(scrollView, imageView)
            )
        }
    }

    // This cast throws if the host's view model is not a MediaViewModel.
    val model = host.viewModel() as MediaViewModel
    model.media.observe(host, UiObserver(12, imageView, host))
}
