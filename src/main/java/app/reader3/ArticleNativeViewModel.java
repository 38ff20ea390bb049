/*
 * Holds the state for a natively rendered article and turns its content blocks into display
 * models. toModels walks the content items in order and maps each image, typed text block, nested
 * section or parent-issue reference to one model, recursing into sections so the output tree
 * mirrors the input. The compact flag is read during mapping and passed to every image model, so
 * it must be set before toModels is called to take effect.
 */
package app.reader3;

import androidx.fragment.app.x_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.data.article.ArticleNative;
import com.evdarix.onereader.data.article.ArticleNativeContent;
import com.evdarix.onereader.data.article.ImageContent;
import com.evdarix.onereader.data.article.ParentIssueContent;
import com.evdarix.onereader.data.article.SectionContent;
import com.evdarix.onereader.data.article.TextContent;
import com.evdarix.onereader.feature.article.model.ArticleNativeImageModel;
import com.evdarix.onereader.feature.article.model.ArticleNativeSectionModel;
import com.evdarix.onereader.feature.article.model.ArticleNativeTextModel;
import com.evdarix.onereader.feature.article.model.ArticleParentIssueModel;

import java.util.ArrayList;
import java.util.List;

import app.article.ArticleItem;
import app.article.ElementType;

import zg.r_2;

public final class ArticleNativeViewModel extends ViewModel {
    public ArticleNative article;
    public List items;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public DisplayMode displayMode;
    public boolean compact;
    public float fontScale;

    public ArticleNativeViewModel() {
        // items and the LiveData start from the same shared value.
        r_2 emptyList = r_2.s;
        this.items = emptyList;
        this.mutableState = new MutableLiveData(emptyList);
        // state is the same object as mutableState under a second name, so observers of state see
        // every value written through mutableState.
        this.state = this.mutableState;
        // Defaults are light display and unscaled text (1.0); compact keeps Java's default of
        // false.
        this.displayMode = DisplayMode.LIGHT;
        this.fontScale = 1.0F;
    }

    public final ArrayList<ArticleItem> toModels(List contents) {
        // The helper's result is used only as the list's initial capacity, so it does not change
        // what the method returns.
        ArrayList<ArticleItem> models = new ArrayList<>(zg.m_2.O(contents, 10));

        // The cast is unchecked; an element that is not ArticleNativeContent fails with
        // ClassCastException when it is reached.
        for (ArticleNativeContent content : (List<ArticleNativeContent>) contents) {
            ArticleItem result;
            if (content instanceof ImageContent) {
                result = new ArticleNativeImageModel((ImageContent) content, compact);
            } else if (content instanceof TextContent) {
                TextContent tc = (TextContent) content;
                // Each text type maps to the ElementType of the same meaning, with INTERTITLE
                // becoming INTER_TITLE, and any type not listed falls back to PARAGRAPH. A null
                // type makes the enum switch throw NullPointerException.
                switch (tc.getType()) {
                    case HEADING: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.HEADING);
                        break;
                    }

                    case PARAGRAPH: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.PARAGRAPH);
                        break;
                    }

                    case INTERTITLE: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.INTER_TITLE);
                        break;
                    }

                    case NOTE: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.NOTE);
                        break;
                    }

                    case SUB_THEME: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.SUB_THEME);
                        break;
                    }

                    case QUOTE_AUTHOR: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.QUOTE_AUTHOR);
                        break;
                    }

                    case QUOTE: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.QUOTE);
                        break;
                    }

                    case QUESTION: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.QUESTION);
                        break;
                    }

                    case ANSWER: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.ANSWER);
                        break;
                    }

                    case DROP_CAP: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.DROP_CAP);
                        break;
                    }

                    default: {
                        result = new ArticleNativeTextModel(tc.getContent(), ElementType.PARAGRAPH);
                    }
                }
            } else if (content instanceof SectionContent) {
                List sectionList = ((SectionContent) content).getItems();
                // The recursion uses the same compact value, so a section inside a section becomes
                // a section model whose list holds another section model.
                result = new ArticleNativeSectionModel(this.toModels(sectionList));
            } else {
                // Content of any other kind ends the whole mapping with an exception, so no
                // partial list is returned.
                if (!(content instanceof ParentIssueContent)) {
                    throw new x_2(null);
                }

                ParentIssueContent tc = (ParentIssueContent) content;
                result = new ArticleParentIssueModel(tc.getCoverUrl(), tc.getReleaseDate(), tc.getNumber(),
                        tc.getPage(), tc.getTitle());
            }

            // The output keeps the input's order and length, one model for each content item.
            models.add(result);
        }

        return models;
    }
}
