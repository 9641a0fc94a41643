/*
 * Converts CustomerNotificationDbEntity.ExtraData to and from a JSON object of twelve nullable
 * string fields, with one Moshi string adapter reading and writing every field. fromJson reads the
 * names in any order and matches each one against options by index, so each index in the when
 * chooses one local variable; it builds the ExtraData only once the object closes. toJson writes
 * all twelve names in one fixed order. The options list, the when branches and the writer calls
 * must be changed together when a field is added, removed or renamed.
 */
package com.garlelio.customer.cache.feature.notification.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Works on one ExtraData object at a time; the reader or writer passed in must be positioned at
 * that object.
 */
class CustomerNotificationDbEntity_ExtraDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerNotificationDbEntity.ExtraData>() {
    /**
     * selectName returns a name's position in this list, so "merchantId" gives 1 and lands in
     * branch 1; reordering the list without reordering the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options =
         JsonReader.Options.of("shouldRenderPopup", "merchantId", "merchantName",
        "merchantBranchId", "transactionId", "transactionType", "type", "campaignId",
        "endDate", "campaignName", "gameType", "voucherId")
    /**
     * All twelve fields are String?, so this one adapter serves every field; the field name given
     * here is only part of the adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
        emptySet(),
        "shouldRenderPopup")

    /**
     * Every field starts as null, so a key missing from the JSON stays null in the result, and a
     * key that appears twice keeps the last value read.
     */
    public override fun fromJson(reader: JsonReader):
        CustomerNotificationDbEntity.ExtraData {
        var shouldRenderPopup: String? = null
        var merchantId: String? = null
        var merchantName: String? = null
        var merchantBranchId: String? = null
        var transactionId: String? = null
        var transactionType: String? = null
        var type: String? = null
        var campaignId: String? = null
        var endDate: String? = null
        var campaignName: String? = null
        var gameType: String? = null
        var voucherId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    shouldRenderPopup = stringAdapter.fromJson(reader)
                }
                1 -> {
                    merchantId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    merchantName = stringAdapter.fromJson(reader)
                }
                3 -> {
                    merchantBranchId = stringAdapter.fromJson(reader)
                }
                4 -> {
                    transactionId = stringAdapter.fromJson(reader)
                }
                5 -> {
                    transactionType = stringAdapter.fromJson(reader)
                }
                6 -> {
                    type = stringAdapter.fromJson(reader)
                }
                7 -> {
                    campaignId = stringAdapter.fromJson(reader)
                }
                8 -> {
                    endDate = stringAdapter.fromJson(reader)
                }
                9 -> {
                    campaignName = stringAdapter.fromJson(reader)
                }
                10 -> {
                    gameType = stringAdapter.fromJson(reader)
                }
                11 -> {
                    voucherId = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the caller's reader continues after this object.
        reader.endObject()
        return CustomerNotificationDbEntity.ExtraData(
            shouldRenderPopup = shouldRenderPopup,
            merchantId = merchantId,
            merchantName = merchantName,
            merchantBranchId = merchantBranchId,
            transactionId = transactionId,
            transactionType = transactionType,
            type = type,
            campaignId = campaignId,
            endDate = endDate,
            campaignName = campaignName,
            gameType = gameType,
            voucherId = voucherId
        )
    }

    /**
     * Rejects a null value outright; a caller holding a nullable ExtraData has to wrap this
     * adapter with nullSafe(), as the message says.
     */
    public override fun toJson(writer: JsonWriter, value_: CustomerNotificationDbEntity.ExtraData?):
        Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed whatever order the input had, so reading then writing an
        // object can reorder its keys while keeping their values.
        writer.beginObject()
        writer.name("shouldRenderPopup")
        stringAdapter.toJson(writer, value_.shouldRenderPopup)
        writer.name("merchantId")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("merchantName")
        stringAdapter.toJson(writer, value_.merchantName)
        writer.name("merchantBranchId")
        stringAdapter.toJson(writer, value_.merchantBranchId)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("transactionType")
        stringAdapter.toJson(writer, value_.transactionType)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("campaignName")
        stringAdapter.toJson(writer, value_.campaignName)
        writer.name("gameType")
        stringAdapter.toJson(writer, value_.gameType)
        writer.name("voucherId")
        stringAdapter.toJson(writer, value_.voucherId)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable label for logs and debugging; 60 is only the starting capacity
     * of the builder.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(CustomerNotificationDbEntity.ExtraData)")
    }
}
