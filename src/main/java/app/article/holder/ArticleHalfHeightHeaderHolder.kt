/*
 * Binds an article's half-height header: an image set to half the display height, plus a text
 * header view that receives the same model. The constructor finds both child views by ID and wraps
 * them with the root in IncludedLayouts. A missing view throws NullPointerException naming its
 * resource. bindContent acts only on an ArticleNativeHeaderModel of type HALF_HEIGHT_HEADER. For
 * any other item it only logs, so the views keep whatever the previous binding left. bindStyle
 * forwards to onModelUpdated, which only logs for items that do not match.
 */
package app.article.holder

import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import layoutParams.O
import app.article.ArticleItem
import app.article.ArticleViewHolder
import app.article.ElementType
import layouts.IncludedLayouts
import app.content.ArticleContentItem
import facecrop.FaceCropTransformation
import com.tornetec.android.afpress.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.facebook.imagepipeline.nativecode.b_2
import com.evdarix.onereader.data.imageUrl
import com.evdarix.onereader.feature.article.model.ArticleNativeHeaderModel
import com.evdarix.onereader.feature.article.view.ArticleHeaderHalfHeightTextsView

class ArticleHalfHeightHeaderHolder(view: View) : ArticleViewHolder(view) {

    val binding: IncludedLayouts

    /**
     * The text header is looked up before the image, so if both are missing, the exception names
     * article_header_without_image.
     */
    init {
        val articleHeader =
            b_2.k(view, R.id.article_header_without_image) as ArticleHeaderHalfHeightTextsView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        view.resources.getResourceName(R.id.article_header_without_image)
                )
        val primeImage = b_2.k(view, R.id.prime_image) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.prime_image)
            )
        // The root view must be a ConstraintLayout, or this cast throws during construction.
        binding = IncludedLayouts(view as ConstraintLayout, articleHeader, primeImage, 15)
    }

    override fun bindContent(item: ArticleContentItem) {
        // Any item that is not an ArticleItem throws ClassCastException here, before the type
        // check can log it.
        val model = (item as ArticleItem)
        if (model is ArticleNativeHeaderModel && model.type == ElementType.HALF_HEIGHT_HEADER) {
            val context = itemView.context
            // The float division is truncated by toInt below, so a display height of 1921 gives
            // 960.5 and then 960.
            val height =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height / 2f
            val layoutParams = (binding.secondView as ImageView).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.O = height.toInt()
            // The image loads at HIGH priority. FaceCropTransformation is used only when
            // isFaceCropEnabled is true; otherwise z5.h_2() is passed to v.
            Glide.with(context)
                .load(model.imageContent?.imageUrl)
                .priority(Priority.HIGH)
                .d(s5.p_2.b)
                .v(if (model.isFaceCropEnabled) FaceCropTransformation() else z5.h_2(), true)
                .into(binding.secondView as ImageView)
            (binding.firstView as ArticleHeaderHalfHeightTextsView).setModel(model)
            // The click listener is rebuilt on every bind, so it always refers to the most
            // recently bound model.
            binding.root.setOnClickListener(ToggleClickListener(model, 1))
            // The model has already passed the same check that onModelUpdated makes, so this call
            // returns without logging.
            onModelUpdated(model)
        } else {
            Log.d(TAG, "onModelBound: model wrong type $model")
        }
    }

    override fun bindStyle(item: ArticleContentItem) {
        onModelUpdated(item as ArticleItem)
    }

    /**
     * Returns silently for a HALF_HEIGHT_HEADER ArticleNativeHeaderModel and logs every other
     * model.
     */
    fun onModelUpdated(model: ArticleItem) {
        if (model is ArticleNativeHeaderModel && model.type == ElementType.HALF_HEIGHT_HEADER) {
            return
        }
        Log.d(TAG, "onModelUpdated: model wrong type $model")
    }

    companion object {
        val TAG: String = ArticleHalfHeightHeaderHolder::class.java.simpleName
    }
}
