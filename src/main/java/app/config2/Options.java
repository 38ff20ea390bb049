/*
 * Holds two mutable flags, isCreatedAtStart and override, and compares and hashes them by value.
 */
package app.config2;

public final class Options {
    public boolean isCreatedAtStart;
    public boolean override;

    public Options(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Options) {
                Options other = (Options) obj;
                if ((this.isCreatedAtStart == other.isCreatedAtStart) &&
                        (this.override == other.override)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Gives 0 when both flags are false, 1 for override alone, 31 for isCreatedAtStart alone
        // and 32 for both. The flags are mutable, so an instance changed after being stored in a
        // hash set then hashes differently.
        return (((this.isCreatedAtStart ? 1 : 0) * 31) + (this.override ? 1 : 0));
    }

    public final String toString() {
        return
                "Options(isCreatedAtStart=" + this.isCreatedAtStart +
                ", override=" + this.override + ")";
    }
}
