/*
 * Reads and writes NotifyBadgeResponse as a JSON object with badge and count keys. fromJson
 * records in a bit mask whether badge was present. When it was, fromJson calls the primary
 * constructor directly; otherwise it calls a reflective constructor that takes the mask and
 * applies the class default. That constructor is looked up once and cached in constructorRef.
 */
package com.garlelio.customer.network.feature.profile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotifyBadgeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotifyBadgeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("badge", "count")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "badge")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

  // Cached synthetic constructor that applies the default for "badge".
  @Volatile
  private var constructorRef: Constructor<NotifyBadgeResponse>? = null

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(NotifyBadgeResponse)") }

  @OptIn(ExperimentalStdlibApi::class)
  override fun fromJson(reader: JsonReader): NotifyBadgeResponse {
    // This is a placeholder only: when badge is absent, the mask makes the constructor use its own
    // default instead.
    var badge: Boolean? = false
    reader.beginObject()
    var count: Int? = null
    // All bits start set, bit 0 stands for badge, and a set bit means use the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for badge is rejected with an error naming the field rather than turned
          // into false.
          badge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge", reader)
          // Clear the bit of "badge" so its default is not applied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> count = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"badge":true,"count":2} clears bit 0, giving 0xfffffffe, so the direct call runs;
    // {"count":2} leaves the mask at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return NotifyBadgeResponse(
          badge = badge as Boolean,
          count = count
      )
    } else {
      val localConstructor: Constructor<NotifyBadgeResponse> = this.constructorRef
          ?: NotifyBadgeResponse::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType,
              Int::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: badge, count, the mask, then null for the marker
      // parameter.
      return localConstructor.newInstance(badge, count, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: NotifyBadgeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("badge")
    booleanAdapter.toJson(writer, value.badge)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
