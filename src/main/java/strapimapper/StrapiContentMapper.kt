package strapimapper

import com.garlelio.customer.domain.feature.home.model.StrapiContentVO
import com.garlelio.customer.network.feature.strapi.response.StrapiContentResponse

/**
 * Maps one Strapi entry to the app's content item. No entry gives null (no splash ad); a missing
 * id, link or image path becomes 0 or an empty string, and order stays null when absent.
 */
class StrapiContentMapper {

    fun map(response: StrapiContentResponse?): StrapiContentVO? = response?.let {
        StrapiContentVO(
            it.id ?: 0,
            it.attributes?.redirectUri.orEmpty(),
            it.attributes?.imagePath.orEmpty(),
            it.attributes?.order
        )
    }
}
