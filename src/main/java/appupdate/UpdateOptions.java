package appupdate;

/** Stands in for Play Core's AppUpdateOptions: the update type (0 flexible, 1 immediate). */
public final class UpdateOptions {
    public final int updateType;

    private UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static Builder builder(int updateType) {
        return new Builder(updateType);
    }

    /** Builds the options. */
    public static final class Builder {
        private final int updateType;

        Builder(int updateType) {
            this.updateType = updateType;
        }

        public UpdateOptions build() {
            return new UpdateOptions(updateType);
        }
    }
}
