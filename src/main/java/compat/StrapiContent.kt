package compat

import android.content.Intent
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO

/**
 * The splash ad content the welcome screen put in the intent, read with the type-checked API 33
 * call: null when the extra is missing or of another type.
 */
fun Intent.getStrapiContent(): StrapiContentVO? =
    getSerializableExtra("strapi_content", StrapiContentVO::class.java)
