package com.evdarix.onereader.data.article

/** State of the text-to-speech reading of an article. */
enum class TextToPlayState {
    STARTED, LOADING, STOPPED, COMPLETED
}
