/*
 * Identifies one page of a named PDF by its file name and zero-based-or-not page index. Equality
 * and hashing use both fields, so the pair works as a map or set key.
 */
package app.pdf;

import java.util.Objects;

public final class CachedPdfModel {
    public final String filename;
    public final int pageIndex;

    public CachedPdfModel(String filename, int pageIndex) {
        this.filename = filename;
        this.pageIndex = pageIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedPdfModel)) {
            return false;
        }
        CachedPdfModel other = (CachedPdfModel) o;
        if (!Objects.equals(filename, other.filename)) {
            return false;
        }
        return pageIndex == other.pageIndex;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so ("a", 2) hashes to 97*31+2 = 3009.
        return filename.hashCode() * 31 + Integer.hashCode(pageIndex);
    }

    @Override
    public final String toString() {
        return "CachedPdfModel(filename=" + filename + ", pageIndex=" + pageIndex + ")";
    }
}
