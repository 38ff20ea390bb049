package app.summary;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evdarix.onereader.feature.base.view.OrTextView;

/** View binding of an article's "next article" block (or_article_next_article). */
public final class NextArticleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final OrTextView articleTitle;
    public final ImageView coverImage;
    public final OrTextView next;
    public final AppCompatImageView nextButton;
    public final View nextSeparator;
    public final ConstraintLayout rootLayout;
    public final Group readingTimeGroup;
    public final AppCompatImageView readingTimeImage;
    public final OrTextView readingTimeText;

    public NextArticleBinding(ConstraintLayout root, OrTextView articleTitle, ImageView coverImage, OrTextView next,
            AppCompatImageView nextButton, View nextSeparator, ConstraintLayout rootLayout, Group readingTimeGroup,
            AppCompatImageView readingTimeImage, OrTextView readingTimeText) {
        this.root = root;
        this.articleTitle = articleTitle;
        this.coverImage = coverImage;
        this.next = next;
        this.nextButton = nextButton;
        this.nextSeparator = nextSeparator;
        this.rootLayout = rootLayout;
        this.readingTimeGroup = readingTimeGroup;
        this.readingTimeImage = readingTimeImage;
        this.readingTimeText = readingTimeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
