package com.evdarix.onereader.data.product

/** A mailto link, split into its recipients, subject and body. */
class MailLinkBox(
    override val x: Float,
    override val y: Float,
    override val width: Float,
    override val height: Float,
    override var type: BoxType = BoxType.MAIL_LINK,
    val to: Array<String>?,
    val cc: Array<String>?,
    val bcc: Array<String>?,
    val subject: String?,
    val body: String?
) : Box(x, y, width, height, type)
