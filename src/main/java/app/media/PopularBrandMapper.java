package app.media;

import com.garlelio.customer.network.feature.home.response.PopularBrandResponse;

import app.home.model.PopularBrand;
import mapping.Defaults;

/**
 * Maps a popular brand from the home lists. Moved out of TimeoutHelpers, where the minifier had
 * merged it with library code.
 */
public final class PopularBrandMapper {

  /**
   * Absent text fields become "" and absent flags false, but type and orderTag pass through
   * String.valueOf and become "null" when missing.
   */
  public static PopularBrand mapPopularBrand(PopularBrandResponse response) {
    return new PopularBrand(
        Defaults.idOrDefault(response != null ? response.getId() : null),
        response != null && response.getName() != null ? response.getName() : "",
        Defaults.idOrDefault(response != null ? response.getMerchantId() : null),
        response != null && response.getImage() != null ? response.getImage() : "",
        String.valueOf(response != null ? response.getType() : null),
        String.valueOf(response != null ? response.getOrderTag() : null),
        response != null && response.getCategory() != null ? response.getCategory() : "",
        response != null && Boolean.TRUE.equals(response.isFavourite()),
        response != null && Boolean.TRUE.equals(response.isFeatured()));
  }
}
