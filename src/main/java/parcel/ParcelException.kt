package parcel

/** play-services-basement's safe-parcel read error. */
typealias ParcelException = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
