package trace;

import android.os.Trace;

import java.util.HashMap;

/** Stands in for ML Kit's trace section: a named systrace section, opened and closed around a task. */
public class TraceSection {
    /** Sections by name, each made once. */
    public static final HashMap SECTIONS = new HashMap();

    public final String name;

    public TraceSection(String name) {
        this.name = name;
    }

    public void start() {
        Trace.beginSection(name);
    }

    public void close() {
        Trace.endSection();
    }
}
