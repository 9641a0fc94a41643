package app.contextmenu;

import app.ui.util.UiHelpers;

import colors.ColorValues;

/**
 * Immutable set of the five context menu colors, each stored as a packed long.
 */
public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(
            long backgroundColor,
            long textColor,
            long iconColor,
            long disabledTextColor,
            long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Colors are compared field by field through ColorValues.same, not ==; hashCode must keep
        // covering the same five fields.
        return ColorValues.same(this.backgroundColor, contextMenuColors.backgroundColor) &&
                ColorValues.same(this.textColor, contextMenuColors.textColor) &&
                ColorValues.same(this.iconColor, contextMenuColors.iconColor) &&
                ColorValues.same(this.disabledTextColor, contextMenuColors.disabledTextColor) &&
                ColorValues.same(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // Standard 31 fold in field order:
        // ((((bg*31+text)*31+icon)*31+disabledText)*31+disabledIcon), with int overflow wrapping.
        return ColorValues.hash(this.disabledIconColor) + ((ColorValues.hash(this.disabledTextColor) + ((ColorValues.hash(this.iconColor) + ((ColorValues.hash(this.textColor) + (ColorValues.hash(this.backgroundColor) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call writes a value and then the label of the next field; the last field has no
        // label after it, so it is appended directly.
        UiHelpers.appendFormattedLong(this.backgroundColor, ", textColor=", sb);
        UiHelpers.appendFormattedLong(this.textColor, ", iconColor=", sb);
        UiHelpers.appendFormattedLong(this.iconColor, ", disabledTextColor=", sb);
        UiHelpers.appendFormattedLong(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) ColorValues.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
