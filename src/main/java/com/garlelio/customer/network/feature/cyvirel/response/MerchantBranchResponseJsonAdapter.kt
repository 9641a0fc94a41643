package com.garlelio.customer.network.feature.cyvirel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MerchantBranchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantBranchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant_id", "city_id", "district_id", "name", "phone", "distance", "open_time", "close_time", "street", "district", "city", "latitude", "longitude")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "cityId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "distance")

  public override fun fromJson(reader: JsonReader): MerchantBranchResponse {
    var id: Long? = null
    var merchantId: Long? = null
    var cityId: Int? = null
    var districtId: Int? = null
    var name: String? = null
    var phone: String? = null
    var distance: Double? = null
    var openTime: String? = null
    var closeTime: String? = null
    var street: String? = null
    var district: String? = null
    var city: String? = null
    var latitude: String? = null
    var longitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> merchantId = nullableLongAdapter.fromJson(reader)
        2 -> cityId = nullableIntAdapter.fromJson(reader)
        3 -> districtId = nullableIntAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> phone = nullableStringAdapter.fromJson(reader)
        6 -> distance = nullableDoubleAdapter.fromJson(reader)
        7 -> openTime = nullableStringAdapter.fromJson(reader)
        8 -> closeTime = nullableStringAdapter.fromJson(reader)
        9 -> street = nullableStringAdapter.fromJson(reader)
        10 -> district = nullableStringAdapter.fromJson(reader)
        11 -> city = nullableStringAdapter.fromJson(reader)
        12 -> latitude = nullableStringAdapter.fromJson(reader)
        13 -> longitude = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantBranchResponse(
        id = id,
        merchantId = merchantId,
        cityId = cityId,
        districtId = districtId,
        name = name,
        phone = phone,
        distance = distance,
        openTime = openTime,
        closeTime = closeTime,
        street = street,
        district = district,
        city = city,
        latitude = latitude,
        longitude = longitude
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantBranchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("merchant_id")
    nullableLongAdapter.toJson(writer, value_.merchantId)
    writer.name("city_id")
    nullableIntAdapter.toJson(writer, value_.cityId)
    writer.name("district_id")
    nullableIntAdapter.toJson(writer, value_.districtId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, value_.distance)
    writer.name("open_time")
    nullableStringAdapter.toJson(writer, value_.openTime)
    writer.name("close_time")
    nullableStringAdapter.toJson(writer, value_.closeTime)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("district")
    nullableStringAdapter.toJson(writer, value_.district)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MerchantBranchResponse").append(')')
    }
}
