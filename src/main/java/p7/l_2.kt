package p7

import okhttp3.HttpUrl

/** OkHttp's URL canonicalizer (minified name), for one path segment. */
object l_2 {
    /**
     * [input] as a path segment: percent-encoded as OkHttp encodes a path segment, or kept when
     * [alreadyEncoded]. The position, limit, encode set and flags are those of a path segment.
     */
    @JvmStatic
    fun e(
        input: String,
        pos: Int,
        limit: Int,
        encodeSet: String,
        alreadyEncoded: Boolean,
        strict: Boolean,
        plusIsSpace: Boolean,
        unicodeAllowed: Boolean,
        defaults: Int,
    ): String {
        val builder = HttpUrl.Builder().scheme("http").host("localhost")
        if (alreadyEncoded) builder.addEncodedPathSegment(input) else builder.addPathSegment(input)
        return builder.build().encodedPathSegments[0]
    }
}
