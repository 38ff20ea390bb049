/*
 * Plist value tags, declared in the order whose ordinals PlistParser.parseValue switches on.
 */
package app.plist;

public enum ValueType {
    INTEGER, STRING, REAL, DATA, DATE, DICT, ARRAY, TRUE, FALSE;

    ValueType() {
    }
}
