package app.download

import account.data.EntityDeleter
import account.data.PodcastDaoImpl
import account.data.PressDaoImpl
import account.data.SongDao
import account.data.VideoDaoImpl
import androidx.room.RoomDatabase

/** The media DAOs' deleteAll, as Room generates it: the rows go through the deletion adapter in one transaction. */
private fun deleteAll(database: RoomDatabase, adapter: EntityDeleter, items: List<*>) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
        adapter.handleMultiple(items.filterNotNull())
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}

fun SongDao.deleteAll(items: List<*>) = deleteAll(database, deletionAdapter, items)

fun PodcastDaoImpl.deleteAll(items: List<*>) = deleteAll(database, deletionAdapter, items)

fun PressDaoImpl.deleteAll(items: List<*>) = deleteAll(database, deletionAdapter, items)

fun VideoDaoImpl.deleteAll(items: List<*>) = deleteAll(database, deletionAdapter, items)
