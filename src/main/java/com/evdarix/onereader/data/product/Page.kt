package com.evdarix.onereader.data.product

/** One page of an issue: its number, width/height ratio and size. */
data class Page(val number: Int, val ratio: Float, val width: Float, val height: Float)
