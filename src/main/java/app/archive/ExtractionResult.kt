package app.archive

import android.net.Uri
import app.content.ContentKeys

/** An unpacked issue package: its content keys and the folder it was unpacked into. */
class ExtractionResult(val contentKeys: ContentKeys, val folder: Uri)
