package app.image;

/** The header of a TIFF block as the orientation reader fills it: its byte order and first offset. */
public final class ExifHeader {
    public boolean littleEndian;
    public int offset;

    public ExifHeader(int unused) {
    }
}
