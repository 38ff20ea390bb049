package app.client

/** Receives an API component's log lines; the travel config supplies none. */
interface ComponentLogger
