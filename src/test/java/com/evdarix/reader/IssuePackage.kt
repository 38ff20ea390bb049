package com.evdarix.reader

import java.io.File
import java.nio.file.Files

/**
 * Writes an issue package as the reader reads it: manifest.xml, and in the product folder
 * material.xml, summary/summary.json, one PDF per page (page 2 marked encrypted; the CLayer
 * stand-in reads it plain), page 1's enrichment boxes and, with images, PNG LD images and thumbnails
 * (with advert, an advertisement article showing page 3's LD image).
 */
object IssuePackage {
    const val FRONT = "11111111-1111-4111-8111-111111111111"
    const val HIDDEN = "22222222-2222-4222-8222-222222222222"
    const val NATIVE = "33333333-3333-4333-8333-333333333333"
    const val ADVERT = "44444444-4444-4444-8444-444444444444"

    /** A one-page PDF (not drawn by these tests, only read and copied). */
    val pdf: ByteArray = """%PDF-1.4
1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj
2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj
3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 600 800]>> endobj
trailer <</Root 1 0 R>>
%%EOF
""".toByteArray()

    fun write(
        direction: String = "ltr",
        pages: Int = 3,
        sharedPdf: Boolean = false,
        title: String? = "Le Journal",
        summary: Boolean = true,
        images: Boolean = false,
        advert: Boolean = false,
    ): File {
        val release = Files.createTempDirectory("issue").toFile()
        File(release, "manifest.xml").writeText(
            """<?xml version="1.0" encoding="UTF-8"?>
<manifest><product href="product" title="Le Journal" encrypted="false"/></manifest>"""
        )
        val product = File(release, "product").apply { mkdirs() }
        val pageLines = (1..pages).joinToString("\n") { n ->
            val resource = if (sharedPdf) "pdf/issue.pdf#$n" else "pdf/p$n.pdf#1"
            val boxes = if (n == 1) """ boxes="boxes/p1.plist"""" else ""
            """    <page number="$n" width="600" height="800" resource="$resource" encrypted="${n == 2}" thumbnail="thumbs/p$n.png" ld="ld/p$n.png"$boxes/>"""
        }
        File(product, "material.xml").writeText(
            """<?xml version="1.0" encoding="UTF-8"?>
<material>
  ${title?.let { "<title>$it</title>" } ?: ""}
  <year>2025</year><month>5</month><day>1</day>
  <direction>$direction</direction>
  <pages count="$pages">
$pageLines
  </pages>
</material>"""
        )
        File(product, "pdf").mkdirs()
        if (sharedPdf) {
            File(product, "pdf/issue.pdf").writeBytes(pdf)
        } else {
            (1..pages).forEach { File(product, "pdf/p$it.pdf").writeBytes(pdf) }
        }
        if (summary) {
            File(product, "summary").mkdirs()
            File(product, "summary/summary.json").writeText(
                """{"title": "Le Journal", "number": "42", "date": "2025-05-01", "rubrics": [],
 "articles": {
  "$FRONT": {"title": "Front page", "subtitle": "The news", "page": 1, "readingTime": 3,
             "rubrics": ["Politics"], "href": "articles/a1.html", "thumbnail": "thumbs/a1.png"},
  "$HIDDEN": {"title": "Hidden", "page": 2, "summaryLayout": "hidden"},
  "$NATIVE": {"title": "Native", "page": 2, "hrefJson": "articles/a3.json", "isAdvertisement": false}${if (advert) """,
  "$ADVERT": {"title": "Advert", "page": 3, "isAdvertisement": true, "image": {"href": "ld/p3.png", "width": 60, "height": 80}}""" else ""}
 },
 "pages": [{"page": 1, "articles": ["$FRONT"]}, {"page": 2, "articles": ["$FRONT", "$NATIVE"]}]}"""
            )
            File(product, "articles").mkdirs()
            File(product, "articles/a3.json").writeText("""[{"type": "PARAGRAPH", "content": "Hello"}]""")
        }
        if (images) {
            // LD images and thumbnails as plain PNGs (Android's Bitmap, so under Robolectric)
            listOf("ld", "thumbs").forEach { folder ->
                File(product, folder).mkdirs()
                (1..pages).forEach { n ->
                    val bitmap = android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(android.graphics.Color.LTGRAY)
                    File(product, "$folder/p$n.png").outputStream().use {
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
                    }
                }
            }
        }
        File(product, "boxes").mkdirs()
        File(product, "boxes/p1.plist").writeText(plist())
        File(product, "html").mkdirs()
        java.util.zip.ZipOutputStream(File(product, "html/box.zip").outputStream()).use { zip ->
            zip.putNextEntry(java.util.zip.ZipEntry("index.html"))
            zip.write("<html><body>Quiz</body></html>".toByteArray())
        }
        File(product, "slides").mkdirs()
        File(product, "slides/show.plist").writeText(
            """<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE plist PUBLIC "-//Apple//DTD PLIST 1.0//EN" "http://www.apple.com/DTDs/PropertyList-1.0.dtd">
<plist version="1.0"><dict>
 <key>MLSlideshowTitle</key><string>Gallery</string>
 <key>MLSlideshowDescription</key><string>Two pictures</string>
 <key>MLSlideshowImages</key><array>
  <dict><key>MLImageURL</key><string>one.jpg</string><key>MLImageCaption</key><string>One</string>
   <key>MLImageWidth</key><integer>640</integer><key>MLImageHeight</key><integer>480</integer></dict>
  <dict><key>MLImageURL</key><string>two.jpg</string></dict>
 </array>
</dict></plist>"""
        )
        return release
    }

    private fun box(type: String, left: Int, extra: String) = """
  <dict><key>MLBoxType</key><string>$type</string>
   <key>MLBoxRect</key><dict><key>MLBoxLeft</key><integer>$left</integer><key>MLBoxTop</key><integer>200</integer>
    <key>MLBoxWidth</key><integer>150</integer><key>MLBoxHeight</key><real>80.0</real></dict>
   $extra</dict>"""

    private fun url(value: String) = "<key>MLBoxContentURL</key><string>$value</string>"

    private fun plist() = """<?xml version="1.0" encoding="UTF-8"?>
<!DOCTYPE plist PUBLIC "-//Apple//DTD PLIST 1.0//EN" "http://www.apple.com/DTDs/PropertyList-1.0.dtd">
<plist version="1.0"><dict>
 <key>MLPageWidth</key><integer>600</integer>
 <key>MLPageHeight</key><integer>800</integer>
 <key>MLPageBoxes</key><array>
${box("article", 0, url("article://$FRONT"))}
${box("article", 10, url("article://$HIDDEN"))}
${box("link", 20, url("evdarix://reader/leafmode/3"))}
${box("link", 30, url("mailto:ed@example.org?cc=desk@example.org&amp;subject=Hi%20there&amp;body=Text"))}
${box("link", 40, url("https://example.org/more"))}
${box("video", 50, url("res://media/clip.mp4"))}
${box("audio", 60, url("res://media/talk.mp3"))}
${box("html5", 70, "<key>MLBoxHtml5Zip</key><string>res://html/box.zip</string><key>MLHtml5Root</key><string>index.html</string>")}
${box("slideshow", 80, url("res://slides/show.plist"))}
${box("quiz", 90, "")}
 </array>
</dict></plist>"""
}
