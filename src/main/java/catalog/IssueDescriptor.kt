package catalog

import com.tornetec.android.evdarix.response.CategoryResponse
import com.tornetec.android.evdarix.response.NumeoResponse
import com.tornetec.android.evdarix.response.ReleaseResponse

/**
 * One issue of a publication's main version as the press catalogue lists it, before it becomes an
 * Episode; id is "publication_version_issue". Equal descriptors are dropped as duplicates.
 */
data class IssueDescriptor(
    val id: String,
    val discriminator: String,
    val description: String,
    val periodicity: String,
    val categories: List<CategoryResponse>,
    val isMain: Boolean,
    val title: String,
    val languageCodes: List<String>,
    val nid: String,
    val numberOfPages: String,
    val pageCount: String,
    val date: String,
    val day: Int,
    val month: Int,
    val year: Int,
    val free: Boolean,
    val hasRight: Boolean,
    val hasTextMode: Boolean,
    val releases: List<ReleaseResponse>,
    val numeo: NumeoResponse?,
    val copyright: String?,
)
