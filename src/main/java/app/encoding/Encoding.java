/*
 * Value type for an encoding name. Construction rejects null, and equality, hashing and the quoted
 * toString form depend only on the name.
 */
package app.encoding;

import strings.StringBuilders;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public final int hashCode() {
        // Equal names always produce equal hashes here, which keeps hashCode consistent with
        // equals.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return StringBuilders.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
