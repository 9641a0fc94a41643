/*
 * Reads and writes a RatingReviewNetworkRequest as a JSON object whose snake_case keys map to its
 * seven properties. Moshi provides three value adapters, for Long, String and Int, and the five
 * string fields share the String one. fromJson loops over the keys and uses selectName against
 * options to choose a branch, then builds the request once endObject is reached. toJson writes the
 * same seven keys in the order of options. That order and the when branch numbers 0 to 6 must stay
 * in step.
 */
package com.garlelio.customer.network.feature.general.request

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatingReviewNetworkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RatingReviewNetworkRequest>() {
    /**
     * The index of each name here is the branch number in fromJson: for example "rating" is at 4,
     * so a "rating" key goes to intAdapter and not to a string field.
     */
    val options: Options  = Options.of(
        "user_id",
        "merchant_id",
        "merchant_branch_id",
        "transaction_id",
        "rating",
        "review",
        "notification_id"
    )

    /**
     * Used only for user_id.
     */
    val longAdapter: JsonAdapter<Long?>  =
        moshi.adapter(Long::class.javaObjectType, setOf(),
            "userId")
    
    /**
     * Shared by merchant_id, merchant_branch_id, transaction_id, review and notification_id, even
     * though it is labelled with merchantId.
     */
    val stringAdapter: JsonAdapter<String?>  =
        moshi.adapter(String::class.java, setOf(),
            "merchantId")
    
    /**
     * Boxed Int, so rating can stay null when the key is absent.
     */
    val intAdapter: JsonAdapter<Int?>  =
        moshi.adapter(Int::class.javaObjectType, setOf(),
            "rating")
    

    override fun fromJson(reader: JsonReader): RatingReviewNetworkRequest {
        // Every local starts as null, so any key the JSON leaves out comes back as a null
        // property. A key that appears twice keeps its last value.
        var userId: Long? = null
        var merchantId: String? = null
        var merchantBranchId: String? = null
        var transactionId: String? = null
        var rating: Int? = null
        var review: String? = null
        var notificationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // At 0 ("user_id") -> use adapter for Long to read value
                    userId = longAdapter.fromJson(reader)
                }
                1 -> {
                    // At 1 ("merchant_id") -> use adapter for String to read value
                    merchantId = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // At 2 ("merchant_branch_id") -> use adapter for String to read value
                    merchantBranchId = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // At 3 ("transaction_id") -> use adapter for String to read value
                    transactionId = stringAdapter.fromJson(reader)
                }
                4 -> {
                    // At 4 ("rating") -> use adapter for Int to read value
                    rating = intAdapter.fromJson(reader)
                }
                5 -> {
                    // At 5 ("review") -> use adapter for String to read value
                    review = stringAdapter.fromJson(reader)
                }
                6 -> {
                    // At 6 ("notification_id") -> use adapter for String to read value
                    notificationId = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys are consumed, name and value, so the loop moves on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The request is built only after the whole object has been read, so a failure partway
        // through returns no partial result.
        return RatingReviewNetworkRequest(
            userId = userId,
            merchantId = merchantId,
            merchantBranchId = merchantBranchId,
            transactionId = transactionId,
            rating = rating,
            review = review,
            notificationId = notificationId
        )
    }

    override fun toJson(writer: JsonWriter, value: RatingReviewNetworkRequest?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, including those whose property is null.
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("merchant_id")
        stringAdapter.toJson(writer, value.merchantId)
        writer.name("merchant_branch_id")
        stringAdapter.toJson(writer, value.merchantBranchId)
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value.transactionId)
        writer.name("rating")
        intAdapter.toJson(writer, value.rating)
        writer.name("review")
        stringAdapter.toJson(writer, value.review)
        writer.name("notification_id")
        stringAdapter.toJson(writer, value.notificationId)
        writer.endObject()
    }

    /**
     * 48 is 21 characters for "GeneratedJsonAdapter(", plus 26 for "RatingReviewNetworkRequest",
     * plus one for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RatingReviewNetworkRequest").append(')')
    }
}
