package tagmanager.bridge;

import java.util.Map;

/** An app class that Tag Manager evaluates as a custom variable, named in the container. */
public interface ValueEvaluator {
    String getValue(Map<String, Object> parameters);
}
