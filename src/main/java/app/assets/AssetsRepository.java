package app.assets;

import android.content.Context;

import com.evdarix.onereader.data.article.ArticleImage;

/**
 * Where the reader gets the files of an opened issue (pages, thumbnails, images);
 * ReaderResourceLoader is the one implementation.
 */
public interface AssetsRepository {
    void loadArticleImage(ArticleImage articleImage, Context context, UiThreadListener uiCancellableTask);
}
