/*
 * Decoration lambda that lays out a text field inside a Compose box and shows a placeholder while
 * the value is empty. Kind 0 puts the placeholder and the inner field directly into one box built
 * from the given modifier. Any other kind pads the placeholder by 16 horizontally and 8
 * vertically, and wraps the inner field in a second, equally padded box nested inside the first.
 * Both kinds build their nodes by hand through the composer, so each startReusableNode,
 * startReplaceableGroup and endNode call must stay paired and in order.
 */
package app.survey;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxLayouts;
import runtime.ComposeRuntimeHelpers;
import support.ComposeNodeHelpers;
import ui.Alignments;

public final class SurveyTextFieldLayout implements Function3 {
    /**
     * 0 selects the single-box layout, and any other value selects the nested, padded one.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * The current field text. Only its length is read, to decide whether the placeholder shows.
     */
    public final String value;
    public final String placeholder;

    public SurveyTextFieldLayout(Modifier modifier, String value, String placeholder, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                // If the caller left the innerTextField bits unset, they are filled in from
                // composer.changed: 4 if the lambda changed, 2 if not.
                int flags = (intValue & 6) == 0 ? intValue | (((ComposerImpl) composer).changed(innerTextField) ? 4 : 2)
                        : intValue;
                ComposerImpl skippingComposer;
                // When this flag test passes and the composer allows skipping, the box is not
                // emitted again. Otherwise the whole node is rebuilt below.
                if ((flags & 0x13) == 18 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.contentAlignment, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, this.modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The node is created on first insertion and reused on recomposition. The
                    // setters below then update it in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeRuntimeHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeRuntimeHelpers.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered one.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeRuntimeHelpers.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The placeholder sits in its own replaceable group, so it can appear and
                    // disappear as value changes without disturbing the slots after it.
                    composerImpl.startReplaceableGroup(-1497356905);
                    if (this.value.length() == 0) {
                        long hintColor = ColorKt.Color(4291546059L);
                        // Emitted before the inner field, so within the box the field is placed
                        // after the hint.
                        TextKt.Text(this.placeholder, null, hintColor, 0L, null, null, null, 0L, null, null, 0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            384,
                            0,
                            131066
                        );
                    }
                    composerImpl.endReplaceableGroup();
                    // Passes on only the changed bits masked with 0xe to the inner field.
                    innerTextField.invoke(composer, Integer.valueOf(flags & 0xe));
                    // Closes the box node opened by startReusableNode.
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 innerTextField2 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerTextField2, "innerTextField");
                // Same flag completion as kind 0: 4 if innerTextField changed, 2 if not, when the
                // caller left those bits unset.
                int flags2 = (intValue2 & 6) == 0 ? intValue2 | (((ComposerImpl) composer2).changed(innerTextField2) ? 4 : 2)
                        : intValue2;
                ComposerImpl skippingComposer2;
                if ((flags2 & 0x13) == 18 && (skippingComposer2 = (ComposerImpl) composer2).getSkipping()) {
                    skippingComposer2.skipToGroupEnd();
                } else {
                    BiasAlignment alignment = Alignments.contentAlignment;
                    MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, this.modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntimeHelpers.set(composer2, measurePolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntimeHelpers.set(composer2, localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNodeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntimeHelpers.set(composer2, materialized, setModifier);
                    composerImpl.startReplaceableGroup(737760809);
                    int length = this.value.length();
                    Modifier.Companion companion = Modifier.Companion;
                    if (length == 0) {
                        long hintColor = ColorKt.Color(4291546059L);
                        // Unlike kind 0, the placeholder is padded 16 horizontally and 8
                        // vertically, the same padding as the inner box, so hint and typed text
                        // share one inset.
                        Modifier hintModifier = PaddingKt.padding(companion, 16, 8);
                        TextKt.Text(this.placeholder, hintModifier, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 432, 0, 131064);
                    }
                    composerImpl.endReplaceableGroup();
                    // Padding for the second box, which is nested inside the first and holds the
                    // inner text field.
                    Modifier innerPadding = PaddingKt.padding(companion, 16, 8);
                    MeasurePolicy innerPolicy = BoxLayouts.boxMeasurePolicy(alignment, false);
                    int innerKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer2, innerPadding);
                    // Reuses the outer box's constructor and setters. Only the policy, locals, key
                    // hash and modifier are its own.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeRuntimeHelpers.set(composer2, innerPolicy, setMeasurePolicy);
                    ComposeRuntimeHelpers.set(composer2, innerLocalMap, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                        ComposeNodeHelpers.setCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
                    }
                    ComposeRuntimeHelpers.set(composer2, innerMaterialized, setModifier);
                    innerTextField2.invoke(composer2, Integer.valueOf(flags2 & 0xe));
                    // The two endNode calls close the inner box and then the outer one. Dropping
                    // either would leave the node tree unbalanced.
                    composerImpl.endNode();
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
