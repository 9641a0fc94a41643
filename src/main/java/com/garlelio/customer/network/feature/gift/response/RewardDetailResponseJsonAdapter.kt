/*
 * Maps the JSON for a single reward's details to RewardDetailResponse and back through Moshi,
 * covering forty-one keys. The constructor fetches one adapter per value type from the given Moshi
 * and reuses it for every field of that type. Nested objects and lists of them are handed to
 * whatever adapters Moshi supplies for the nested RewardDetailResponse types. fromJson gathers the
 * recognised keys into locals and constructs the response after the object closes, and toJson
 * emits all forty-one keys in options order. The JSON key "image" is stored as thumbnailImage, not
 * under a property called image.
 */
package com.garlelio.customer.network.feature.gift.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardDetailResponse>() {
  /**
   * The capacity is 42: 21 characters for the prefix, 20 for RewardDetailResponse and 1 for the
   * parenthesis.
   */
  public final override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("RewardDetailResponse")
      append(')')
  }

  /**
   * Each name's index here equals its branch number in fromJson; for example, index 13
   * "merchant_id" pairs with branch 13, which fills merchantId. Reordering or inserting names
   * breaks that pairing, so new names go at the end with a matching branch.
   */
  private val options: Options = Options.of("id", "accordions", "alt_merchant_name",
      "alt_merchant_text", "alt_merchant_website", "brands", "category_tags", "custom_fields",
      "description", "ecommerce_only", "favourite", "images", "is_giftable", "merchant_id",
      "merchant_logo_url", "merchant_name", "merchant_properties", "merchant_website", "name",
      "operating_hour", "redemption_url", "reward_price", "selling_from", "selling_to",
      "social_handlers", "steps_to_redeem", "subtitle", "tags", "terms_and_conditions",
      "voucher_type", "distance", "eligible", "inventory", "is_favorite", "loyalty", "operating_now",
      "valid_from", "valid_to", "image", "banner_image", "voucher_code")

  /**
   * The boxed Long lets a JSON null come back as null instead of failing. This adapter is used for
   * id alone.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * accordions, brands, tags and loyalty share this adapter. Elements go through Moshi's Object
   * handling, so objects become maps, arrays become lists and every number becomes a Double; for
   * example, [1, "a"] reads as [1.0, "a"]. A JSON null for the whole list gives null, not an empty
   * list.
   */
  private val listOfObjectAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "accordions")

  /**
   * Backs six loosely typed fields: the three alt_merchant ones, favourite, operatingHour and
   * redemptionUrl. Whatever JSON shape arrives is kept, with numbers read as Double. Writing a
   * Double back gives decimal form, so a 5 read in is written out as 5.0.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "altMerchantName")

  /**
   * Reads a JSON array whose elements are decoded by the adapter Moshi supplies for CategoryTag. A
   * JSON null for the whole array gives null.
   */
  private val categoryTagListAdapter: JsonAdapter<List<RewardDetailResponse.CategoryTag?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardDetailResponse.CategoryTag::class.java), emptySet(), "categoryTags")

  /**
   * Like the other nested object types below, CustomFields gets its adapter fetched once here and
   * reused on every call rather than looked up per read.
   */
  private val customFieldsAdapter: JsonAdapter<RewardDetailResponse.CustomFields?> =
      moshi.adapter(RewardDetailResponse.CustomFields::class.java, emptySet(), "customFields")

  /**
   * Shared by sixteen string fields. These include sellingFrom, sellingTo, validFrom and validTo,
   * which are kept as raw text with no date parsing here.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Shared by five flags: ecommerceOnly, isGiftable, eligible, isFavorite and operatingNow. A
   * quoted "true" or a number is rejected by the reader rather than coerced.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "ecommerceOnly")

  /**
   * Each element of the images array is decoded by the adapter Moshi supplies for
   * RewardDetailResponse.Image.
   */
  private val imageListAdapter: JsonAdapter<List<RewardDetailResponse.Image?>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, RewardDetailResponse.Image::class.java),
      emptySet(), "images")

  /**
   * This adapter is used for merchantId alone. Unlike id, that value is read as an Int, so a
   * merchant id beyond the Int range fails the read.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "merchantId")

  private val merchantPropertiesAdapter:
      JsonAdapter<RewardDetailResponse.MerchantProperties?> =
      moshi.adapter(RewardDetailResponse.MerchantProperties::class.java, emptySet(),
      "merchantProperties")

  private val rewardPriceListAdapter: JsonAdapter<List<RewardDetailResponse.RewardPrice?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardDetailResponse.RewardPrice::class.java), emptySet(), "rewardPrice")

  private val socialHandlersAdapter:
      JsonAdapter<RewardDetailResponse.SocialHandlers?> =
      moshi.adapter(RewardDetailResponse.SocialHandlers::class.java, emptySet(),
      "socialHandlers")

  private val distanceAdapter: JsonAdapter<RewardDetailResponse.Distance?> =
      moshi.adapter(RewardDetailResponse.Distance::class.java, emptySet(), "distance")

  private val inventoryAdapter: JsonAdapter<RewardDetailResponse.Inventory?> =
      moshi.adapter(RewardDetailResponse.Inventory::class.java, emptySet(), "inventory")

  /**
   * Every local starts as null, so any key absent from the JSON leaves its property null. A
   * repeated key keeps the last value read.
   */
  public override fun fromJson(reader: JsonReader): RewardDetailResponse {
    var id: Long? = null
    var accordions: List<Any?>? = null
    var altMerchantName: Any? = null
    var altMerchantText: Any? = null
    var altMerchantWebsite: Any? = null
    var brands: List<Any?>? = null
    var categoryTags: List<RewardDetailResponse.CategoryTag?>? = null
    var customFields: RewardDetailResponse.CustomFields? = null
    var description: String? = null
    var ecommerceOnly: Boolean? = null
    var favourite: Any? = null
    var images: List<RewardDetailResponse.Image?>? = null
    var isGiftable: Boolean? = null
    var merchantId: Int? = null
    var merchantLogoUrl: String? = null
    var merchantName: String? = null
    var merchantProperties: RewardDetailResponse.MerchantProperties? = null
    var merchantWebsite: String? = null
    var name: String? = null
    var operatingHour: Any? = null
    var redemptionUrl: Any? = null
    var rewardPrice: List<RewardDetailResponse.RewardPrice?>? = null
    var sellingFrom: String? = null
    var sellingTo: String? = null
    var socialHandlers: RewardDetailResponse.SocialHandlers? = null
    var stepsToRedeem: String? = null
    var subtitle: String? = null
    var tags: List<Any?>? = null
    var termsAndConditions: String? = null
    var voucherType: String? = null
    var distance: RewardDetailResponse.Distance? = null
    var eligible: Boolean? = null
    var inventory: RewardDetailResponse.Inventory? = null
    var isFavorite: Boolean? = null
    var loyalty: List<Any?>? = null
    var operatingNow: Boolean? = null
    var validFrom: String? = null
    var validTo: String? = null
    var thumbnailImage: String? = null
    var bannerImage: String? = null
    var voucherCode: String? = null
    reader.beginObject()
    // selectName consumes a matched key and returns its index. An unmatched key gives -1 and stays
    // unread, hence the name skip before the value skip in the -1 branch.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.longAdapter.fromJson(reader)
        1 -> accordions = this.listOfObjectAdapter.fromJson(reader)
        2 -> altMerchantName = this.anyAdapter.fromJson(reader)
        3 -> altMerchantText = this.anyAdapter.fromJson(reader)
        4 -> altMerchantWebsite = this.anyAdapter.fromJson(reader)
        5 -> brands = this.listOfObjectAdapter.fromJson(reader)
        6 -> categoryTags = this.categoryTagListAdapter.fromJson(reader)
        7 -> customFields = this.customFieldsAdapter.fromJson(reader)
        8 -> description = this.stringAdapter.fromJson(reader)
        9 -> ecommerceOnly = this.booleanAdapter.fromJson(reader)
        10 -> favourite = this.anyAdapter.fromJson(reader)
        11 -> images = this.imageListAdapter.fromJson(reader)
        12 -> isGiftable = this.booleanAdapter.fromJson(reader)
        13 -> merchantId = this.intAdapter.fromJson(reader)
        14 -> merchantLogoUrl = this.stringAdapter.fromJson(reader)
        15 -> merchantName = this.stringAdapter.fromJson(reader)
        16 -> merchantProperties = this.merchantPropertiesAdapter.fromJson(reader)
        17 -> merchantWebsite = this.stringAdapter.fromJson(reader)
        18 -> name = this.stringAdapter.fromJson(reader)
        19 -> operatingHour = this.anyAdapter.fromJson(reader)
        20 -> redemptionUrl = this.anyAdapter.fromJson(reader)
        21 -> rewardPrice = this.rewardPriceListAdapter.fromJson(reader)
        22 -> sellingFrom = this.stringAdapter.fromJson(reader)
        23 -> sellingTo = this.stringAdapter.fromJson(reader)
        24 -> socialHandlers = this.socialHandlersAdapter.fromJson(reader)
        25 -> stepsToRedeem = this.stringAdapter.fromJson(reader)
        26 -> subtitle = this.stringAdapter.fromJson(reader)
        27 -> tags = this.listOfObjectAdapter.fromJson(reader)
        28 -> termsAndConditions = this.stringAdapter.fromJson(reader)
        29 -> voucherType = this.stringAdapter.fromJson(reader)
        30 -> distance = this.distanceAdapter.fromJson(reader)
        31 -> eligible = this.booleanAdapter.fromJson(reader)
        32 -> inventory = this.inventoryAdapter.fromJson(reader)
        33 -> isFavorite = this.booleanAdapter.fromJson(reader)
        34 -> loyalty = this.listOfObjectAdapter.fromJson(reader)
        35 -> operatingNow = this.booleanAdapter.fromJson(reader)
        36 -> validFrom = this.stringAdapter.fromJson(reader)
        37 -> validTo = this.stringAdapter.fromJson(reader)
        // Index 38 is the JSON key "image", but the value read there is kept as thumbnailImage.
        38 -> thumbnailImage = this.stringAdapter.fromJson(reader)
        39 -> bannerImage = this.stringAdapter.fromJson(reader)
        40 -> voucherCode = this.stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops a nested object or array whole, so the loop resumes at the next key of
          // this object.
          reader.skipValue()
        }
      }
    }
    // endObject throws unless the reader is at the closing brace, which holds only because every
    // branch above consumes its value.
    reader.endObject()
    return RewardDetailResponse(
        id = id,
        accordions = accordions,
        altMerchantName = altMerchantName,
        altMerchantText = altMerchantText,
        altMerchantWebsite = altMerchantWebsite,
        brands = brands,
        categoryTags = categoryTags,
        customFields = customFields,
        description = description,
        ecommerceOnly = ecommerceOnly,
        favourite = favourite,
        images = images,
        isGiftable = isGiftable,
        merchantId = merchantId,
        merchantLogoUrl = merchantLogoUrl,
        merchantName = merchantName,
        merchantProperties = merchantProperties,
        merchantWebsite = merchantWebsite,
        name = name,
        operatingHour = operatingHour,
        redemptionUrl = redemptionUrl,
        rewardPrice = rewardPrice,
        sellingFrom = sellingFrom,
        sellingTo = sellingTo,
        socialHandlers = socialHandlers,
        stepsToRedeem = stepsToRedeem,
        subtitle = subtitle,
        tags = tags,
        termsAndConditions = termsAndConditions,
        voucherType = voucherType,
        distance = distance,
        eligible = eligible,
        inventory = inventory,
        isFavorite = isFavorite,
        loyalty = loyalty,
        operatingNow = operatingNow,
        validFrom = validFrom,
        validTo = validTo,
        thumbnailImage = thumbnailImage,
        bannerImage = bannerImage,
        voucherCode = voucherCode,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardDetailResponse?) {
    // A null response throws here rather than being written as JSON null. Wrap the adapter with
    // nullSafe to get a null written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All forty-one names are written, even when a property is null. The nullable built-in
    // adapters then emit a JSON null, which the writer drops along with its name unless
    // serializeNulls is enabled.
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("accordions")
    this.listOfObjectAdapter.toJson(writer, value_.accordions)
    writer.name("alt_merchant_name")
    this.anyAdapter.toJson(writer, value_.altMerchantName)
    writer.name("alt_merchant_text")
    this.anyAdapter.toJson(writer, value_.altMerchantText)
    writer.name("alt_merchant_website")
    this.anyAdapter.toJson(writer, value_.altMerchantWebsite)
    writer.name("brands")
    this.listOfObjectAdapter.toJson(writer, value_.brands)
    writer.name("category_tags")
    this.categoryTagListAdapter.toJson(writer, value_.categoryTags)
    writer.name("custom_fields")
    this.customFieldsAdapter.toJson(writer, value_.customFields)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("ecommerce_only")
    this.booleanAdapter.toJson(writer, value_.ecommerceOnly)
    writer.name("favourite")
    this.anyAdapter.toJson(writer, value_.favourite)
    writer.name("images")
    this.imageListAdapter.toJson(writer, value_.images)
    writer.name("is_giftable")
    this.booleanAdapter.toJson(writer, value_.isGiftable)
    writer.name("merchant_id")
    this.intAdapter.toJson(writer, value_.merchantId)
    writer.name("merchant_logo_url")
    this.stringAdapter.toJson(writer, value_.merchantLogoUrl)
    writer.name("merchant_name")
    this.stringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_properties")
    this.merchantPropertiesAdapter.toJson(writer, value_.merchantProperties)
    writer.name("merchant_website")
    this.stringAdapter.toJson(writer, value_.merchantWebsite)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("operating_hour")
    this.anyAdapter.toJson(writer, value_.operatingHour)
    writer.name("redemption_url")
    this.anyAdapter.toJson(writer, value_.redemptionUrl)
    writer.name("reward_price")
    this.rewardPriceListAdapter.toJson(writer, value_.rewardPrice)
    writer.name("selling_from")
    this.stringAdapter.toJson(writer, value_.sellingFrom)
    writer.name("selling_to")
    this.stringAdapter.toJson(writer, value_.sellingTo)
    writer.name("social_handlers")
    this.socialHandlersAdapter.toJson(writer, value_.socialHandlers)
    writer.name("steps_to_redeem")
    this.stringAdapter.toJson(writer, value_.stepsToRedeem)
    writer.name("subtitle")
    this.stringAdapter.toJson(writer, value_.subtitle)
    writer.name("tags")
    this.listOfObjectAdapter.toJson(writer, value_.tags)
    writer.name("terms_and_conditions")
    this.stringAdapter.toJson(writer, value_.termsAndConditions)
    writer.name("voucher_type")
    this.stringAdapter.toJson(writer, value_.voucherType)
    writer.name("distance")
    this.distanceAdapter.toJson(writer, value_.distance)
    writer.name("eligible")
    this.booleanAdapter.toJson(writer, value_.eligible)
    writer.name("inventory")
    this.inventoryAdapter.toJson(writer, value_.inventory)
    writer.name("is_favorite")
    this.booleanAdapter.toJson(writer, value_.isFavorite)
    writer.name("loyalty")
    this.listOfObjectAdapter.toJson(writer, value_.loyalty)
    writer.name("operating_now")
    this.booleanAdapter.toJson(writer, value_.operatingNow)
    writer.name("valid_from")
    this.stringAdapter.toJson(writer, value_.validFrom)
    writer.name("valid_to")
    this.stringAdapter.toJson(writer, value_.validTo)
    // thumbnailImage goes back out under "image", the same key fromJson reads it from.
    writer.name("image")
    this.stringAdapter.toJson(writer, value_.thumbnailImage)
    writer.name("banner_image")
    this.stringAdapter.toJson(writer, value_.bannerImage)
    writer.name("voucher_code")
    this.stringAdapter.toJson(writer, value_.voucherCode)
    writer.endObject()
  }
}
