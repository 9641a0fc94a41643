package adapter

import android.util.Base64
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.security.KeyFactory
import java.security.KeyPair
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/**
 * Writes an RSA key pair as its encoded keys in Base64 (public X.509, private PKCS#8) and reads
 * it back, so the pair can be encrypted as JSON and restored at sign-in.
 */
class KeyPairAdapter : TypeAdapter<KeyPair>() {

    override fun write(out: JsonWriter, value: KeyPair?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name("public").value(Base64.encodeToString(value.public.encoded, Base64.NO_WRAP))
        out.name("private").value(Base64.encodeToString(value.private.encoded, Base64.NO_WRAP))
        out.endObject()
    }

    override fun read(reader: JsonReader): KeyPair? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var publicKey: String? = null
        var privateKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "public" -> publicKey = reader.nextString()
                "private" -> privateKey = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        val keyFactory = KeyFactory.getInstance("RSA")
        return KeyPair(
            publicKey?.let { keyFactory.generatePublic(X509EncodedKeySpec(Base64.decode(it, Base64.NO_WRAP))) },
            privateKey?.let { keyFactory.generatePrivate(PKCS8EncodedKeySpec(Base64.decode(it, Base64.NO_WRAP))) }
        )
    }
}
