/*
 * Draws the image for one wedge of the spin wheel, looking the wedge up by the index the caller
 * passes into the CampaignConfig's wedge list. Variant 0 draws every wedge's image with the fill
 * modifier and a fixed description. Any other variant logs each wedge's image URL, then draws a
 * 24-sized image only for wedges whose hasReward is true.
 */
package app.spinwheel;

import androidx.compose.foundation.layout.FillElement;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import app.model.campaign.CampaignConfig;
import app.model.campaign.Wedges2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

// Content drawn for each wedge of the spin wheel: (scope, index, composer, changed flags)
public final class PieImageContentLambda implements Function4 {
    public final int variant;
    /**
     * Its wedges field is cast to a List of Wedges2, so an index outside that list throws
     * IndexOutOfBoundsException from get.
     */
    public final CampaignConfig pieData;

    public PieImageContentLambda(CampaignConfig campaignConfig, int variant) {
        this.variant = variant;
        this.pieData = campaignConfig;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    D.e_2 scope = (D.e_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    P.f composer = (P.f) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SpinWheel");
                    androidx.compose.runtime.d_2 composerImpl;
                    // Skip when nothing relevant changed and the composer allows skipping
                    if ((((changed & 0x30) == 0
                            ? changed | (((androidx.compose.runtime.d_2) composer).d(index) ? 32 : 16) : changed)
                            & 0x91) == 144 && (composerImpl = (androidx.compose.runtime.d_2) composer).z()) {
                        // Worked through the test above: with changed 0, a true d(index) gives 32,
                        // and 32 & 0x91 is 0, so the image is drawn. With changed 0x90, the 0x30
                        // bits are not zero, so the flags stay 0x90 and & 0x91 gives 144; the
                        // branch then skips only if z() is true.
                        composerImpl.M();
                    } else {
                        FillElement fillElement = androidx.compose.foundation.layout.k_2.b;
                        // k_2.b is one shared modifier, and the description string is the same for
                        // every wedge.
                        L2.l_2.b(((Wedges2) ((List) this.pieData.wedges).get(index)).imageUrl,
                                "Translated description of what the image contains", fillElement, composer);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    D.e_2 scope = (D.e_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    P.f composer = (P.f) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$SpinWheel");
                    androidx.compose.runtime.d_2 composerImpl;
                    // Skip when nothing relevant changed and the composer allows skipping
                    if ((((changed & 0x30) == 0
                            ? changed | (((androidx.compose.runtime.d_2) composer).d(index) ? 32 : 16) : changed)
                            & 0x91) == 144 && (composerImpl = (androidx.compose.runtime.d_2) composer).z()) {
                        composerImpl.M();
                    } else {
                        CampaignConfig pieData = this.pieData;
                        // The URL is logged for every wedge, whether or not it has a reward,
                        // before the hasReward check.
                        LogInstrumentation.d("imageInPie", ((Wedges2) ((List) pieData.wedges).get(index)).imageUrl);
                        Object wedges = pieData.wedges;
                        if (((Wedges2) ((List) wedges).get(index)).hasReward) {
                            // 24 is passed first to k_2.h and then again as the second argument of
                            // k_2.a. A wedge without a reward draws nothing in this branch.
                            float size = 24;
                            a0.m_2 modifier = androidx.compose.foundation.layout.k_2.a(androidx.compose.foundation.layout.k_2.h(size),
                                    size);
                            L2.l_2.b(((Wedges2) ((List) wedges).get(index)).imageUrl, null, modifier, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
