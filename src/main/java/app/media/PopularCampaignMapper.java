package app.media;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.garlelio.customer.domain.feature.home.model.PopularCampaign;
import com.garlelio.customer.network.feature.home.response.PopularCampaignResponse;

import mapping.Defaults;

/**
 * Maps a popular campaign from the home lists. Moved out of CampaignHelpers, where the minifier had
 * merged it with library code.
 */
public final class PopularCampaignMapper {

  public static PopularCampaign mapPopularCampaign(PopularCampaignResponse response) {
    // Logs the whole response at debug level on every call.
    LogInstrumentation.d("PopularCampaignResponse", String.valueOf(response));
    // Null text fields become "" and orderTag becomes "null" when missing. numberOfTries alone is
    // passed through as null.
    return new PopularCampaign(
        Defaults.idOrDefault(response != null ? response.getId() : null),
        response != null && response.getTitle() != null ? response.getTitle() : "",
        Defaults.intOrZero(response != null ? response.getMerchantId() : null),
        Defaults.idOrDefault(response != null ? response.getCampaignId() : null),
        response != null && response.getDescription() != null ? response.getDescription() : "",
        response != null && response.getImage() != null ? response.getImage() : "",
        response != null && response.getCampaignType() != null ? response.getCampaignType() : "",
        response != null && response.getGameType() != null ? response.getGameType() : "",
        response != null && response.getType() != null ? response.getType() : "",
        String.valueOf(response != null ? response.getOrderTag() : null),
        response != null && response.getState() != null ? response.getState() : "",
        Defaults.intOrZero(response != null ? response.getOrderNumber() : null),
        response != null ? response.getNumberOfTries() : null);
  }
}
