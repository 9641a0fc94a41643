package app.home.actions;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlelio.customer.domain.feature.home.model.StrapiContentVO;
import com.garlelio.customer.feature.home.HomeFragment;
import com.garlelio.customer.universal_deeplink.DeepLinkingKt;

import app.binding.PageIndicatorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A home banner whose link leads out of the app: the link opens through the safe external link
 * prompt over the home screen. The view binding must still exist; running after the view is gone
 * throws instead of navigating. This is app.navigation.NavigationAction's kind 1, moved out.
 */
public final class BannerExternalLinkAction implements Function0 {
    public final HomeFragment fragment;
    public final StrapiContentVO banner;

    public BannerExternalLinkAction(HomeFragment fragment, StrapiContentVO banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        Context homeContext = this.fragment.requireContext();
        ConstraintLayout rootLayout = ((PageIndicatorBinding) this.fragment.bindingHolder).root;
        DeepLinkingKt.navigateSafeExternalLink(this.fragment, homeContext, rootLayout, this.banner.redirectUri);
        return Unit.INSTANCE;
    }
}
