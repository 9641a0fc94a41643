package app.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a login answer into the app's login data. Moved out of PageTransformer, where the minifier
 * had merged it with library code.
 */
public final class LoginDataConverter {

    /**
     * loginEntity.customer is dereferenced directly, so it must be non-null. Fields are copied one
     * to one, in the order of the model2 constructor.
     */
    public static app.customer.model2.LoginData convertItem(app.customer.model.LoginEntity loginEntity) {
        Intrinsics.checkNotNullParameter(loginEntity, "item");
        app.customer.model.CustomerEntity customer = loginEntity.customer;
        app.customer.model2.Customer customer2 = new app.customer.model2.Customer(customer.userId, customer.perxCustomerId, customer.identifier,
                customer.firstName, customer.middleName, customer.lastName, customer.phone, customer.email, customer.birthday,
                customer.gender, customer.address, customer.canEditDob);
        return new app.customer.model2.LoginData(loginEntity.accessToken, customer2, loginEntity.errorCode, loginEntity.errorMessage, loginEntity.newAccountDetection);
    }
}
