/*
 * Compares two list items for a diffing adapter. The type given at construction chooses the class
 * both methods cast to: 0 Song, 1 ArticleItem, 2 PageItem, 3 AdapterPageModel, 4 IArticle, 5 Page,
 * 6 RubricItem, and any other value SummaryItem. Items of another class make the cast throw
 * ClassCastException. For each type, areItemsTheSame and areContentsTheSame use different rules,
 * ranging from whole-object equality to a few chosen fields.
 */
package app.player;

import app.article.ArticleItem;
import app.article.PageItem;
import app.diff.MapCapacities;
import app.episode.Song;
import app.mlkit.logging.Intrinsics;
import app.pdf.AdapterPageModel;
import app.summary2.model.ArticleSummaryModel;
import app.summary2.model.SummaryLoadingModel;
import app.summary2.RubricItem;
import app.summary2.SummaryItem;

import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.product.Page;

public final class SongDiffCallback extends MapCapacities {
    public final int type;

    public SongDiffCallback(int i) {
        this.type = i;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean areEqual;
        switch (this.type) {
            case 0:
                // Songs count as equal in content when their songIds match, while areItemsTheSame
                // compares the whole Song objects.
                return Intrinsics.areEqual(((Song) oldItem).songId, ((Song) newItem).songId);
            case 1:
                return Intrinsics.areEqual((ArticleItem) oldItem, (ArticleItem) newItem);
            case 2:
                return Intrinsics.areEqual((PageItem) oldItem, (PageItem) newItem);
            case 3:
                // PDF page models are compared only by page number, so two models for page 3 match
                // even if their other fields differ.
                return ((app.pdf.AdapterPageModel) oldItem).page.getNumber() == ((AdapterPageModel) newItem).page.getNumber();
            case 4:
                IArticle iArticle = (IArticle) oldItem;
                IArticle iArticle2 = (IArticle) newItem;
                // Articles match in content when both title and images are equal; areItemsTheSame
                // uses title, subtitle and author instead.
                areEqual = (Intrinsics.areEqual(iArticle.getTitle(), iArticle2.getTitle()) && Intrinsics.areEqual(iArticle.getImages(), iArticle2.getImages()));
                break;
            case 5:
                return ((Page) oldItem).getNumber() == ((Page) newItem).getNumber();
            case 6:
                return Intrinsics.areEqual((RubricItem) oldItem, (RubricItem) newItem);
            default:
                // Summary items match in content whenever they report the same type value,
                // whatever else they hold.
                return ((SummaryItem) oldItem).getType() == ((SummaryItem) newItem).getType();
        }
        return areEqual;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                return Intrinsics.areEqual((Song) oldItem, (Song) newItem);
            case 1:
                return ((ArticleItem) oldItem).equals((ArticleItem) newItem);
            case 2:
                return ((PageItem) oldItem).equals((PageItem) newItem);
            case 3:
                return Intrinsics.areEqual((AdapterPageModel) oldItem, (AdapterPageModel) newItem);
            case 4:
                IArticle iArticle = (IArticle) oldItem;
                IArticle iArticle2 = (IArticle) newItem;
                return Intrinsics.areEqual(iArticle.getTitle(), iArticle2.getTitle()) && Intrinsics.areEqual(iArticle.getSubtitle(), iArticle2.getSubtitle()) && Intrinsics.areEqual(iArticle.getAuthor(), iArticle2.getAuthor());
            case 5:
                return Intrinsics.areEqual((Page) oldItem, (Page) newItem);
            case 6:
                return ((RubricItem) oldItem).equals((RubricItem) newItem);
            default:
                SummaryItem summaryItem = (SummaryItem) oldItem;
                SummaryItem summaryItem2 = (SummaryItem) newItem;
                // Two article summaries are the same item only when title, subtitle, rubric,
                // readingTime and imageLoader all match.
                if ((summaryItem instanceof ArticleSummaryModel) && (summaryItem2 instanceof ArticleSummaryModel)) {
                    ArticleSummaryModel articleSummaryModel = (ArticleSummaryModel) summaryItem;
                    ArticleSummaryModel articleSummaryModel2 = (ArticleSummaryModel) summaryItem2;
                    if (Intrinsics.areEqual(articleSummaryModel.title, articleSummaryModel2.title) && Intrinsics.areEqual(articleSummaryModel.subtitle, articleSummaryModel2.subtitle)
                            && Intrinsics.areEqual(articleSummaryModel.rubric, articleSummaryModel2.rubric) && Intrinsics.areEqual(articleSummaryModel.readingTime, articleSummaryModel2.readingTime)
                            && Intrinsics.areEqual(articleSummaryModel.imageLoader, articleSummaryModel2.imageLoader)) {
                        return true;
                    }
                    return false;
                }
                // A pair that mixes an article summary with a loading model, or that holds any
                // other SummaryItem kind, is never the same item.
                if (!(summaryItem instanceof SummaryLoadingModel) || !(summaryItem2 instanceof SummaryLoadingModel)) {
                    return false;
                }
                // Loading placeholders are the same item when their loadingId values are equal.
                if (((SummaryLoadingModel) summaryItem).loadingId == ((SummaryLoadingModel) summaryItem2).loadingId) {
                    return true;
                }
                return false;
        }
    }
}
