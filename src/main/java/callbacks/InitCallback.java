package callbacks;

import search.SearchListener;

/** The summary search bar's listener: it holds the summary screen (a BackHandlerFragment). */
public final class InitCallback implements SearchListener {
    public final Object fragment;

    public InitCallback(Object fragment) {
        this.fragment = fragment;
    }
}
