package com.garlelio.customer.network.feature.home.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2

class FlashSaleInfoResponseJsonAdapter(
    moshi: w_2
) : l_2<FlashSaleInfoResponse>() {
    /**
     * Index 0 is available, 1 is started and 2 is count_down_start_from, matching the branches in
     * a.
     */
    private val options: c_2 =
        c_2.N("available", "started", "count_down_start_from")

    /**
     * One instance serves both available and started; the name passed is that of the first field
     * only.
     */
    private val nullableBooleanAdapter: l_2<Boolean?> =
        moshi.b(Boolean::class.javaObjectType, emptySet(), "available")

    private val nullableStringAdapter: l_2<String?> =
        moshi.b(String::class.java, emptySet(), "countDownStartFrom")

    /**
     * Capacity 43 is 21 for the prefix, 21 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FlashSaleInfoResponse").append(')')
    }

    override fun a(reader: o_2): FlashSaleInfoResponse {
        // Fields whose keys never appear stay null; a repeated key keeps the last value read.
        var available: Boolean? = null
        var started: Boolean? = null
        var countDownStartFrom: String? = null
        reader.c()
        while (reader.k()) {
            when (reader.F(options)) {
                0 -> {
                    // available
                    available = nullableBooleanAdapter.a(reader)
                }
                1 -> {
                    // started
                    started = nullableBooleanAdapter.a(reader)
                }
                2 -> {
                    // count_down_start_from
                    countDownStartFrom = nullableStringAdapter.a(reader)
                }
                -1 -> {
                    reader.I()
                    reader.N()
                }
            }
        }
        reader.g()
        return FlashSaleInfoResponse(
            available = available,
            started = started,
            countDownStartFrom = countDownStartFrom
        )
    }

    override fun f(writer: r_2, value: FlashSaleInfoResponse?) {
        // A null value throws instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this fixed order, whatever order they were read in.
        writer.c()
        writer.i("available")
        nullableBooleanAdapter.f(writer, value.available)
        writer.i("started")
        nullableBooleanAdapter.f(writer, value.started)
        writer.i("count_down_start_from")
        nullableStringAdapter.f(writer, value.countDownStartFrom)
        writer.d()
    }
}
