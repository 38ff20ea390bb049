/*
 * Severities from lowest to highest; TagLogger enables debug output only at ordinal 0, DEBUG.
 */
package app.logging;

public enum LogLevel
{
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE;
}
