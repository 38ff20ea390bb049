package database

/** androidx.sqlite's database as the merged utilities name it. */
typealias SqliteDatabase = androidx.sqlite.db.SupportSQLiteDatabase
