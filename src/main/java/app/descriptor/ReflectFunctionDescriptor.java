/*
 * A final subclass of Sb.i that adds nothing and passes its containing declaration, annotations,
 * name, boolean flag, member kind and source straight to the parent constructor.
 */
package app.descriptor;

import Pb.H_2;
import Pb.e_2;

import Qb.f;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ReflectFunctionDescriptor extends Sb.i {
    public ReflectFunctionDescriptor(e_2 containingDeclaration, Pb.i annotations, f name, boolean isSuspend, CallableMemberDescriptor.Kind kind, H_2 source) {
        super(containingDeclaration, annotations, name, isSuspend, kind, source);
    }
}
