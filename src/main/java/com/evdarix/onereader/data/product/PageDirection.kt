package com.evdarix.onereader.data.product

/** Reading direction of an issue's pages. */
enum class PageDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }
