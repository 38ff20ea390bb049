/*
 * Carries an ArticleContentItem's text-size and line-spacing multipliers plus a nav-toggle and a
 * click callback, with the ElementType handed straight to the superclass. Each value starts null
 * and is read and written only through final accessors, so subclasses can't change how it is
 * stored.
 */
package app.article;

import app.content.ArticleContentItem;
import app.function.BinaryAction;
import app.function.UnaryAction;

public abstract class ArticleItem extends ArticleContentItem {
    /**
     * Boxed so that null can stand for no multiplier having been set, distinct from any number.
     */
    private Double textSizeMultiplier = null;
    private Double lineSpacingMultiplier = null;
    private UnaryAction onToggleNavListener = null;
    private BinaryAction onClickListener = null;

    public final Double getTextSizeMultiplier() { return textSizeMultiplier; }
    public final Double getLineSpacingMultiplier() { return lineSpacingMultiplier; }
    public final UnaryAction getOnToggleNavListener() { return onToggleNavListener; }
    public final BinaryAction getOnClickListener() { return onClickListener; }

    public final void setTextSizeMultiplier(Double textSizeMultiplier) { this.textSizeMultiplier = textSizeMultiplier; }
    public final void setLineSpacingMultiplier(Double lineSpacingMultiplier) { this.lineSpacingMultiplier = lineSpacingMultiplier; }
    public final void setOnToggleNavListener(UnaryAction onToggleNavListener) { this.onToggleNavListener = onToggleNavListener; }
    public final void setOnClickListener(BinaryAction onClickListener) { this.onClickListener = onClickListener; }

    /**
     * The element kind is not kept here; the superclass constructor receives it.
     */
    public ArticleItem(ElementType type) {
        super(type);
    }
}
