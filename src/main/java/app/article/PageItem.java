/*
 * Holds a page's text-size and line-spacing multipliers plus three callbacks (nav toggle, click,
 * nav visibility), with the PageType passed to ArticleContentItem. It mirrors ArticleItem but adds
 * the visibility query, and every value is null until its final setter runs.
 */
package app.article;

import app.content.ArticleContentItem;
import app.function.BinaryAction;
import app.function.NoArgAction;
import app.function.UnaryAction;

public abstract class PageItem extends ArticleContentItem {
    public final Double getTextSizeMultiplier() { return textSizeMultiplier; }
    public final Double getLineSpacingMultiplier() { return lineSpacingMultiplier; }
    public final UnaryAction getOnToggleNavListener() { return onToggleNavListener; }
    public final BinaryAction getOnClickListener() { return onClickListener; }
    /**
     * Returns the NoArgAction itself, not a flag; callers invoke it and cast the untyped Object
     * result.
     */
    public final NoArgAction isNavVisible() { return isNavVisible; }

    public final void setTextSizeMultiplier(Double textSizeMultiplier) { this.textSizeMultiplier = textSizeMultiplier; }
    public final void setLineSpacingMultiplier(Double lineSpacingMultiplier) { this.lineSpacingMultiplier = lineSpacingMultiplier; }
    public final void setOnToggleNavListener(UnaryAction onToggleNavListener) { this.onToggleNavListener = onToggleNavListener; }
    public final void setOnClickListener(BinaryAction onClickListener) { this.onClickListener = onClickListener; }
    public final void setNavVisible(NoArgAction isNavVisible) { this.isNavVisible = isNavVisible; }

    public PageItem(PageType pageType) {
        super(pageType);
    }

    /**
     * Declared after the constructor, yet these initializers still run as part of construction,
     * right after the super call returns and before the constructor body.
     */
    private Double textSizeMultiplier = null;
    private Double lineSpacingMultiplier = null;
    private NoArgAction isNavVisible = null;
    private UnaryAction onToggleNavListener = null;
    private BinaryAction onClickListener = null;
}
