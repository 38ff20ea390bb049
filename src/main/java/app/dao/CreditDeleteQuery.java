/*
 * Supplies the SQL for the two Credit deletes that CreditDao runs: variant 0 empties the table,
 * and any other variant deletes the rows whose id matches the one bound parameter.
 */
package app.dao;

import com.tornetec.android.core.data.persistance.MediaDatabase;
import room.SharedStatement;

public final class CreditDeleteQuery extends SharedStatement {
    // Selects which DELETE statement this instance prepares.
    public final int variant;

    public CreditDeleteQuery(MediaDatabase database, int i) {
        super(database);
        this.variant = i;
    }

    @Override // app.db.live.SharedStatement
    public final String createSql() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM Credit";
            default:
                return "DELETE FROM Credit WHERE id = ?";
        }
    }
}
