package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding the minifier merged for several small layouts: kind tells which layout, the
 * root is primary and the other slots hold that layout's child views in order (kind 6: the
 * voucher card vh_voucher with its image, merchant, date and name texts).
 */
public final class ResourceHolder implements ViewBinding {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public ResourceHolder(Object primary, Object secondary, Object tertiary, Object fourth, Object fifth, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) primary;
    }
}
