package widget

import androidx.preference.Preference

/** AndroidX Preference's summary provider, under the name its callers use. */
typealias SummaryProvider = Preference.SummaryProvider<Preference>
