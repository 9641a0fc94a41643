/*
 * Maps a distance object, made of a value and a unit, to RewardDetailResponse.Distance and back
 * through Moshi. The value's JSON type is left open and the unit is kept as text.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardDetailResponse_DistanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardDetailResponse.Distance>() {
  /**
   * The capacity is 51: 21 for the prefix, 29 for the qualified type name and 1 for the
   * parenthesis.
   */
  public final override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("RewardDetailResponse.Distance")
      append(')')
  }

  private val options: Options = Options.of("value", "unit_of_measure")

  /**
   * value is read through Moshi's Object handling, so {"value": 2, "unit_of_measure": "km"} gives
   * the Double 2.0, while a quoted "2" stays a String.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unitOfMeasure")

  public override fun fromJson(reader: JsonReader): RewardDetailResponse.Distance {
    var value_: Any? = null
    var unitOfMeasure: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key stays null, and a repeated key keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> value_ = this.anyAdapter.fromJson(reader)
        1 -> unitOfMeasure = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RewardDetailResponse.Distance(
        value = value_,
        unitOfMeasure = unitOfMeasure,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse.Distance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // A Double written back keeps its decimal form, so a 2 read in comes out as 2.0.
    this.anyAdapter.toJson(writer, value_.value)
    writer.name("unit_of_measure")
    this.stringAdapter.toJson(writer, value_.unitOfMeasure)
    writer.endObject()
  }
}
