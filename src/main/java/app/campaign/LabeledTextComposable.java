package app.campaign;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.contextmenu.MiscUtils;

import h0.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Draws a row containing a control followed by a label. The variant selects the row layout and
 * control.
 */
public final class LabeledTextComposable implements Function2 {
    public final int variant;
    public final boolean checked;
    public final String label;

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
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj_2).intValue() & 3) == 2) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Variant 0 uses padding 8 twice: once around the whole row and once around the
                // control.
                Modifier modifier = Modifier.Companion;
                FillElement fillElement = k_2.a;
                float padding = 8;
                Modifier fillModifier = androidx.compose.foundation.layout.f.b(fillElement, padding);
                a0.f alignment = a0.b_2.B;
                androidx.compose.foundation.layout.j_2 measurePolicy = D.m_2.a(androidx.compose.foundation.layout.b_2.a, alignment, composer, 48);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The hash is read before the node is started, and is written below only when
                // needed.
                int hash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier div = ComposedModifierKt.materializeModifier(composer, fillModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // When inserting, a node is created through the factory. Otherwise the
                // existing one is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                P.b_2.F(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                P.b_2.F(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written only when inserting or the stored value differs. An
                // unchanged hash is not written again.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                    MiscUtils.emitGroup(hash, composerImpl, hash, setHash);
                }
                P.b_2.F(composer, div, ComposeUiNode.Companion.getSetModifier());
                Modifier modifier2 = androidx.compose.foundation.layout.f.b(modifier, padding);
                long newColor = ColorKt.Color(4278190080L);
                long newColor2 = ColorKt.Color(4285361777L);
                ComposerImpl colorComposer = (ComposerImpl) composer;
                // This startReplaceableGroup pairs with the endReplaceableGroup() below that closes the
                // color block. Keep both or neither.
                colorComposer.startReplaceableGroup(-89536160);
                if ((60 & 1) != 0) {
                    newColor = ColorSchemeKt.fromToken((ColorScheme) colorComposer.consume(ColorSchemeKt.getLocalColorScheme()), O.a_2.a);
                }
                if ((60 & 2) != 0) {
                    newColor2 = ColorSchemeKt.fromToken((ColorScheme) colorComposer.consume(ColorSchemeKt.getLocalColorScheme()), O.a_2.f);
                }
                ProvidableCompositionLocal colorScheme = ColorSchemeKt.getLocalColorScheme();
                long checkmarkColor = ColorSchemeKt.fromToken((ColorScheme) colorComposer.consume(colorScheme), O.a_2.c);
                long disabledBackground = s_2.b(0.38f, ColorSchemeKt.fromToken((ColorScheme) colorComposer.consume(colorScheme), O.a_2.b));
                long disabledBackground2 = s_2.b(0.38f, ColorSchemeKt.fromToken((ColorScheme) colorComposer.consume(colorScheme), O.a_2.e));
                long transparentCheckmark = s_2.b(0.0f, checkmarkColor);
                long transparentChecked = s_2.b(0.0f, newColor);
                long transparentDisabled = s_2.b(0.0f, disabledBackground2);
                // Several slots deliberately reuse the same computed colors.
                N.b_2 colors = new N.b_2(checkmarkColor, transparentCheckmark, newColor, transparentChecked, disabledBackground, transparentDisabled, disabledBackground, newColor, newColor2, disabledBackground, disabledBackground);
                colorComposer.endReplaceableGroup();
                // The checked state and the padded modifier from above go to the control.
                androidx.compose.material3.a_2.a(this.checked, modifier2, false, colors, null, composer, 432);
                // No modifier is passed, so the label takes its natural width after the control.
                androidx.compose.material3.j_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Every path that passes the skip check must reach this endNode().
                composerImpl.endNode();
                return unit;
            }
            default: {
                Composer composer_2 = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj_2).intValue() & 3) == 2) {
                    ComposerImpl skippingComposer2 = (ComposerImpl) composer_2;
                    if (skippingComposer2.getSkipping()) {
                        skippingComposer2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Variant 1 uses a different arrangement and 16 as spacing, both around the row
                // and beside the label.
                FillElement fillElement2 = k_2.a;
                float spacing = 16;
                Modifier fillModifier2 = androidx.compose.foundation.layout.f.b(fillElement2, spacing);
                a0.f alignment2 = a0.b_2.B;
                androidx.compose.foundation.layout.j_2 measurePolicy2 = D.m_2.a(androidx.compose.foundation.layout.b_2.c, alignment2, composer_2, 54);
                ComposerImpl composerImpl4 = (ComposerImpl) composer_2;
                int hash2 = composerImpl4.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composerImpl4.getCurrentCompositionLocalMap();
                Modifier div2 = ComposedModifierKt.materializeModifier(composer_2, fillModifier2);
                Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(factory2);
                } else {
                    composerImpl4.useNode();
                }
                P.b_2.F(composer_2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                P.b_2.F(composer_2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), hash2)) {
                    MiscUtils.emitGroup(hash2, composerImpl4, hash2, setHash2);
                }
                P.b_2.F(composer_2, div2, ComposeUiNode.Companion.getSetModifier());
                long selectedColor = ColorKt.Color(4278190080L);
                long unselectedColor = ColorKt.Color(4292467161L);
                ComposerImpl colorComposer2 = (ComposerImpl) composer_2;
                // Pairs with the endReplaceableGroup() after the colors are built.
                colorComposer2.startReplaceableGroup(-351083046);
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
                long color = s_2.b(0.38f, androidx.compose.material3.b_2.b(tokens, colorComposer2));
                long color2 = s_2.b(0.38f, androidx.compose.material3.b_2.b(tokens, colorComposer2));
                // Both disabled slots receive the same value.
                N.f radioColors = new N.f(selectedColor, unselectedColor, color, color2);
                colorComposer2.endReplaceableGroup();
                androidx.compose.material3.g_2.a(this.checked, null, false, radioColors, null, composer_2, 48);
                if (!(1.0f > 0.0d)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1 with fill makes the label take all remaining row width after the
                // control.
                Modifier weightModifier = androidx.compose.foundation.layout.f.d(new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), spacing, 0.0f, 2);
                androidx.compose.material3.j_2.b(this.label, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_2, 0, 0, 131068);
                composerImpl4.endNode();
                return unit;
            }
        }
    }
}
