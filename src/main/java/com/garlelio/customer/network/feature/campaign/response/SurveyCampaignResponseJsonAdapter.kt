package com.garlelio.customer.network.feature.campaign.response

import A6.c_2
import Ra.B_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2
import Sa.e_2
import java.lang.reflect.Constructor

public class SurveyCampaignResponseJsonAdapter(moshi: w_2) :
    l_2<SurveyCampaignResponse>() {
  public val options: c_2 = c_2.N("id", "name", "description",
      "terms_and_conditions", "images", "display_properties", "merchant")

  /**
   * Primitive int, so id is required; a null here is turned into an error below.
   */
  public val integerAdapter: l_2<Int> = moshi.b(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  public val stringAdapter: l_2<String?> = moshi.b(String::class.java,
      emptySet(), "name")

  public val imagesAdapter: l_2<List<ImageWrapper>> = moshi.b(B_2.f(
      List::class.java, ImageWrapper::class.java), emptySet(), "image")

  public val displayPropertiesAdapter: l_2<DisplayProperties> =
      moshi.b(DisplayProperties::class.java, emptySet(), "displayProperties")

  public val merchantAdapter: l_2<MerchantResponse> =
      moshi.b(MerchantResponse::class.java, emptySet(), "merchant")

  /**
   * Filled on the first reflective build and reused after that. Concurrent first calls may each do
   * the lookup, which yields the same constructor.
   */
  @Volatile
  public var cachedConstructor: Constructor<SurveyCampaignResponse>? = null

  override fun a(reader: o_2): SurveyCampaignResponse {
    var id: Int? = null
    // Start at the data class defaults so the direct-constructor path keeps "" when a key is
    // absent.
    var name: String? = ""
    var description: String? = ""
    var termsAndConditions: String? = ""
    var images: List<ImageWrapper>? = null
    var displayProperties: DisplayProperties? = null
    var merchant: MerchantResponse? = null
    // Bit n stands for constructor parameter n and starts set, meaning "use default". Only bits
    // 1–3 (name, description, terms) are ever cleared.
    var mask_0 = -1
    reader.c()
    while (reader.k()) {
      when (reader.F(options)) {
        // An explicit null throws as soon as it is read, while a missing key throws only after the
        // whole object is read.
        0 -> id = integerAdapter.a(reader) ?: throw e_2.k("id", "id", reader)
        1 -> {
          name = stringAdapter.a(reader)
          // 0xfffffffd clears bit 1. The bit is cleared even when the value is null, so an
          // explicit null is kept instead of "".
          mask_0 = mask_0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = stringAdapter.a(reader)
          // 0xfffffffb clears bit 2 (description).
          mask_0 = mask_0 and 0xfffffffb.toInt()
        }
        3 -> {
          termsAndConditions = stringAdapter.a(reader)
          // 0xfffffff7 clears bit 3 (terms and conditions).
          mask_0 = mask_0 and 0xfffffff7.toInt()
        }
        4 -> images = imagesAdapter.a(reader) ?: throw e_2.k("image", "images",
            reader)
        5 -> displayProperties = displayPropertiesAdapter.a(reader) ?: throw
            e_2.k("displayProperties", "display_properties", reader)
        6 -> merchant = merchantAdapter.a(reader) ?: throw e_2.k("merchant",
            "merchant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.N()
        }
      }
    }
    reader.g()
    // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared. For example, if only name was present the
    // mask is 0xfffffffd, so the reflective path runs instead.
    return if (mask_0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SurveyCampaignResponse(
          id = id ?: throw e_2.e("id", "id", reader),
          name = name,
          desc = description,
          termAndCondition = termsAndConditions,
          image = images ?: throw e_2.e("image", "images", reader),
          displayProperties = displayProperties ?: throw e_2.e("displayProperties", "display_properties", reader),
          merchant = merchant ?: throw e_2.e("merchant", "merchant", reader)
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
          e_2.c
      ).also { this.cachedConstructor = it }
      // Parameters whose bit is still set get "". For example, with name and terms read the mask
      // is 0xfffffff5 and desc becomes "". The trailing null fills the last declared parameter.
      localConstructor.newInstance(
          id ?: throw e_2.e("id", "id", reader),
          name,
          description,
          termsAndConditions,
          images ?: throw e_2.e("image", "images", reader),
          displayProperties ?: throw e_2.e("displayProperties", "display_properties", reader),
          merchant ?: throw e_2.e("merchant", "merchant", reader),
          mask_0,
          null
      )
    }
  }

  /**
   * A null value is rejected outright instead of being written.
   */
  override fun f(writer: r_2, value: SurveyCampaignResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.c()
    writer.i("id")
    integerAdapter.f(writer, value.id)

    writer.i("name")
    stringAdapter.f(writer, value.name)

    writer.i("description")
    stringAdapter.f(writer, value.desc)

    writer.i("terms_and_conditions")
    stringAdapter.f(writer, value.termAndCondition)

    writer.i("images")
    imagesAdapter.f(writer, value.image)

    writer.i("display_properties")
    displayPropertiesAdapter.f(writer, value.displayProperties)

    writer.i("merchant")
    merchantAdapter.f(writer, value.merchant)

    writer.d()
  }

  /**
   * Capacity 44 = 21 + 22 for the class name + 1.
   */
  override fun toString(): String = StringBuilder(44)
      .append("GeneratedJsonAdapter(").append("SurveyCampaignResponse").append(')').toString()
}
