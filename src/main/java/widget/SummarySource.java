package widget;

import androidx.preference.Preference;

/** Provides the summary text shown for a preference. */
public interface SummarySource {
  /**
   * Returns the summary text for the given preference.
   */
  CharSequence summaryOf(Preference preference);
}
