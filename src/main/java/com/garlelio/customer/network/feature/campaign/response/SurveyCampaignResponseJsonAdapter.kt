/*
 * Decodes and encodes SurveyCampaignResponse through Moshi delegates obtained in the constructor.
 * fromJson records each value, and for the three properties that have defaults it clears a bit in
 * mask_0 to note that the key was present. After the object closes, the required properties are
 * checked. The result is then built directly when all defaulted keys appeared, or otherwise
 * through Kotlin's synthetic defaults constructor, which is looked up once by reflection and
 * cached. toJson writes all seven keys in a fixed order.
 */
package com.garlelio.customer.network.feature.campaign.response

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SurveyCampaignResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SurveyCampaignResponse>() {
  public val options: Options = Options.of("id", "name", "description",
      "terms_and_conditions", "images", "display_properties", "merchant")

  public val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public val imagesAdapter: JsonAdapter<List<ImageWrapper>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, ImageWrapper::class.java), emptySet(), "image")

  public val displayPropertiesAdapter: JsonAdapter<DisplayProperties> =
      moshi.adapter(DisplayProperties::class.java, emptySet(), "displayProperties")

  public val merchantAdapter: JsonAdapter<MerchantResponse> =
      moshi.adapter(MerchantResponse::class.java, emptySet(), "merchant")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; if two threads race,
   * both look it up, and either result works the same.
   */
  @Volatile
  public var cachedConstructor: Constructor<SurveyCampaignResponse>? = null

  override fun fromJson(reader: JsonReader): SurveyCampaignResponse {
    var id: Int? = null
    var name: String? = ""
    var description: String? = ""
    var termsAndConditions: String? = ""
    var images: List<ImageWrapper>? = null
    var displayProperties: DisplayProperties? = null
    var merchant: MerchantResponse? = null
    // Starts with every bit set: bit 1 stands for name, bit 2 for description and bit 3 for
    // terms_and_conditions, and a bit still set after the loop means that key never appeared.
    var mask_0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here with unexpectedNull, while an absent
        // key is caught after the loop by missingProperty; both name the Kotlin property first and
        // the JSON key second.
        0 -> id = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          name = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so "name": null produces a null
          // name rather than the empty-string default.
          mask_0 = mask_0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0xfffffffb.toInt()
        }
        3 -> {
          termsAndConditions = stringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0xfffffff7.toInt()
        }
        4 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "images",
            reader)
        5 -> displayProperties = displayPropertiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayProperties", "display_properties", reader)
        6 -> merchant = merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
            "merchant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: if all three defaulted keys are present, bits 1 to 3 are cleared, leaving
    // 0xfffffff1. If only name is present, the mask is 0xfffffffd, this comparison fails and the
    // reflective path fills description and termAndCondition with their defaults.
    return if (mask_0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SurveyCampaignResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name,
          desc = description,
          termAndCondition = termsAndConditions,
          image = images ?: throw Util.missingProperty("image", "images", reader),
          displayProperties = displayProperties ?: throw Util.missingProperty("displayProperties", "display_properties", reader),
          merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?: SurveyCampaignResponse::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          DisplayProperties::class.java,
          MerchantResponse::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.cachedConstructor = it }
      // The parameter types looked up above must match the data class constructor in order,
      // followed by the Int mask and the marker type; changing the data class's parameters without
      // updating that list makes getDeclaredConstructor fail. A set bit in the mask tells the
      // constructor to use that parameter's declared default, the final null fills the marker
      // slot, and the required properties are still checked before the call.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          description,
          termsAndConditions,
          images ?: throw Util.missingProperty("image", "images", reader),
          displayProperties ?: throw Util.missingProperty("displayProperties", "display_properties", reader),
          merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
          mask_0,
          null
      )
    }
  }

  /**
   * Null name, description or terms values are passed to the string delegate, and whether their
   * keys appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SurveyCampaignResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("description")
    stringAdapter.toJson(writer, value.desc)

    writer.name("terms_and_conditions")
    stringAdapter.toJson(writer, value.termAndCondition)

    writer.name("images")
    imagesAdapter.toJson(writer, value.image)

    writer.name("display_properties")
    displayPropertiesAdapter.toJson(writer, value.displayProperties)

    writer.name("merchant")
    merchantAdapter.toJson(writer, value.merchant)

    writer.endObject()
  }

  override fun toString(): String = StringBuilder(44)
      .append("GeneratedJsonAdapter(").append("SurveyCampaignResponse").append(')').toString()
}
