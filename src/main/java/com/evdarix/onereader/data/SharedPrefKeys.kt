package com.evdarix.onereader.data

/** Keys of the reader's own preferences file (SHARED_PREFERENCES_NAME is the file name). */
enum class SharedPrefKeys(val key: String) {
    SHARED_PREFERENCES_NAME("one_reader_preferences"),
    DISPLAY_CONFIG("display_config"),
    TEXT_SIZE_CONFIG("text_size_config"),
    LINE_SPACING_CONFIG("line_spacing_config"),
    TUTORIAL_DISPLAYED("tutorial_displayed")
}
