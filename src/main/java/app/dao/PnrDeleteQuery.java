/*
 * Supplies one of two fixed DELETE statements for the Pnr table to SharedStatement, chosen by kind
 * when createSql runs.
 */
package app.dao;

import com.tornetec.android.core.data.persistance.MediaDatabase;

import room.SharedStatement;

public final class PnrDeleteQuery extends SharedStatement {
    // 0 deletes every Pnr, any other value keeps the 'VIPVIP' one
    public final int kind;

    public PnrDeleteQuery(MediaDatabase mediaDatabase, int i) {
        super(mediaDatabase);
        this.kind = i;
    }

    @Override
    public final String createSql() {
        // Any kind other than 0, e.g. 1 or -3, falls to the default and gets the filtered delete.
        switch (this.kind) {
            case 0:
                return "DELETE FROM Pnr";
            default:
                return "DELETE FROM Pnr WHERE id <> 'VIPVIP'";
        }
    }
}
