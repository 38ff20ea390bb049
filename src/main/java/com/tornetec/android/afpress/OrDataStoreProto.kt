package com.tornetec.android.afpress

/**
 * The reader's stored-settings holder that App declares as a lazy injection and never reads, so
 * no member of it is used and Koin is never asked for it.
 */
class OrDataStoreProto
