package app.model;

import java.io.Serializable;

/**
 * A campaign's targeting options: their id, when they last changed and the rule itself as the
 * service's JSON text. Stored in the campaign's row as Java-serialized bytes.
 */
public final class TargetingRule implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String targetingOptionsId;
    public final String updatedAt;
    public final String rule;

    public TargetingRule(String targetingOptionsId, String updatedAt, String rule) {
        this.targetingOptionsId = targetingOptionsId;
        this.updatedAt = updatedAt;
        this.rule = rule;
    }
}
