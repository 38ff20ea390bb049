/*
 * Keeps headers as one flat list of alternating names and values. add validates both parts before
 * storing them, while addLenient stores them as given. get searches from the end, so the newest
 * value for a name wins. removeAll deletes pairs by name, ignoring case, and build hands the whole
 * list to Headers.
 */
package app.registry

import android.content.Context

import app.mlkit.logging.HeaderValidator

import logging.LoggingInterceptor

import http.Headers

import client.ClientOptions

class HeadersBuilder {
  // Alternating header names and values; the context constructor stores interceptors here instead.
  @JvmField
  val namesAndValues: ArrayList<Any>

  constructor(): super() {
    namesAndValues = ArrayList(20)
  }

  constructor(variant: Int) : super() {
    namesAndValues = if (variant != 2) ArrayList() else ArrayList()
  }

  constructor(context: Context, options: ClientOptions) : super() {
    namesAndValues = ArrayList()
    if (options.loggingEnabled) {
      namesAndValues.add(LoggingInterceptor(context, options))
    }
  }

  fun add(name: String, value: String) {
    HeaderValidator.checkName(name)
    HeaderValidator.checkValue(value, name)
    addLenient(name, value)
  }

  fun addLenient(line: String) {
    // Searching from index 1 keeps a leading colon in the name, so ":status:200" gives name
    // ":status" and value "200".
    val s = line.indexOf(':', 1)
    when {
      s != -1 -> addLenient(line.substring(0, s), line.substring(s + 1))
      line[0] == ':' -> addLenient("", line.substring(1))
      else -> addLenient("", line)
    }
  }

  fun addLenient(name: String, value: String) {
    namesAndValues.add(name)
    // Only the value is trimmed; the name is stored exactly as passed.
    namesAndValues.add(value.trim())
  }

  operator fun get(name: String): String? {
    // i starts at the last name, so the most recently added duplicate is returned.
    for (i in namesAndValues.size - 2 downTo 0 step 2) {
      if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
        return namesAndValues[i + 1] as String
      }
    }
    return null
  }

  fun removeAll(name: String) {
    var i = 0
    while (i < namesAndValues.size) {
      if (name.equals(namesAndValues[i] as String, ignoreCase = true)) {
        namesAndValues.removeAt(i) // name
        namesAndValues.removeAt(i) // value
        // Steps back so the following += 2 rechecks index i, which now holds the next pair.
        i -= 2
      }
      i += 2
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun build(): Headers {
    return Headers((namesAndValues as List<String>).toTypedArray())
  }
}
