package pd

/** Gson under its name. */
typealias Gson = com.google.gson.Gson
