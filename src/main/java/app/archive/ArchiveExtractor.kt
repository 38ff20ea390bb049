package app.archive

import java.io.InputStream

/** An issue package being unpacked: the keys of its content and the stream it is read from. */
class ArchiveExtractor(val contentKeys: Any?, val inputStream: InputStream?, val flags: Int)
