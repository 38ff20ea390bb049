package app.home.listeners;

import app.pdf.CachedPdfModel;
import com.evdarix.onereader.repository.BaseListener;

import kotlin.Unit;

/**
 * Click and load callbacks chosen by kind. Kind 6 is a reader page loaded (file name, page index),
 * handed to the reader's listener as a CachedPdfModel. Kinds 1 to 5 (the media lists' and search
 * results' clicks) are written against AbstractMediaListFragment and the detail activities, which
 * do not compile yet; they join this class when those do.
 */
public final class MediaClickHandler implements jh.c_2 {
    public final Object target;
    public final int kind;

    public MediaClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((BaseListener) target).onSuccessListener(new CachedPdfModel((String) first, ((Number) second).intValue()));
        return Unit.INSTANCE;
    }
}
