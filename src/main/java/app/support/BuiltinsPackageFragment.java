package app.support;

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl;

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * Adds only a descriptive toString to its superclass. The fqName and getModule are used as they
 * stand.
 */
public final class BuiltinsPackageFragment extends DeserializedPackageFragmentImpl implements BuiltInsPackageFragment {
    @Override
    public final String toString() {
        return "builtins package fragment for " + getFqName() + " from " + DescriptorUtilsKt.getModule(this);
    }

    public BuiltinsPackageFragment(FqName packageName, StorageManager storage, ModuleDescriptor module, ProtoBuf.PackageFragment fragment, BuiltInsBinaryVersion version) {
        // All arguments pass unchanged to the superclass, with no container source.
        super(packageName, storage, module, fragment, version, null);
    }
}
