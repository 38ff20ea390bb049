/*
 * Carries one slide's caption, size and URL, and is Parcelable; writeToParcel and the Parcel
 * constructor share one field order: caption, width, height, url.
 */
package com.evdarix.onereader.data.product

import android.os.Parcel
import android.os.Parcelable

data class SlideShowImage(
    var caption: String?,
    val width: Float?,
    val height: Float?,
    var url: String?
) : Parcelable {

    /**
     * Reads the fields back in write order; the safe casts turn a missing width or height into
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caption)
        parcel.writeValue(width)
        parcel.writeValue(height)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Framework entry point for rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SlideShowImage> {
        override fun createFromParcel(parcel: Parcel): SlideShowImage {
            return SlideShowImage(parcel)
        }

        override fun newArray(size: Int): Array<SlideShowImage?> {
            return arrayOfNulls(size)
        }
    }
}
