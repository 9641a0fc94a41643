/*
 * Runtime-visible Moshi qualifier annotation, so adapter lookups can see it on declarations.
 */
package com.garlelio.customer.network.config

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SerializeNulls
