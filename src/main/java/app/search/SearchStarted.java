/*
 * Search-input state holding a query text, with equality and hash based on text alone. When it is
 * the current input, search reads its text and replaces it with SearchTooShort or SearchRequested.
 * SearchStarted("abc") equals another SearchStarted("abc") but never a SearchRequested("abc"),
 * since equals requires a SearchStarted.
 */
package app.search;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import app.mlkit.logging.Intrinsics;

public final class SearchStarted extends SearchInput {
    public final String text;

    public SearchStarted(String text) {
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
        if (!(object instanceof SearchStarted)) {
            return false;
        }
        String string = ((SearchStarted)object).text;
        return Intrinsics.areEqual((Object)this.text, (Object)string);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return xb_2.k(new StringBuilder("SearchStarted(text="), (String)this.text, (char)')');
    }
}
