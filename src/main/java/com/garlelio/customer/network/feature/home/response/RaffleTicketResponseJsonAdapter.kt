/*
 * Converts RaffleTicketResponse to and from JSON through Moshi. Each key is matched by its index
 * in a fixed table, and its value goes to one of three shared adapters chosen by property type.
 * toJson writes the same seven keys back in table order.
 */
package com.garlelio.customer.network.feature.home.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options

class RaffleTicketResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RaffleTicketResponse>() {

  /**
   * fromJson relies on these positions: "count" is 0 and "ticket_ids" is 6.
   */
  private val options: Options = Options.of(
    "count",
    "campaign_id",
    "campaign_name",
    "merchant_id",
    "merchant_name",
    "merchant_logo",
    "ticket_ids"
  )

  /**
   * Shared by count, campaign_id and merchant_id.
   */
  private val countAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "count"
  )

  /**
   * Shared by campaign_name, merchant_name and merchant_logo.
   */
  private val campaignNameAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "campaignName"
  )

  /**
   * Reads a JSON array into a list of strings. Moshi's string reading also accepts numbers, so [5,
   * "7"] becomes ["5", "7"].
   */
  private val ticketIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
    Types.newParameterizedType(MutableList::class.java, String::class.java),
    emptySet(),
    "ticketIds"
  )

  /**
   * Absent keys leave their fields null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): RaffleTicketResponse {
    var count: Int? = null
    var campaignId: Int? = null
    var campaignName: String? = null
    var merchantId: Int? = null
    var merchantName: String? = null
    var merchantLogo: String? = null
    var ticketIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = countAdapter.fromJson(reader)
        1 -> campaignId = countAdapter.fromJson(reader)
        2 -> campaignName = campaignNameAdapter.fromJson(reader)
        3 -> merchantId = countAdapter.fromJson(reader)
        4 -> merchantName = campaignNameAdapter.fromJson(reader)
        5 -> merchantLogo = campaignNameAdapter.fromJson(reader)
        6 -> ticketIds = ticketIdsAdapter.fromJson(reader)
        -1 -> {
          // For a key outside the table, selectName returns -1 without consuming the key, so both
          // the name and its value must be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RaffleTicketResponse(
      count = count,
      campaignId = campaignId,
      campaignName = campaignName,
      merchantId = merchantId,
      merchantName = merchantName,
      merchantLogo = merchantLogo,
      ticketIds = ticketIds
    )
  }

  /**
   * Throws on a null value rather than writing JSON null; the nullSafe wrapper is needed for that.
   */
  override fun toJson(writer: JsonWriter, value: RaffleTicketResponse?) {
      value
      ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.name("campaign_id")
    countAdapter.toJson(writer, value.campaignId)
    writer.name("campaign_name")
    campaignNameAdapter.toJson(writer, value.campaignName)
    writer.name("merchant_id")
    countAdapter.toJson(writer, value.merchantId)
    writer.name("merchant_name")
    campaignNameAdapter.toJson(writer, value.merchantName)
    writer.name("merchant_logo")
    campaignNameAdapter.toJson(writer, value.merchantLogo)
    writer.name("ticket_ids")
    ticketIdsAdapter.toJson(writer, value.ticketIds)
    writer.endObject()
  }

  /**
   * Capacity 42 equals 21 characters of prefix, 20 of the type name and one parenthesis.
   */
  override fun toString(): String = buildString(capacity = 42) {
    append("GeneratedJsonAdapter(")
    append("RaffleTicketResponse")
    append(')')
  }}
