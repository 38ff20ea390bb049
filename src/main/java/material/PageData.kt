package material

/**
 * One page of material.xml: its number and size, the PDF holding it (resource), and its
 * thumbnail and LD image paths inside the product folder.
 */
data class PageData(
    val pageNumber: Int,
    val width: Float,
    val height: Float,
    val resource: Resource?,
    val thumbnailPath: String?,
    val ldPath: String?
) {
    /** Page [index] (1-based) of the PDF at [path]; [encrypted] files go through the product's driver. */
    data class Resource(val path: String, val index: Int, val encrypted: Boolean)
}
