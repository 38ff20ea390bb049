package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.repository.BaseListener;

import app.article.ui.ArticleSummaryViewHolder;
import app.image.IconTransform;
import app.image.RoundedCornersTransform;

/**
 * The image of a summary row's article: the file (or server path) it is given is drawn into the
 * row's image with the transform; the placeholder comes back when it fails.
 */
public final class y_2 implements BaseListener<Object> {
    public final Context context;
    public final int placeholder;
    public final IconTransform transform;
    public final RoundedCornersTransform corners;
    public final ArticleSummaryViewHolder holder;

    public y_2(Context context, int placeholder, IconTransform transform, RoundedCornersTransform corners,
            ArticleSummaryViewHolder holder) {
        this.context = context;
        this.placeholder = placeholder;
        this.transform = transform;
        this.corners = corners;
        this.holder = holder;
    }

    @Override
    public void onSuccessListener(Object result) {
        RequestBuilder request = Glide.with(context).load((String) result);
        Transformation<Bitmap> transformation = transform.transformation(corners.settings());
        if (transformation != null) {
            request = (RequestBuilder) request.transform(transformation);
        }
        request.into(holder.getArticleImage());
    }

    @Override
    public void onFailure(ReaderError readerError) {
        holder.getArticleImage().setImageResource(placeholder);
    }
}
