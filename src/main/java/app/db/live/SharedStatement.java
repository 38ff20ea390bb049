/*
 * Lends out compiled statements for the SQL from createSql. The first caller gets a cached
 * statement that is compiled once, and each caller arriving while it is in use gets a freshly
 * compiled one.
 */
package app.db.live;

import java.util.concurrent.atomic.AtomicBoolean;

import u1.CompiledStatement;
import u1.SqliteDatabase;

public abstract class SharedStatement {

  public final AppDatabase database;

  public final AtomicBoolean inUse = new AtomicBoolean(false);

  public volatile CompiledStatement cachedStatement;

  public SharedStatement(AppDatabase database) {
    this.database = database;
  }

  public abstract String createSql();

  public final CompiledStatement acquire() {
    database.checkAccess();
    CompiledStatement statement;
    // inUse guards the cached statement, which is compiled lazily on the first claim and then
    // reused.
    if (inUse.compareAndSet(false, true)) {
      if (cachedStatement == null) {
        String sql = createSql();
        database.checkAccess();
        database.checkTransaction();
        SqliteDatabase sqliteDatabase = (SqliteDatabase) database.openHelper.getDatabase();
        cachedStatement = new CompiledStatement(sqliteDatabase.database.compileStatement(sql));
      }
      statement = cachedStatement;
    } else {
      // the shared statement is in use, so hand out a fresh one
      String sql = createSql();
      database.checkAccess();
      database.checkTransaction();
      SqliteDatabase sqliteDatabase = (SqliteDatabase) database.openHelper.getDatabase();
      statement = new CompiledStatement(sqliteDatabase.database.compileStatement(sql));
    }
    return statement;
  }

  /**
   * Only handing back the cached statement clears inUse. A fresh statement from the else branch
   * leaves the flag alone.
   */
  public final void release(CompiledStatement statement) {
    if (statement == cachedStatement) {
      inUse.set(false);
    }
  }
}
