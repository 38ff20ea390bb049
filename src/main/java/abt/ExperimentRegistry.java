package abt;

/**
 * Stands in for Firebase A/B Testing, which is not served here. Remote config only keeps it; no
 * experiment is ever reported to it.
 */
public final class ExperimentRegistry {
}
