package com.garlelio.customer.network.feature.home.response

import A6.c_2
import Ra.l_2
import Ra.o_2
import Ra.r_2
import Ra.w_2

class CheckRaffleTicketResponseJsonAdapter(
    moshi: w_2
) : l_2<CheckRaffleTicketResponse>() {
    /**
     * The position of each name here is the branch number matched in a; keep the list and the
     * branches in the same order.
     */
    private val options: c_2 = c_2.N("count")

    private val nullableIntAdapter: l_2<Int?> =
        moshi.b(Int::class.javaObjectType, emptySet(), "count")

    /**
     * Capacity 47 is 21 for the prefix, 25 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CheckRaffleTicketResponse").append(')')
    }

    override fun a(reader: o_2): CheckRaffleTicketResponse {
        // If the key never appears, count stays null; if it repeats, the last value read wins.
        var count: Int? = null
        reader.c()
        while (reader.k()) {
            when (reader.F(options)) {
                0 -> {
                    // count
                    count = nullableIntAdapter.a(reader)
                }
                -1 -> {
                    reader.I()
                    reader.N()
                }
            }
        }
        reader.g()
        return CheckRaffleTicketResponse(
            count = count
        )
    }

    override fun f(writer: r_2, value: CheckRaffleTicketResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.i("count")
        nullableIntAdapter.f(writer, value.count)
        writer.d()
    }
}
