package app.support;

import descriptors.BuiltinsFragment;
import descriptors.ModuleInfo;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.c_2;

import metadata.FormatVersion;

import names.PackageName;

import storage.StorageContext;

/**
 * Adds only a descriptive toString to its superclass. The field v and a_2.j are used as they
 * stand.
 */
public final class BuiltinsPackageFragment extends c_2 implements BuiltinsFragment {
    @Override
    public final String toString() {
        return "builtins package fragment for " + this.v + " from " + a_2.j(this);
    }

    public BuiltinsPackageFragment(PackageName packageName, StorageContext storage, ModuleInfo module, ProtoBuf$PackageFragment fragment, FormatVersion version) {
        // All arguments pass unchanged to the superclass.
        super(packageName, storage, module, fragment, version);
    }
}
