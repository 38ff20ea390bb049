/*
 * A hit whose category and action must be non-empty. params holds a copy of the caller's map, so
 * later changes to that map do not reach the hit. timestamp starts at 0 and can be set afterwards.
 */
package app.tracking;

import common.Checks;

import java.util.HashMap;
import java.util.Map;

public final class HitData {
    public final String category;
    public final String action;
    public final boolean nonInteraction;
    public final Map params;
    public long timestamp = 0;

    public HitData(String category, String action, boolean nonInteraction, HashMap params) {
        Checks.checkNotEmpty(category);
        Checks.checkNotEmpty(action);
        this.category = category;
        this.action = action;
        this.nonInteraction = nonInteraction;
        this.params = new HashMap(params);
    }
}
