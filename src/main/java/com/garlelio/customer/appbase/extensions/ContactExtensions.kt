package com.garlelio.customer.appbase.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes

/** Opens the dialer with the number filled in. */
fun call(context: Context, number: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

fun call(context: Context, @StringRes number: Int) = call(context, context.getString(number))

/** Opens a mail app with a new mail to the address. */
fun email(context: Context, address: String) {
    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
}

fun email(context: Context, @StringRes address: Int) = email(context, context.getString(address))

/** Opens a WhatsApp chat with the number (digits only in the wa.me link). */
fun whatsapp(context: Context, @StringRes number: Int) {
    val digits = context.getString(number).filter { it.isDigit() }
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$digits")))
}
