/*
 * Search-input state that search sets when a query has fewer than three characters, such as "ab";
 * it keeps the rejected text. Equality and hash use text only, and equals accepts only another
 * SearchTooShort.
 */
package app.search;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import app.mlkit.logging.Intrinsics;

public final class SearchTooShort extends SearchInput {
    public final String text;

    public SearchTooShort(String text) {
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
        if (!(object instanceof SearchTooShort)) {
            return false;
        }
        String string = ((SearchTooShort)object).text;
        return Intrinsics.areEqual((Object)this.text, (Object)string);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The rendered text uses the label SearchErrorLength.
        return xb_2.k(new StringBuilder("SearchErrorLength(text="), (String)this.text, (char)')');
    }
}
