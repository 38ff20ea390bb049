/*
 * Describes one version, with its name, language code, main-version flag and list of issues; id
 * maps to the "mid" key.
 */
package com.tornetec.android.evdarix.response

import json.JsonName

data class VersionResponse(
    @JsonName("mid") val id: String,
    @JsonName("is_main") val isMain: Boolean,
    @JsonName("name") val name: String,
    @JsonName("language_code") val languageCode: String,
    @JsonName("issues") val issues: List<IssueResponse>
)
