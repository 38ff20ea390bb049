/*
 * Twenty element kinds an ArticleItem is built with; ordinals follow declaration order, starting
 * at IMAGE as zero.
 */
package app.article;

public enum ElementType {
    IMAGE,
    FULL_HEIGHT_HEADER,
    HALF_HEIGHT_HEADER,
    NO_IMAGE_HEADER,
    HALF_WIDTH_HEADER,
    PARAGRAPH,
    NOTE,
    INTER_TITLE,
    SECTION,
    HEADING,
    QUESTION,
    ANSWER,
    QUOTE,
    QUOTE_AUTHOR,
    SUB_THEME,
    DROP_CAP,
    CAPTION,
    PARENT_ISSUE,
    NEXT_ARTICLE,
    EMPTY_BOTTOM_PADDING;
}
