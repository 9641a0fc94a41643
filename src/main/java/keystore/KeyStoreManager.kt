package keystore

import app.customer.model.CustomerEntity
import app.customer.model2.Customer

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
}
