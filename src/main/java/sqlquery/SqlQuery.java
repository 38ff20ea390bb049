package sqlquery;

import sqlprogram.SqlProgram;

/** androidx.sqlite's SupportSQLiteQuery, as the merged holders name it. */
public interface SqlQuery {
    String getSql();

    /** bindTo */
    void bindArgs(SqlProgram program);
}
