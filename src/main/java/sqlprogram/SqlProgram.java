package sqlprogram;

/** androidx.sqlite's SupportSQLiteProgram, as the merged holders name it (value before index for longs and doubles). */
public interface SqlProgram {
    void bindNull(int index);

    void bindLong(long value, int index);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
