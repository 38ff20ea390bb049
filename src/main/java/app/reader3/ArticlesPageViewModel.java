/*
 * Turns a reader session's articles into page models (advertisement, web, loading or native pages)
 * and holds the display settings each page carries: display mode, text size and line spacing.
 * setArticles is the central path. For each native article it converts the content tree with
 * buildContentModels, picks a header layout from a forced setting or from image size, orientation,
 * screen size and word count, and may add a teaser for the following article, then merges the
 * result into pageItems by position. The constructor loads the three settings from
 * SharedPreferences and savePreferences writes them back, which updateDisplayMode triggers on each
 * change. setArticle, selectIndex and notifyArticleOpened track the current article, report it to
 * the session's ReaderListener and pass its first page to firstPage, while onConfigurationChanged
 * records orientation and screen size and rebuilds the pages.
 */
package app.reader3;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.Spanned;

import androidx.lifecycle.p1_2;
import androidx.lifecycle.q0_2;

import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.data.SharedPrefKeys;
import com.evdarix.onereader.data.article.ArticleImage;
import com.evdarix.onereader.data.article.ArticleImageType;
import com.evdarix.onereader.data.article.ArticleNative;
import com.evdarix.onereader.data.article.ArticleNativeContent;
import com.evdarix.onereader.data.article.ArticleNativeContentType;
import com.evdarix.onereader.data.article.ArticleWeb;
import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.article.ImageContent;
import com.evdarix.onereader.data.article.ParentIssueContent;
import com.evdarix.onereader.data.article.SectionContent;
import com.evdarix.onereader.data.article.TextContent;
import com.evdarix.onereader.data.session.ReaderListener;
import com.evdarix.onereader.data.session.ReaderSession;
import com.evdarix.onereader.feature.article.model.ArticleNativeHeaderModel;
import com.evdarix.onereader.feature.article.model.ArticleNativeImageModel;
import com.evdarix.onereader.feature.article.model.ArticleNativeSectionModel;
import com.evdarix.onereader.feature.article.model.ArticleNativeSpaceModel;
import com.evdarix.onereader.feature.article.model.ArticleNativeTextModel;
import com.evdarix.onereader.feature.article.model.ArticleParentIssueModel;
import com.evdarix.onereader.feature.article.model.ArticlesPageAdvertisementModel;
import com.evdarix.onereader.feature.article.model.ArticlesPageLoadingModel;
import com.evdarix.onereader.feature.article.model.ArticlesPageNativeModel;
import com.evdarix.onereader.feature.article.model.ArticlesPageWebModel;
import com.evdarix.onereader.feature.article.model.NextArticleModel;
import com.evdarix.onereader.feature.base.view.OrTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.article.ArticleItem;
import app.article.ElementType;
import app.article.PageItem;

import collections.ArticleContentsUtils;
import collections.CollectionAppender;
import collections.CollectionSizes;
import collections.CollectionsUtil;

import app.handlers.ActionHandler;

import app.mlkit.logging.CoroutineLauncher;

import html.HtmlConverter;

import text.StringChars;
import text.StringSplitter;

import app.articlecontent.ArticleHeader;

/**
 * Subclasses decide the toolbar header, whether a next-article teaser follows native articles, and
 * how content is refreshed or cleared; the final methods below share the fields declared here.
 */
abstract public class ArticlesPageViewModel extends p1_2 {
    public final SharedPreferences preferences;
    public final ReaderSession readerSession;

    public final q0_2 loadingState;
    public final q0_2 articlesLiveData;
    public final q0_2 pageItems;
    public final q0_2 toolbarState;
    public final q0_2<Boolean> bookmarkState;
    public final q0_2<Double> textSizeMultiplier;
    public final q0_2<Double> lineSpacingMultiplier;
    public final q0_2<DisplayMode> displayModeData;
    public final q0_2 firstPage;

    public final int brightness = -1;

    /**
     * Both flags stay false until onConfigurationChanged runs; setArticles reads them only when it
     * chooses a header layout automatically.
     */
    public boolean isLandscape = false;
    public boolean isLargeScreen = false;

    /**
     * Replaced by setArticles; the next-article lookup there and the fallback in
     * notifyArticleOpened both read this list.
     */
    public List<IArticle> articles;

    /**
     * Read by selectIndex, which compares the requested index against it but does not update it.
     */
    public int selectedIndex;

    /**
     * Assigned by setArticle; selectIndex reports it and notifyArticleOpened prefers it over the
     * first article of the list.
     */
    public IArticle currentArticle;

    public IArticle lastArticle;

    public ArticlesPageViewModel(ReaderSession readerSession, SharedPreferences sharedPreferences) {
        this.loadingState = new q0_2();
        this.articles = new ArrayList();
        this.articlesLiveData = new q0_2();
        this.pageItems = new q0_2(CollectionsUtil.INSTANCE);
        this.toolbarState = new q0_2();
        this.bookmarkState = new q0_2();
        this.textSizeMultiplier = new q0_2();
        this.lineSpacingMultiplier = new q0_2();
        // Starts at the mode derived from the reader settings; the saved preference read below
        // replaces it whenever getString returns non-null.
        this.displayModeData = new q0_2(DisplayMode.Companion.defaultFrom(readerSession.getReaderSettings()));
        this.firstPage = new q0_2();

        this.readerSession = readerSession;
        this.preferences = sharedPreferences;

        // DisplayMode.valueOf matches constant names, so this read relies on savePreferences
        // having stored a string equal to a constant's name; any other stored string makes valueOf
        // throw IllegalArgumentException. With nothing stored, the default AUTO string is parsed.
        String value = preferences.getString(SharedPrefKeys.DISPLAY_CONFIG.getKey(), DisplayMode.AUTO.toString());
        if (value != null) {
            DisplayMode savedMode = DisplayMode.valueOf(value);

            // A saved AUTO becomes LIGHT when the session settings disable auto display mode; any
            // other saved mode, or AUTO with auto mode enabled, is kept as is.
            boolean canSwitchToLight =
                    savedMode == DisplayMode.AUTO &&
                    readerSession.getReaderSettings().getShouldEnableAutoDisplayMode() == false;
            displayModeData.l(canSwitchToLight ? DisplayMode.LIGHT : savedMode);
        }

        // Defaults 1.5 and 1.0 match the fallbacks in savePreferences. The stored float is widened
        // to double, so a saved 1.1f comes back as about 1.100000023841858 rather than exactly
        // 1.1.
        lineSpacingMultiplier.l((double) preferences.getFloat(SharedPrefKeys.LINE_SPACING_CONFIG.getKey(), 1.5f));
        textSizeMultiplier.l((double) preferences.getFloat(SharedPrefKeys.TEXT_SIZE_CONFIG.getKey(), 1.0f));

        // Gives OrTextView a handler bound to this instance, and c() sets the field back to null.
        // Because the field is static, it refers to the most recently constructed instance until
        // some instance's c() runs.
        OrTextView.sharedCallback = new ActionHandler(this, 25);
    }

    public final void selectIndex(int index) {
        IArticle article = null;
        // Nothing happens for a negative index, for the already selected index, or when no article
        // is current. The listener and firstPage receive currentArticle; index only decides
        // whether the call happens. The caller (ArticleScrollListener) stores index in
        // selectedIndex right after this call.
        if (index != this.selectedIndex && index >= 0 && (article = this.currentArticle) != null) {
            ReaderListener readerListener = readerSession.getReaderListener();
            if (readerListener != null) {
                readerListener.onArticleChange(article);
            }

            this.firstPage.l(article.getFirstPage());
        }
    }

    /**
     * Lowercases the trimmed input with Locale.ROOT before HtmlConverter.fromHtml sees it, so
     * markup and text are both lowercased, then trims the converted text. Returns null when
     * nothing remains. Otherwise a period is appended only when the last character is a letter or
     * digit: converted text "hello world" becomes "hello world.", while "why?" is returned
     * unchanged.
     */
    public static String htmlToSentence(String str) {
        String lowercased = StringSplitter.trim(str).toString().toLowerCase(Locale.ROOT);

        Spanned formatted = HtmlConverter.fromHtml(lowercased, 0, null, null);
        String sentence = StringSplitter.trim(formatted.toString()).toString();

        boolean isEmpty = sentence.length() == 0;
        if (isEmpty) {
            return null;
        }

        char lastChar = StringChars.last(sentence);
        boolean isLetterOrDigit = Character.isLetterOrDigit(lastChar);
        if (isLetterOrDigit) {
            sentence = sentence.concat(".");
        }

        return sentence;
    }

    /**
     * Walks the content list depth first and returns, in document order, sentences from
     * TextContent nodes whose type is in types; a null list yields an empty list. Blank text, and
     * text that htmlToSentence turns into null, is dropped. SectionContent items are searched
     * recursively and their sentences appended in place, and other content kinds add nothing.
     * Every element is cast to ArticleNativeContent, so a list holding anything else throws
     * ClassCastException.
     */
    public static ArrayList<String> collectTexts(List collectedTexts, List types) {
        ArrayList<String> result = new ArrayList<>();
        List contents = collectedTexts;

        boolean isEmpty = contents == null;

        if (isEmpty) {
            return result;
        } else {
            Iterator iterator = contents.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                ArticleNativeContent content = (ArticleNativeContent) element;

                boolean isTextNode = content instanceof TextContent;
                if (isTextNode) {
                    TextContent textNode = (TextContent) content;
                    ArticleNativeContentType type = textNode.getType();

                    boolean isInTypes = types.contains(type);
                    if (isInTypes) {
                        String nodeContent = textNode.getContent();
                        boolean isBlank = StringSplitter.isBlank(nodeContent);

                        if (isBlank) {
                            nodeContent = null;
                        }

                        if (nodeContent != null) {
                            String sentence = htmlToSentence(nodeContent);

                            if (sentence != null) {
                                result.add(sentence);
                            }
                        }
                        // A matched text node ends its iteration here; text nodes whose type is
                        // not in types fall through to the section check below.
                        continue;
                    }
                }

                boolean isSectionNode = content instanceof SectionContent;
                if (isSectionNode) {
                    SectionContent sectionNode = (SectionContent) content;
                    List sectionItems = sectionNode.getItems();
                    List subtitles = collectTexts(sectionItems, types);

                    CollectionAppender.addAllTo(subtitles, result);
                }
            }
        }

        return result;
    }

    /**
     * Undoes the constructor's registration by clearing the static OrTextView callback, whichever
     * instance set it last.
     */
    @Override
    public final void c() {
        OrTextView.sharedCallback = null;
    }

    /**
     * Called by setArticle after currentArticle is updated; its result goes to toolbarState, and
     * getHeader casts that value back to ArticleHeader.
     */
    public abstract ArticleHeader buildToolbarState();

    /** The header the toolbar shows now (toolbarState's value); null before one was built. */
    public final ArticleHeader getHeader() {
        return (ArticleHeader) this.toolbarState.d();
    }

    public abstract void clearContent();

    public final void onConfigurationChanged(Configuration newConfig) {
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
        this.isLandscape = (newConfig.orientation == 2);

        // 15 is Configuration.SCREENLAYOUT_SIZE_MASK; the masked size is 3 for large and 4 for
        // xlarge screens, so both count as large, while small (1) and normal (2) do not.
        int mask = 15;
        Configuration frameworkConfig = newConfig;

        int layoutSize = mask & frameworkConfig.screenLayout;
        this.isLargeScreen = (layoutSize >= 3);

        // Rebuilds every page from the current list so header layouts reflect the new flags; the
        // merge in setArticles keeps existing page models that compare equal to the rebuilt ones.
        this.setArticles(articles);
    }

    public final void updateDisplayMode(DisplayMode displayMode) {
        q0_2 displayModeLiveData = this.displayModeData;
        // Only a mode different from the current one is stored and persisted, and savePreferences
        // then rewrites all three settings, not just the mode.
        if (displayMode != displayModeLiveData.d()) {
            displayModeLiveData.l(displayMode);
            savePreferences();
        }
    }

    /**
     * Maps each content element, in order, to one view model. The session's face-crop setting is
     * read once per call and passed to image models. Text becomes a text model typed by its
     * content type, and sections become section models built recursively. Anything else is cast to
     * ParentIssueContent, so an unexpected kind throws ClassCastException.
     */
    public final ArrayList buildContentModels(List list) {
        boolean faceCropEnabled = readerSession.getReaderSettings().isFaceCropEnabled();
        ArrayList models = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        for (ArticleNativeContent content : (List<ArticleNativeContent>) list) {
            ArticleItem model;
            if (content instanceof ImageContent) {
                model = new ArticleNativeImageModel((ImageContent) content, faceCropEnabled);
            } else if (content instanceof TextContent) {
                TextContent textContent = (TextContent) content;
                ArticleNativeContentType type = textContent.getType();
                ElementType paragraph = ElementType.PARAGRAPH;
                // Text types are matched by their position in ArticleNativeContentType
                switch (type.ordinal()) {
                    case 0:
                        model = new ArticleNativeTextModel(textContent.getContent(), paragraph);
                        break;
                    case 1:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.HEADING);
                        break;
                    case 2:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.INTER_TITLE);
                        break;
                    case 4:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.NOTE);
                        break;
                    case 11:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.QUOTE_AUTHOR);
                        break;
                    case 7:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.QUOTE);
                        break;
                    case 10:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.SUB_THEME);
                        break;
                    case 8:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.QUESTION);
                        break;
                    case 9:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.ANSWER);
                        break;
                    case 5:
                        model = new ArticleNativeTextModel(textContent.getContent(), ElementType.DROP_CAP);
                        break;
                    default:
                        model = new ArticleNativeTextModel(textContent.getContent(), paragraph);
                        break;
                }
            } else if (content instanceof SectionContent) {
                // Nested sections recurse, so each level gets its own model list and reads the
                // face-crop setting again.
                model = new ArticleNativeSectionModel(buildContentModels(((SectionContent) content).getItems()));
            } else {
                ParentIssueContent parentIssue = (ParentIssueContent) content;
                model = new ArticleParentIssueModel(parentIssue.getCoverUrl(), parentIssue.getReleaseDate(),
                        parentIssue.getNumber(), parentIssue.getPage(), parentIssue.getTitle());
            }
            models.add(model);
        }
        return models;
    }

    public abstract void refreshContent();

    public abstract boolean showNextArticle();

    public final void setArticle(IArticle article) {
        boolean safeBool = false;
        Boolean bookmarkStatus = null;

        // bookmarkState becomes true only when isBookmarked returns Boolean.TRUE; a null article,
        // a null status or false all give false.
        if (article != null) {
            bookmarkStatus = article.isBookmarked();
            safeBool = Objects.equals(bookmarkStatus, Boolean.TRUE);
        }

        q0_2 state = this.bookmarkState;
        state.l(safeBool);

        // Assigned before buildToolbarState runs below, so an implementation that reads
        // currentArticle sees the new article.
        this.currentArticle = article;

        if (article != null) {
            bookmarkStatus = article.isBookmarked();
        } else {
            bookmarkStatus = null;
        }

        state.l(Objects.equals(bookmarkStatus, Boolean.TRUE));

        this.toolbarState.l(this.buildToolbarState());
    }

    public final void setArticles(List value) {
        // Stored first because the next-article lookup further down searches this field and needs
        // the new list.
        this.articles = value;

        CollectionsUtil emptyList = CollectionsUtil.INSTANCE;
        ArrayList initialPageItems = new ArrayList();

        // Each article yields at most one page, in list order. Articles of a kind not handled here
        // yield none, so page positions can differ from article positions.
        for (IArticle article : (List<IArticle>) value) {
            PageItem currentModel;

            boolean isAd = article.isAdvertisement();
            if (isAd) {
                // Advertisements use only the first image entry. A null local path throws
                // NullPointerException through requireNonNull, and the page is sized by that
                // entry's ArticleImageType width and height.
                Map.Entry entry = (Map.Entry) ArticleContentsUtils.first(article.getImages().entrySet());

                ArticleImageType imageType = (ArticleImageType) entry.getKey();
                ArticleImage mediaObj = (ArticleImage) entry.getValue();

                String localFilePath = mediaObj.getLocalPath();
                Objects.requireNonNull(localFilePath);

                int desiredWidth = imageType.getWidth();
                int aspectRatioHeight = imageType.getHeight();

                currentModel = new ArticlesPageAdvertisementModel(localFilePath, desiredWidth, aspectRatioHeight);
            } else {
                boolean isWebArticle = article instanceof ArticleWeb;
                if (isWebArticle) {
                    ArticleWeb webArticle = (ArticleWeb) article;
                    String targetUrl = webArticle.getUrl();
                    currentModel = new ArticlesPageWebModel(targetUrl);
                } else {
                    boolean isNative = article instanceof ArticleNative;
                    if (isNative) {
                        ArticleNative nativeArticle = (ArticleNative) article;

                        // An article whose contents are null gets a loading page instead of
                        // content models.
                        boolean isPlaceholder = nativeArticle.getContents() == null;
                        if (isPlaceholder) {
                            currentModel = new ArticlesPageLoadingModel();
                        } else {
                            List<ArticleNativeContent> contents = nativeArticle.getContents();
                            List nativeModels;

                            if (contents != null) {
                                ArrayList contentModels = ArticleContentsUtils.toMutableList(this.buildContentModels(contents));
                                nativeModels = contentModels;

                                ReaderSession session = this.readerSession;
                                // A layout forced by the reader settings wins; the article's own
                                // forced layout applies only when the settings give none.
                                IArticle.Layout forceMode = session.getReaderSettings().getArticleForceLayout();

                                if (forceMode == null) {
                                    forceMode = nativeArticle.getForceLayout();
                                }

                                boolean faceCrop = session.getReaderSettings().isFaceCropEnabled();

                                ArticleImage articleImage = (ArticleImage) nativeArticle.getImages().get(ArticleImageType.DEFAULT);
                                ImageContent headerImageObj = (articleImage != null) ? articleImage.getContent() : null;

                                ElementType itemTypeInit = ElementType.NO_IMAGE_HEADER;

                                String rubric = nativeArticle.getRubric();
                                String title = nativeArticle.getTitle();
                                String extraPara1 = nativeArticle.getSubtitle();
                                String para1 = nativeArticle.getSurTitle();
                                String signer = nativeArticle.getAuthor();
                                String readingTimeStr = nativeArticle.getReadingTime();

                                // The header starts as NO_IMAGE_HEADER and keeps that type unless
                                // a branch below changes it.
                                ArticleNativeHeaderModel headerModel = new ArticleNativeHeaderModel(itemTypeInit, faceCrop, rubric, title, extraPara1, para1, signer, readingTimeStr, headerImageObj, null);

                                String imageCaption = CoroutineLauncher.getCaption(headerImageObj);

                                ElementType fullHeight = ElementType.FULL_HEIGHT_HEADER;
                                ElementType halfHeight = ElementType.HALF_HEIGHT_HEADER;
                                ElementType halfWidth = ElementType.HALF_WIDTH_HEADER;
                                ElementType noImage = itemTypeInit;

                                // Header type forced by the settings or the article itself
                                ElementType layoutItemType = null;
                                if (forceMode != null) {
                                    switch (forceMode) {
                                        case FULL_HEIGHT:
                                            layoutItemType = fullHeight;
                                            break;
                                        case HALF_HEIGHT:
                                            layoutItemType = halfHeight;
                                            break;
                                        case HALF_WIDTH:
                                            layoutItemType = halfWidth;
                                            break;
                                        case NO_IMAGE:
                                            layoutItemType = noImage;
                                            break;
                                        // Any other Layout constant maps to null, which sends the
                                        // article down the automatic path below.
                                        default:
                                            layoutItemType = null;
                                            break;
                                    }
                                }

                                ElementType captionPlaceholder = ElementType.CAPTION;

                                // A forced layout applies only when a header image exists.
                                // Half-height and full-height headers put a caption item first in
                                // the body, half-width adds nothing, and NO_IMAGE moves the image
                                // into the body as its first item.
                                if (layoutItemType != null && headerImageObj != null) {
                                    if (layoutItemType == halfHeight) {
                                        headerModel.setType(halfHeight);
                                        contentModels.add(0, new ArticleNativeTextModel(imageCaption, captionPlaceholder));
                                    } else if (layoutItemType == fullHeight) {
                                        headerModel.setType(fullHeight);
                                        contentModels.add(0, new ArticleNativeTextModel(imageCaption, captionPlaceholder));
                                    } else if (layoutItemType == halfWidth) {
                                        headerModel.setType(halfWidth);
                                    } else {
                                        headerModel.setType(noImage);
                                        contentModels.add(0, new ArticleNativeImageModel(headerImageObj, faceCrop));
                                    }
                                } else {
                                    // Pick the header type from the image size, the screen and the article length
                                    Integer wordsInBody;
                                    // Automatic layout needs a header image and a word count of at
                                    // least 500; otherwise the header is NO_IMAGE. For example, a
                                    // 400-word article with a large image gets a NO_IMAGE header,
                                    // and its image becomes the first body item.
                                    if (headerImageObj != null && (wordsInBody = nativeArticle.getWordCount()) != null
                                            && wordsInBody.intValue() >= 500) {
                                        // In landscape only large screens change the type. An
                                        // image wider than tall and at least 1100 wide gets a
                                        // full-height header with a caption, and one taller than
                                        // wide and at least 1100 high gets a half-width header.
                                        // Everything else, including every image on a non-large
                                        // landscape screen, keeps NO_IMAGE.
                                        if (this.isLandscape) {
                                            if (this.isLargeScreen) {
                                                if (headerImageObj.getWidth() <= headerImageObj.getHeight() || headerImageObj.getWidth() < 1100) {
                                                    if (headerImageObj.getHeight() > headerImageObj.getWidth()
                                                            && headerImageObj.getHeight() >= 1100) {
                                                        headerModel.setType(halfWidth);
                                                    }
                                                } else {
                                                    headerModel.setType(fullHeight);
                                                    ArticleNativeTextModel cap = new ArticleNativeTextModel(imageCaption, captionPlaceholder);
                                                    contentModels.add(0, cap);
                                                }
                                            }
                                        } else if (headerImageObj.getHeight() > headerImageObj.getWidth()) {
                                            int imageHeight = headerImageObj.getHeight();
                                            boolean fullHeightEligible;
                                            if (this.isLargeScreen) {
                                                fullHeightEligible = imageHeight >= 1100;
                                            } else {
                                                fullHeightEligible = imageHeight >= 800;
                                            }

                                            if (fullHeightEligible) {
                                                headerModel.setType(fullHeight);
                                                ArticleNativeTextModel tc = new ArticleNativeTextModel(imageCaption, captionPlaceholder);
                                                contentModels.add(0, tc);
                                            }
                                        } else {
                                            // For images at least as wide as tall, large screens
                                            // use half-height for heights 600 to 1100. Other
                                            // screens use half-height only for heights 500 to 800
                                            // with widths 640 to 800. For example, 800 wide by 600
                                            // high on a non-large screen gives half-height, while
                                            // 1200 by 700 stays NO_IMAGE.
                                            int imageHeight = headerImageObj.getHeight();
                                            if (600 <= imageHeight && imageHeight < 1101 && this.isLargeScreen) {
                                                headerModel.setType(halfHeight);
                                                ArticleNativeTextModel tca = new ArticleNativeTextModel(imageCaption, captionPlaceholder);
                                                contentModels.add(0, tca);
                                            } else {
                                                int imagePixelHeight = headerImageObj.getHeight();
                                                if (500 <= imagePixelHeight && imagePixelHeight < 801) {
                                                    int imagePixelWidth = headerImageObj.getWidth();
                                                    if (640 <= imagePixelWidth && imagePixelWidth < 801 && !this.isLargeScreen) {
                                                        headerModel.setType(halfHeight);
                                                        ArticleNativeTextModel tcb = new ArticleNativeTextModel(imageCaption, captionPlaceholder);
                                                        contentModels.add(0, tcb);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        headerModel.setType(noImage);
                                    }

                                    // Whichever branch left the header as NO_IMAGE, an existing
                                    // header image still appears, as the first body item.
                                    ElementType headerTypeRef = headerModel.getType();
                                    if (headerTypeRef == noImage && headerImageObj != null) {
                                        ArticleNativeImageModel imageModel = new ArticleNativeImageModel(headerImageObj, faceCrop);
                                        contentModels.add(0, imageModel);
                                    }
                                }

                                // Inserted at index 0 after the caption or image items, so the
                                // page starts with the header, followed by whatever those branches
                                // added.
                                contentModels.add(0, headerModel);

                                // The teaser for the following article goes after the body, and
                                // only when the subclass enables it.
                                boolean nextArticleEnabled = this.showNextArticle();
                                if (nextArticleEnabled) {
                                    faceCrop = session.getReaderSettings().isFaceCropEnabled();

                                    Iterator articleIterator = this.articles.iterator();

                                    // Finds the first article in the list whose id equals this
                                    // article's id, or -1 when none matches.
                                    int indexCounter = 0;
                                    while (true) {
                                        if (!articleIterator.hasNext()) {
                                            indexCounter = -1;
                                            break;
                                        }
                                        IArticle loopArticle = (IArticle) articleIterator.next();
                                        if (Objects.equals(nativeArticle.getId(), loopArticle.getId())) {
                                            break;
                                        }
                                        indexCounter++;
                                    }

                                    Number currentArticleIndex = indexCounter;
                                    int foundIndex = currentArticleIndex.intValue();

                                    // No teaser is added when the article is not found or is the
                                    // last one. For example, with three articles, index 1 gives a
                                    // teaser for index 2, while index 2 fails because 2 >= 3 - 1.
                                    if (foundIndex < 0 || foundIndex >= this.articles.size() - 1) {
                                        currentArticleIndex = null;
                                    }

                                    if (currentArticleIndex != null) {
                                        int nextIndex = currentArticleIndex.intValue();
                                        IArticle nextArticle = (IArticle) this.articles.get(nextIndex + 1);

                                        ArticleImage nextImage = (ArticleImage) nextArticle.getImages().get(ArticleImageType.DEFAULT);
                                        ImageContent nextImageContent = (nextImage != null) ? nextImage.getContent() : null;
                                        String readingTime = nextArticle.getReadingTime();
                                        String nextArticleTitle = nextArticle.getTitle();
                                        Boolean isAdvertisementData = nextArticle.isAdvertisement();

                                        NextArticleModel nextArticleModel = new NextArticleModel(nextImageContent, faceCrop, readingTime, nextArticleTitle, isAdvertisementData);
                                        contentModels.add(nextArticleModel);
                                    }
                                }

                                // A space item ends every native page that has contents, placed
                                // after the teaser if there is one.
                                ArticleNativeSpaceModel spaceModel = new ArticleNativeSpaceModel();
                                contentModels.add(spaceModel);
                            } else {
                                nativeModels = emptyList;
                            }

                            currentModel = new ArticlesPageNativeModel(nativeModels);
                        }
                    } else {
                        currentModel = null;
                    }
                }

                // Every page model gets the current text size and line spacing values plus the
                // display mode, with a missing mode treated as AUTO.
                if (currentModel != null) {
                    currentModel.setTextSizeMultiplier((Double) this.textSizeMultiplier.d());

                    Double spacingScale = (Double) this.lineSpacingMultiplier.d();
                    currentModel.setLineSpacingMultiplier(spacingScale);

                    DisplayMode displayMode = (DisplayMode) this.displayModeData.d();
                    boolean keepMode = displayMode == null;

                    if (keepMode) {
                        displayMode = DisplayMode.AUTO;
                    }

                    currentModel.setDisplayMode(displayMode);
                }
            }

            if (currentModel != null) {
                initialPageItems.add(currentModel);
            }
        }

        // Existing page models are kept and only replaced where they changed
        q0_2 pageStream = this.pageItems;

        List initialAccumulator = (List) pageStream.d();
        if (initialAccumulator == null) {
            initialAccumulator = new ArrayList();
        }

        ArrayList merged = new ArrayList(initialAccumulator);

        // Walks the new pages by position. A page that differs replaces the old one, an equal page
        // leaves the old instance in place, and a position one past the end appends. For example,
        // old [A, B] and new [A, C, D] give [A, C, D] with the original A kept.
        int pageIndex = 0;
        for (Object item : initialPageItems) {
            PageItem page = (PageItem) item;

            if (merged.size() > pageIndex && !Objects.equals(merged.get(pageIndex), page)) {
                merged.set(pageIndex, page);
            } else if (merged.size() == pageIndex) {
                merged.add(page);
            }
            pageIndex++;
        }

        // The merged result is a fresh list, so the list previously held by pageItems is not
        // modified.
        pageStream.l(merged);
    }

    public final void notifyArticleOpened() {
        IArticle article = this.currentArticle;

        // Without a current article, the first article in the list is used; if the list is empty
        // as well, nothing is reported and firstPage is left alone.
        if (article == null) {
            List articleList = this.articles;
            article = null;
            if (!articleList.isEmpty()) {
                article = (IArticle) this.articles.get(0);
            }
        }

        if (article != null) {
            ReaderSession readerSession = this.readerSession;
            ReaderListener rl = readerSession.getReaderListener();

            if (rl != null) {
                rl.onArticlesOpened(article);
            }

            q0_2 firstPageLive = this.firstPage;
            firstPageLive.l(article.getFirstPage());
        }
    }

    public final void savePreferences() {
        // Writes all three display settings through one editor and ends with apply(), which
        // updates the in-memory preferences at once and writes to disk in the background.
        SharedPreferences.Editor editor = this.preferences.edit();

        SharedPrefKeys config = SharedPrefKeys.DISPLAY_CONFIG;
        String keyStr = config.getKey();
        DisplayMode enumVal = (DisplayMode) this.displayModeData.d();

        String valueToSave;

        // A missing mode is saved as AUTO, and missing multipliers fall back to the constructor's
        // defaults of 1.5 and 1.0.
        if (enumVal == null || (valueToSave = enumVal.toString()) == null) {
            DisplayMode auto = DisplayMode.AUTO;
            valueToSave = auto.toString();
        }

        SharedPreferences.Editor writer = editor.putString(keyStr, valueToSave);
        SharedPrefKeys spaceKey = SharedPrefKeys.LINE_SPACING_CONFIG;
        String spaceKeyValue = spaceKey.getKey();

        Double spaceVal = (Double) this.lineSpacingMultiplier.d();
        float floatSpace;

        boolean spaceNull = spaceVal == null;
        if (spaceNull) {
            floatSpace = (float) 1.5;
        } else {
            // Narrowing to float can change the value slightly: 1.1 is stored as 1.1f, which the
            // constructor reads back as about 1.100000023841858.
            floatSpace = (float) spaceVal.doubleValue();
        }

        SharedPreferences.Editor spaceWriter = writer.putFloat(spaceKeyValue, floatSpace);
        SharedPrefKeys textKey = SharedPrefKeys.TEXT_SIZE_CONFIG;
        String textKeyValue = textKey.getKey();

        Double sizeVal = (Double) this.textSizeMultiplier.d();
        float floatSize = sizeVal == null ? (float) 1.0 : (float) sizeVal.doubleValue();
        SharedPreferences.Editor finalWriter = spaceWriter.putFloat(textKeyValue, floatSize);

        finalWriter.apply();
    }
}
