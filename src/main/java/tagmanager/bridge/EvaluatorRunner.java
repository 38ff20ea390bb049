package tagmanager.bridge;

import java.util.Map;

/** An app class that Tag Manager runs as a custom tag, named in the container. */
public interface EvaluatorRunner {
    void execute(Map<String, Object> parameters);
}
