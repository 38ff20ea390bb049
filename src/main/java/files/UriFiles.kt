package files

import android.net.Uri
import java.io.File
import androidx.core.net.toFile as coreToFile

/** The file of a file:// Uri (androidx.core's toFile). */
fun Uri.toFile(): File = coreToFile()
