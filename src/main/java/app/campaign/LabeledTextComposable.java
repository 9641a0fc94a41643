/*
 * Renders a labeled selection control as a composable body, with the variant choosing between two
 * layouts. Each branch first checks whether it may skip. It then opens a layout node that fills
 * the available width with padding, sets its measure policy, composition locals and modifier, and
 * draws a selection control tinted from the material color scheme. The label text follows, and
 * finally the node is closed. Variant 0 uses the material3.a_2 control with eleven colors and 8 of
 * padding; any other variant uses the material3.g_2 control with four colors, 16 of spacing and a
 * weighted label.
 */
package app.campaign;

import P.P_2;
import P.m0_2;

import a0.j_2;
import a0.m_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import app.contextmenu.MiscUtils;

import h0.I_2;
import h0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LabeledTextComposable implements Function2 {
    public final int variant;
    public final boolean checked;
    public final String label;

    /**
     * Only variant 0 is treated specially; any other value takes the second layout.
     */
    public LabeledTextComposable(int variant, String label, boolean checked) {
        this.variant = variant;
        this.checked = checked;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                P.f composer = (P.f) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj_2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d_2 skippingComposer = (androidx.compose.runtime.d_2) composer;
                    // The flags alone are not enough: skipping happens only if z() also reports
                    // true, in which case M() is called and nothing is emitted.
                    if (skippingComposer.z()) {
                        skippingComposer.M();
                        return unit;
                    }
                }
                j_2 modifier = j_2.r;
                FillElement fillElement = k_2.a;
                // Padding 8 applies twice, around the filling container and around the control
                // inside it.
                float padding = 8;
                m_2 fillModifier = androidx.compose.foundation.layout.f.b(fillElement, padding);
                a0.f alignment = a0.b_2.B;
                androidx.compose.foundation.layout.j_2 measurePolicy = D.m_2.a(androidx.compose.foundation.layout.b_2.a, alignment, composer, 48);
                androidx.compose.runtime.d_2 composerImpl = (androidx.compose.runtime.d_2) composer;
                // The group hash is read before the node starts, so it can be compared with the
                // stored value when the node is reused.
                int hash = composerImpl.P_3;
                P_2 localMap = composerImpl.m();
                m_2 div = androidx.compose.ui.b_2.c(composer, fillModifier);
                Function0 factory = androidx.compose.ui.node.d_2.b;
                composerImpl.U();
                // When O is true the composer is inserting and creates the node with the factory;
                // otherwise d0() reuses the existing node.
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.d0();
                }
                P.b_2.F(composer, measurePolicy, androidx.compose.ui.node.d_2.f);
                P.b_2.F(composer, localMap, androidx.compose.ui.node.d_2.e);
                Function2 setHash = androidx.compose.ui.node.d_2.i_2;
                // The hash is written when inserting or when it differs from the stored one, so an
                // unchanged reused node skips the write.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.I(), hash)) {
                    MiscUtils.emitGroup(hash, composerImpl, hash, setHash);
                }
                P.b_2.F(composer, div, androidx.compose.ui.node.d_2.c);
                m_2 modifier2 = androidx.compose.foundation.layout.f.b(modifier, padding);
                long newColor = I_2.c(4278190080L);
                long newColor2 = I_2.c(4285361777L);
                androidx.compose.runtime.d_2 colorComposer = (androidx.compose.runtime.d_2) composer;
                // S opens a group that r(false) closes after the colors are built; the two calls
                // must stay paired.
                colorComposer.S(-89536160);
                if ((60 & 1) != 0) {
                    newColor = androidx.compose.material3.b_2.a((N.c_2) colorComposer.k(androidx.compose.material3.b_2.a), O.a_2.a);
                }
                if ((60 & 2) != 0) {
                    newColor2 = androidx.compose.material3.b_2.a((N.c_2) colorComposer.k(androidx.compose.material3.b_2.a), O.a_2.f);
                }
                m0_2 colorScheme = androidx.compose.material3.b_2.a;
                long checkmarkColor = androidx.compose.material3.b_2.a((N.c_2) colorComposer.k(colorScheme), O.a_2.c);
                // Disabled colors take the scheme colors at 0.38 alpha, and the three transparent
                // variants below keep a color with alpha 0.
                long disabledBackground = s_2.b(0.38f, androidx.compose.material3.b_2.a((N.c_2) colorComposer.k(colorScheme), O.a_2.b));
                long disabledBackground2 = s_2.b(0.38f, androidx.compose.material3.b_2.a((N.c_2) colorComposer.k(colorScheme), O.a_2.e));
                long transparentCheckmark = s_2.b(0.0f, checkmarkColor);
                long transparentChecked = s_2.b(0.0f, newColor);
                long transparentDisabled = s_2.b(0.0f, disabledBackground2);
                // disabledBackground fills four of the eleven slots and newColor fills two;
                // disabledBackground2 is used only through its transparent form.
                N.b_2 colors = new N.b_2(checkmarkColor, transparentCheckmark, newColor, transparentChecked, disabledBackground, transparentDisabled, disabledBackground, newColor, newColor2, disabledBackground, disabledBackground);
                colorComposer.r(false);
                // The control gets the checked flag and the padded modifier; the third argument is
                // fixed false.
                androidx.compose.material3.a_2.a(this.checked, modifier2, false, colors, null, composer, 432);
                androidx.compose.material3.j_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // r(true) closes the node opened by U(), so it must follow the label and come last
                // in the branch.
                composerImpl.r(true);
                return unit;
            }
            default: {
                P.f composer_2 = (P.f) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj_2).intValue() & 3) == 2) {
                    androidx.compose.runtime.d_2 skippingComposer2 = (androidx.compose.runtime.d_2) composer_2;
                    if (skippingComposer2.z()) {
                        skippingComposer2.M();
                        return unit;
                    }
                }
                FillElement fillElement2 = k_2.a;
                // Spacing 16 pads the filling container and, through f.d, the label as well.
                float spacing = 16;
                m_2 fillModifier2 = androidx.compose.foundation.layout.f.b(fillElement2, spacing);
                a0.f alignment2 = a0.b_2.B;
                // This branch uses the b_2.c arrangement with flags 54 instead of variant 0's
                // b_2.a with 48.
                androidx.compose.foundation.layout.j_2 measurePolicy2 = D.m_2.a(androidx.compose.foundation.layout.b_2.c, alignment2, composer_2, 54);
                androidx.compose.runtime.d_2 composerImpl4 = (androidx.compose.runtime.d_2) composer_2;
                int hash2 = composerImpl4.P_3;
                P_2 localMap2 = composerImpl4.m();
                m_2 div2 = androidx.compose.ui.b_2.c(composer_2, fillModifier2);
                Function0 factory2 = androidx.compose.ui.node.d_2.b;
                composerImpl4.U();
                if (composerImpl4.O) {
                    composerImpl4.l(factory2);
                } else {
                    composerImpl4.d0();
                }
                P.b_2.F(composer_2, measurePolicy2, androidx.compose.ui.node.d_2.f);
                P.b_2.F(composer_2, localMap2, androidx.compose.ui.node.d_2.e);
                Function2 setHash2 = androidx.compose.ui.node.d_2.i_2;
                if (composerImpl4.O || !Intrinsics.areEqual(composerImpl4.I(), hash2)) {
                    MiscUtils.emitGroup(hash2, composerImpl4, hash2, setHash2);
                }
                P.b_2.F(composer_2, div2, androidx.compose.ui.node.d_2.c);
                long selectedColor = I_2.c(4278190080L);
                long unselectedColor = I_2.c(4292467161L);
                androidx.compose.runtime.d_2 colorComposer2 = (androidx.compose.runtime.d_2) composer_2;
                colorComposer2.S(-351083046);
                if ((12 & 1) != 0) {
                    float alphaDisabled = O.d_2.a;
                    selectedColor = androidx.compose.material3.b_2.b(ColorSchemeKeyTokens.Primary, colorComposer2);
                }
                if ((12 & 2) != 0) {
                    float alphaDisabled = O.d_2.a;
                    unselectedColor = androidx.compose.material3.b_2.b(ColorSchemeKeyTokens.OnSurfaceVariant, colorComposer2);
                }
                ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.OnSurface;
                float alphaDisabled = O.d_2.a;
                // Both disabled colors are OnSurface at 0.38 alpha, so the disabled selected and
                // unselected states look the same.
                long color = s_2.b(0.38f, androidx.compose.material3.b_2.b(tokens, colorComposer2));
                long color2 = s_2.b(0.38f, androidx.compose.material3.b_2.b(tokens, colorComposer2));
                N.f radioColors = new N.f(selectedColor, unselectedColor, color, color2);
                colorComposer2.r(false);
                // The control gets a null modifier, so unlike variant 0 it carries no padding of
                // its own.
                androidx.compose.material3.g_2.a(this.checked, null, false, radioColors, null, composer_2, 48);
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // A weight of 1.0 with fill set lets the label take the space the control leaves
                // in the container; S3.s_2.p bounds the weight by Float.MAX_VALUE.
                m_2 weightModifier = androidx.compose.foundation.layout.f.d(new LayoutWeightElement(S3.s_2.p(1.0f, Float.MAX_VALUE), true), spacing, 0.0f, 2);
                // The default mask 131068 differs from variant 0's 131070 only in the bit for the
                // second argument, which here carries the weighted modifier.
                androidx.compose.material3.j_2.b(this.label, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_2, 0, 0, 131068);
                composerImpl4.r(true);
                return unit;
            }
        }
    }
}
