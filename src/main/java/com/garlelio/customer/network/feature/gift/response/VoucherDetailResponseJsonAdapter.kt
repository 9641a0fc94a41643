/*
 * Converts VoucherDetailResponse to and from JSON. The nested reward, tags and custom_fields
 * objects go to their own adapters from the Moshi instance, and all strings go through one shared
 * String adapter. While reading, a bit mask records which of the three defaulted parameters
 * (state, voucher_code, voucher_type) were present. When all three were seen, the constructor is
 * called directly. Otherwise the Kotlin synthetic constructor for defaults is found once by
 * reflection, cached and called with the mask, so omitted parameters take their declared defaults.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class VoucherDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VoucherDetailResponse>() {
  private val options: Options = Options.of("reward", "image", "banner_image", "tags",
      "custom_fields", "state", "voucher_code", "voucher_type")

  private val rewardAdapter: JsonAdapter<RewardDetailResponse?> =
      moshi.adapter(RewardDetailResponse::class.java, emptySet(), "reward")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "thumbnailImage")

  private val tagsAdapter: JsonAdapter<Tags?> = moshi.adapter(Tags::class.java, emptySet(),
      "tags")

  private val customFieldsAdapter: JsonAdapter<CustomFields?> =
      moshi.adapter(CustomFields::class.java, emptySet(), "customField")

  /**
   * Filled lazily on first use and volatile so other threads see the stored constructor; a race
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorCache: Constructor<VoucherDetailResponse>? = null

  public override fun fromJson(reader: JsonReader): VoucherDetailResponse {
    var reward: RewardDetailResponse? = null
    var thumbnailImage: String? = null
    var bannerImage: String? = null
    var tags: Tags? = null
    var customField: CustomFields? = null
    var state: String? = null
    var voucherCode: String? = null
    var voucherType: String? = null
    // Starts with all 32 bits set, where a set bit n means parameter n was not read and should
    // take its default. Only bits 5, 6 and 7 are ever cleared, one for each defaulted parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reward = rewardAdapter.fromJson(reader)
        1 -> thumbnailImage = stringAdapter.fromJson(reader)
        2 -> bannerImage = stringAdapter.fromJson(reader)
        3 -> tags = tagsAdapter.fromJson(reader)
        4 -> customField = customFieldsAdapter.fromJson(reader)
        5 -> {
          state = stringAdapter.fromJson(reader)
          // Clearing bit 5 (0x20) marks state as supplied; an explicit JSON null still clears the
          // bit and passes null.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          voucherCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          voucherType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff1f is -1 with bits 5, 6 and 7 cleared, meaning all three defaulted keys were
    // present.
    if (mask0 == 0xffffff1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VoucherDetailResponse(
          reward = reward,
          thumbnailImage = thumbnailImage,
          bannerImage = bannerImage,
          tags = tags,
          customField = customField,
          state = state,
          voucherCode = voucherCode,
          voucherType = voucherType,
      )
    }
    var constructor = this.constructorCache
    if(constructor == null) {
      // Looks up the synthetic constructor that takes the eight properties, an Int mask and a
      // DefaultConstructorMarker.
      constructor = VoucherDetailResponse::class.java.getDeclaredConstructor(RewardDetailResponse::class.java, String::class.java, String::class.java, Tags::class.java, CustomFields::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
      this.constructorCache = constructor
    }
    // Example: with only state in the JSON, mask0 is 0xffffffdf, so bits 6 and 7 stay set and
    // voucherCode and voucherType get their null defaults; the marker argument is passed as null.
    return constructor.newInstance(reward, thumbnailImage, bannerImage, tags, customField, state,
        voucherCode, voucherType, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: VoucherDetailResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward")
    rewardAdapter.toJson(writer, value_.reward)
    writer.name("image")
    stringAdapter.toJson(writer, value_.thumbnailImage)
    writer.name("banner_image")
    stringAdapter.toJson(writer, value_.bannerImage)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("custom_fields")
    customFieldsAdapter.toJson(writer, value_.customField)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("voucher_code")
    stringAdapter.toJson(writer, value_.voucherCode)
    writer.name("voucher_type")
    stringAdapter.toJson(writer, value_.voucherType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(VoucherDetailResponse)") }
}
