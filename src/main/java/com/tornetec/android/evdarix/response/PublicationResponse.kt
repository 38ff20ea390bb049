package com.tornetec.android.evdarix.response

import qd.b_2

/**
 * @property id Publication unique id
 * @property discriminator Publication discriminator
 * @property description Publication description
 * @property periodicity Publication periodicity
 * @property title Publication title
 * @property versions The list of publication versions
 */
data class PublicationResponse(
    @b_2("mid") val id: String,
    @b_2("discriminator") val discriminator: String,
    @b_2("description") val description: String,
    @b_2("periodicity") val periodicity: String,
    @b_2("title") val title: String,
    @b_2("versions") val versions: List<VersionResponse>
)
