package material

import com.evdarix.onereader.data.product.PageDirection
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

/**
 * Reads a product's material.xml:
 * `<material><title/><year/><month/><day/><direction>ltr|rtl</direction><pages><page number=""
 * width="" height="" resource="pdf/file.pdf#1" encrypted="" thumbnail="" ld="" boxes=""/></pages></material>`.
 * A resource without "#index" is page 1 of its file; boxes names the page's plist box file.
 */
class MaterialParser : DefaultHandler() {
    var title: String? = null
    var year: String? = null
    var month: String? = null
    var day: String? = null
    var direction: PageDirection? = null
    val pages: MutableList<PageData> = ArrayList()
    /** Box file of each page, by page number. */
    val boxData: MutableMap<Int, String> = HashMap()

    private val text = StringBuilder()

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes) {
        text.setLength(0)
        if (name(localName, qName) == "page") {
            val number = attributes.getValue("number").toInt()
            val resource = attributes.getValue("resource")?.let {
                val path = it.substringBefore("#")
                val index = it.substringAfter("#", "1").toInt()
                PageData.Resource(path, index, attributes.getValue("encrypted").toBoolean())
            }
            pages.add(
                PageData(
                    number,
                    attributes.getValue("width").toFloat(),
                    attributes.getValue("height").toFloat(),
                    resource,
                    attributes.getValue("thumbnail"),
                    attributes.getValue("ld")
                )
            )
            attributes.getValue("boxes")?.let { boxData[number] = it }
        }
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        text.append(ch, start, length)
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        val value = text.toString().trim()
        when (name(localName, qName)) {
            "title" -> title = value
            "year" -> year = value
            "month" -> month = value
            "day" -> day = value
            "direction" -> direction = if (value.equals("rtl", true)) PageDirection.RIGHT_TO_LEFT else PageDirection.LEFT_TO_RIGHT
        }
        text.setLength(0)
    }

    private fun name(localName: String?, qName: String?): String? =
        if (localName.isNullOrEmpty()) qName else localName
}
