package com.evdarix.onereader.data.session

import android.content.Context
import android.util.Log
import app.assets.AssetsRepository
import app.assets.DiskPdfCache
import app.assets.ReaderResourceLoader as PdfAssetsRepository
import com.evdarix.onereader.data.article.ArticleImageType
import com.evdarix.onereader.feature.search.SearchProvider
import com.evdarix.onereader.repository.ProductRepository
import reader.loader.MapPageLoader
import loader.OnePdfPerPageLoader
import reader.loader.PageLoader
import reader.loader.StatefulPageLoader

class ReaderSession(
    context: Context,
    val productRepository: ProductRepository,
    val readerSettings: ReaderSettings = ReaderSettings(),
    val readerListener: ReaderListener? = null,
    val searchProvider: SearchProvider? = null
) {

    /**
     * Built lazily on first access, so close() creates it if nothing used it before.
     */
    val assetsRepository: AssetsRepository by lazy {
        // Pick the page loader matching how the product's PDFs are released
        val pageLoader: PageLoader = when (productRepository.mode) {
            ProductRepository.ReleaseMode.SINGLE_PDF -> StatefulPageLoader()
            ProductRepository.ReleaseMode.ONE_PDF_PER_PAGE -> OnePdfPerPageLoader()
            ProductRepository.ReleaseMode.MULTI_PDF_MULTI_PAGE -> MapPageLoader()
        }
        PdfAssetsRepository(context, readerSettings, productRepository, pageLoader)
    }

    init {
        //Set the density of the article image types
        context.resources.displayMetrics.density.run {
            // Density is applied to each shared enum constant, so every new session reapplies it
            // for the whole process.
            ArticleImageType.values().forEach { type ->
                type.applyDensity(this)
            }
        }
    }

    /**
     * The listener is notified first. The disk cache close and the page loader clear are each caught
     * and logged, so one failing never skips the other.
     */
    fun close() {
        readerListener?.onCloseButtonClickListener()

        (assetsRepository as PdfAssetsRepository).run {
            try {
                (cacheHolder as DiskPdfCache).close()
            }
            catch (error:Throwable) {
                Log.i(PdfAssetsRepository.TAG, "File cache could not be closed", error)
            }

            try {
                pageLoader.clear()
            }
            catch (error:Throwable) {
                Log.i(PdfAssetsRepository.TAG, "Pdf page loader could not be cleared", error)
            }

         }
    }
}
