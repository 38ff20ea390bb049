package ui

import android.widget.TextView
import app.adapters.TextViewAdapters

/** The bindings' one-time text setup under the name the catalogue binding calls. */
fun resetView(view: TextView) = TextViewAdapters.setUp(view)
