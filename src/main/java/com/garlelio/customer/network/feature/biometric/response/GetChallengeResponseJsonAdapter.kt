/*
 * Moshi JsonAdapter for GetChallengeResponse that converts a seven-key JSON object. Six fields
 * share one nullable String adapter, and revoked uses a nullable Int adapter. fromJson collects
 * values into locals in any key order and builds the model once the object ends. toJson writes all
 * seven keys in the order of options.
 */
package com.garlelio.customer.network.feature.biometric.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantVisibilityModifier")
public class GetChallengeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetChallengeResponse>() {
  /**
   * A name's index in this list is what selectName returns, and indices 0 to 6 line up with the
   * when branches below. Adding or reordering a key means changing both.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("id", "authenticable_id",
      "authenticable_type", "challenge", "revoked", "created_at", "updated_at")

  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null for revoked is read as null.
   */
  public val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "revoked")

  override fun fromJson(reader: JsonReader): GetChallengeResponse {
    var id: String? = null
    var authenticableId: String? = null
    var authenticableType: String? = null
    var challenge: String? = null
    var revoked: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; for example {"challenge":"x","id":"y"} hits index 3 and then
      // index 0.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> authenticableId = stringAdapter.fromJson(reader)
        2 -> authenticableType = stringAdapter.fromJson(reader)
        3 -> challenge = stringAdapter.fromJson(reader)
        // A fractional revoked value such as 1.5 makes integerAdapter throw instead of being
        // skipped.
        4 -> revoked = integerAdapter.fromJson(reader)
        5 -> createdAt = stringAdapter.fromJson(reader)
        6 -> updatedAt = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input leave their fields null, so code reading challenge must handle
    // null.
    return GetChallengeResponse(
        id = id,
        authenticableId = authenticableId,
        authenticableType = authenticableType,
        challenge = challenge,
        revoked = revoked,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
  }

  /**
   * Throws on a null model. A null field is still handed to its adapter after its name is written.
   */
  override fun toJson(writer: JsonWriter, value_: GetChallengeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("authenticable_id")
    stringAdapter.toJson(writer, value_.authenticableId)
    writer.name("authenticable_type")
    stringAdapter.toJson(writer, value_.authenticableType)
    writer.name("challenge")
    stringAdapter.toJson(writer, value_.challenge)
    writer.name("revoked")
    integerAdapter.toJson(writer, value_.revoked)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GetChallengeResponse)"
}
