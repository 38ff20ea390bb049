package app.json;

/**
 * The JSON parser that the Koin modules hold as a single (ServiceDefinitions index 17, resolved by
 * ServiceLocatorLambda kind 4). No caller reads through it yet, so it has no members; the parsing
 * itself is Gson's.
 */
public final class JsonParser {
}
