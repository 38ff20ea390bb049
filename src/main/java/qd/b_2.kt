package qd

/** Gson's field-name annotation under its minified names. */
typealias b_2 = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
