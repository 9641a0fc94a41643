/*
 * Glide CustomTarget that sets a loaded Drawable as a view's background. Variant 0 uses the
 * backgroundView of a ScrollComposeBinding, and any other variant uses the avatarView of the
 * ProfileBinding held by an AboutSurveyFragment.
 */
package app.spinwheel;

import app.binding.ProfileBinding;
import app.binding.ScrollComposeBinding;

import android.graphics.drawable.Drawable;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.garlelio.customer.feature.survey.AboutSurveyFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTarget extends CustomTarget {
    public final int variant;
    public final Object target;

    public ImageLoadTarget(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Nothing is shown while loading, and onLoadCleared does nothing in either variant, so a
     * background already set stays after the request is cleared.
     */
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        switch (this.variant) {
            case 0:
                {
                    Drawable drawable = (Drawable) resource;
                    ((ScrollComposeBinding) this.target).backgroundView.setBackground(drawable);
                    return;
                }
            default:
                {
                    // checkNotNull throws if the fragment's bindingHolder is null when the image
                    // arrives, so no background is set in that case.
                    Drawable drawable = (Drawable) resource;
                    ViewBinding binding = ((AboutSurveyFragment) this.target).bindingHolder;
                    Intrinsics.checkNotNull(binding);
                    ((ProfileBinding) binding).avatarView.setBackground(drawable);
                    return;
                }
        }
    }
}
