/*
 * Supplies the SQL for shared DELETE statements, chosen by variant: 0 empties Config, 1 empties
 * Flight and 2 empties user, while any other value deletes the PressTicket rows for one pressId.
 */
package app.dao;

import app.db.live.AppDatabase;
import room.SharedStatement;

public final class DeleteQuery extends SharedStatement {
    // Selects which DELETE statement this instance prepares.
    public final int variant;
    public final Object owner;

    public DeleteQuery(Object dao, AppDatabase database, int i) {
        super(database);
        this.variant = i;
        this.owner = dao;
    }

    @Override // app.db.live.SharedStatement
    public final String createSql() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM Config";
            case 1:
                return "DELETE FROM Flight";
            case 2:
                return "DELETE FROM user";
            // Only this default statement has a placeholder, so its caller must bind parameter 1
            // before executing it.
            default:
                return "DELETE FROM PressTicket WHERE pressId = ?";
        }
    }
}
