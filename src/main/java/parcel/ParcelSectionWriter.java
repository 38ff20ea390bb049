/*
 * Writes and reads keyed sections in a Parcel. Each section starts with an int size and an int
 * key; the size is written as 0 and patched once the next section begins. Reading walks these
 * headers forward from readPosition up to endPosition. copy opens a nested reader that runs from
 * the current data position to the end of the section just found, sharing the same three maps.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import collection.CompactMap;

import text.StringBuilders;

public final class ParcelSectionWriter extends SectionedParcel {

    public final SparseIntArray positions;
    public int currentKey;

    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int readPosition;
    public int sectionKey;
    public final String tag;

    public ParcelSectionWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CompactMap(), new CompactMap(), new CompactMap());
    }

    @Override
    public final ParcelSectionWriter copy() {
        return new ParcelSectionWriter(parcel, parcel.dataPosition(), readPosition == startPosition ? endPosition : readPosition,
                StringBuilders.concat(new StringBuilder(), tag, "  "), first, second, third);
    }

    @Override
    public final boolean seekKey(int key) {
        while (readPosition < endPosition) {
            if (sectionKey == key) return true;
            // keys are compared in the order of their decimal string form
            if (String.valueOf(sectionKey).compareTo(String.valueOf(key)) > 0) break;
            // Each stored size includes its own header, so adding it to readPosition lands on the
            // next header.
            parcel.setDataPosition(readPosition);
            int length = parcel.readInt();
            sectionKey = parcel.readInt();
            readPosition += length;
        }
        return sectionKey == key;
    }

    @Override
    public final void beginSection(int key) {
        // A currentKey of -1 means no section is open, so the first call patches nothing; this
        // class writes a section's size only when the next section begins.
        if (currentKey >= 0) {
            int position = positions.get(currentKey);
            int tmpPosition = parcel.dataPosition();
            parcel.setDataPosition(position);
            parcel.writeInt(tmpPosition - position);
            parcel.setDataPosition(tmpPosition);
        }
        currentKey = key;
        positions.put(key, parcel.dataPosition());
        parcel.writeInt(0);       // Zero size for later
        parcel.writeInt(key);     // Add key to section header
    }

    {
        positions = new SparseIntArray();
        currentKey = -1;
        sectionKey = -1;
    }

    public ParcelSectionWriter(Parcel parcel, int startPosition, int endPosition, String tag, CompactMap first, CompactMap second, CompactMap third) {
        super(first, second, third);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.tag = tag;
    }
}
