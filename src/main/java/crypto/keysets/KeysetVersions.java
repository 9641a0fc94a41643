/*
 * Builds three named KeysetProto values when the class is first initialized: TINK_1_0_0 from two
 * template groups, TINK_1_1_0 from four and TINK from four. Each group is taken from the matching
 * constant of its template class. DEFAULT_VERSION is fixed at 0 in the same static block.
 */
package crypto.keysets;

import com.google.crypto.tink.shaded.protobuf.t_2;

import templates.TinkTemplates;

import proto.KeysetProto;

import keytemplates.TinkKeyTemplates;

import aes.AesTemplates;

import crypto.registry.PrimitiveRegistries;

public abstract class KeysetVersions {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        t_2 keysetBuilder1 = KeysetProto.newBuilder();
        keysetBuilder1.e(TinkTemplates.TINK_1_0_0);
        keysetBuilder1.e(TinkKeyTemplates.TINK_1_0_0);
        keysetBuilder1.c();
        // Each builder follows the same order: template groups, then c(), then the name, then a().
        KeysetProto.setName((KeysetProto) keysetBuilder1.s, "TINK_1_0_0");
        KeysetProto obj1 = (KeysetProto) keysetBuilder1.a();

        t_2 keysetBuilder2 = KeysetProto.newBuilder();
        keysetBuilder2.e(TinkTemplates.TINK_1_1_0);
        keysetBuilder2.e(TinkKeyTemplates.TINK_1_1_0);
        keysetBuilder2.e(AesTemplates.TINK_1_1_0);
        keysetBuilder2.e(PrimitiveRegistries.TINK_1_1_0);
        keysetBuilder2.c();
        KeysetProto.setName((KeysetProto) keysetBuilder2.s, "TINK_1_1_0");
        KeysetProto obj2 = (KeysetProto) keysetBuilder2.a();

        t_2 keysetBuilder3 = KeysetProto.newBuilder();
        keysetBuilder3.e(TinkTemplates.TINK);
        keysetBuilder3.e(TinkKeyTemplates.TINK);
        keysetBuilder3.e(AesTemplates.TINK);
        keysetBuilder3.e(PrimitiveRegistries.TINK);
        keysetBuilder3.c();
        KeysetProto.setName((KeysetProto) keysetBuilder3.s, "TINK");
        KeysetProto obj3 = (KeysetProto) keysetBuilder3.a();
    }
}
