/*
 * Loading the class builds two single-entry factory maps keyed by primitive class, creates two
 * keyset registries, then registers two key type handlers and one wrapper with KeyRegistry. All of
 * this runs once, in the static initializer, so the registrations take effect the first time the
 * class is touched.
 */
package crypto.registry;

import e6.KeyRegistry;
import e6.OtpVerifyDirections;

import f6.KeyTypeHandler;
import f6.PrimitiveCreator;

import app.ui.util.UiHelpers;

import i6.SharedState;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import m6.KeysetProto;

public abstract class PrimitiveRegistries {

    public static final KeysetProto primitiveRegistry;

    public static final KeysetProto keyManagerRegistry;

    static {
        // Each factory map may hold only one factory per primitive class.
        PrimitiveCreator[] arr = new PrimitiveCreator[1];
        arr[0] = new PrimitiveCreator(OtpVerifyDirections.class, 23);

        HashMap hashMap = new HashMap();
        for (int i = 0; i < 1; i++) {
            PrimitiveCreator creator = (PrimitiveCreator) arr[i];
            Class cls = creator.primitiveClass;
            // A primitive class may map to only one factory; a repeated class aborts
            // initialization, with its canonical name in the message.
            if (hashMap.containsKey(cls)) {
                throw new IllegalArgumentException(UiHelpers.appendCanonicalName(cls, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(cls, creator);
        }
        Class cls2 = ((PrimitiveCreator) arr[0]).primitiveClass;
        Collections.unmodifiableMap(hashMap);

        PrimitiveCreator[] arr2 = new PrimitiveCreator[1];
        arr2[0] = new PrimitiveCreator(OtpVerifyDirections.class, 24);

        HashMap hashMap2 = new HashMap();
        PrimitiveCreator creator2 = (PrimitiveCreator) arr2[0];
        Class cls3 = creator2.primitiveClass;
        if (hashMap2.containsKey(cls3)) {
            throw new IllegalArgumentException(UiHelpers.appendCanonicalName(cls3, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
        hashMap2.put(cls3, creator2);

        Class cls4 = ((PrimitiveCreator) arr2[0]).primitiveClass;
        Collections.unmodifiableMap(hashMap2);

        primitiveRegistry = KeysetProto.create();
        keyManagerRegistry = KeysetProto.create();

        // Registration runs in the order written: both handlers first, then the wrapper.
        try {
            KeyRegistry.registerKeyManager(new KeyTypeHandler(16), true);
            KeyRegistry.registerKeyManager(new KeyTypeHandler(17), true);
            KeyRegistry.registerWrapper(new SharedState(3));
        } catch (GeneralSecurityException e) {
            // A checked registration failure becomes an initializer error, so the class fails to
            // initialize and any later use of it throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

}
