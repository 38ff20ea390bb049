/*
 * Search-input state for a query that passed the length check in SearchViewModel.search, set just
 * before the text goes to the provider. Equality and hash depend only on text. Two
 * SearchRequested("abc") are equal, but SearchRequested("abc") never equals SearchStarted("abc"),
 * because equals requires a SearchRequested.
 */
package app.search;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import app.mlkit.logging.Intrinsics;

public final class SearchRequested extends SearchInput {
    public final String text;

    public SearchRequested(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchRequested)) {
            return false;
        }
        String string = ((SearchRequested)object).text;
        return Intrinsics.areEqual((Object)this.text, (Object)string);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return xb_2.k(new StringBuilder("SearchRequested(text="), (String)this.text, (char)')');
    }
}
