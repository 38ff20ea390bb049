/*
 * Rubric list item carrying its RubricType and a selection flag that starts false.
 */
package app.summary2;

import app.content.ArticleContentItem;

public abstract class RubricItem extends ArticleContentItem {
    public boolean selected = false;

    public RubricItem(RubricType type) {
        super(type);
    }
}
