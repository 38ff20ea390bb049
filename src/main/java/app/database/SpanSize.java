package app.database;

import app.migration.Migration;

public final class SpanSize extends Migration {
    public final int spanSize;

    public SpanSize(int spanSize) {
        // Arguments are (n-1, n) for 2 to 10, (11, 12) for 1, and (10, 11) for any other value.
        super(spanSize == 1 ? 11 : spanSize >= 2 ? spanSize <= 10 ? spanSize - 1 : 10 : 10, spanSize == 1 ? 12 : spanSize >= 2 ? spanSize <= 10 ? spanSize : 11 : 11);
        this.spanSize = spanSize;
    }
}
