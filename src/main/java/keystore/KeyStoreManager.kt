package keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.customer.model.CustomerEntity
import app.customer.model2.Customer
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Helper merged by the minifier with others built the same way, picked by its kind (18 in the
 * repositories, 25 in the auth data source). The general repository uses it to turn the cached
 * customer entity into the app's customer model.
 */
class KeyStoreManager(val kind: Int) {

    /** Field for field, in the order of the customer model's constructor. */
    fun map(entity: CustomerEntity): Customer = Customer(
        entity.userId,
        entity.perxCustomerId,
        entity.identifier,
        entity.firstName,
        entity.middleName,
        entity.lastName,
        entity.phone,
        entity.email,
        entity.birthday,
        entity.gender,
        entity.address,
        entity.lang,
        entity.canEditDob
    )

    /**
     * Kind 3 (NexBiometric): the AES key under keyName in the AndroidKeyStore, made on first use.
     * It serves AES/CBC/PKCS7Padding, can be used only after a biometric check, and is invalidated
     * when the enrolled biometrics change.
     */
    fun getSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }
        val spec = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setKeySize(256)
            .setUserAuthenticationRequired(true)
            .build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(spec)
        return keyGenerator.generateKey()
    }
}
