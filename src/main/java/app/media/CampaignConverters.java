package app.media;

import com.garlelio.customer.cache.feature.home.entity.PopularCampaignEntity;
import com.garlelio.customer.cache.feature.home.entity.PopularRewardEntity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;

import timber.log.Timber;

/**
 * Reads the popular lists back from their home_popular columns, where they are stored as JSON.
 * parseRewardList moved here out of SharedHelpers, where the minifier had merged it with library
 * code; parseCampaignList reads its column the same way.
 */
public final class CampaignConverters {

  /**
   * Never returns null. A null input is parsed as "", and a parse failure or a null result gives
   * Kotlin's read-only EmptyList, so callers must not add to the list.
   */
  public static List parseCampaignList(String serializedCampaigns) {
    Type listType = Types.newParameterizedType(List.class, PopularCampaignEntity.class);
    JsonAdapter<List<PopularCampaignEntity>> adapter = new Moshi.Builder().build().adapter(listType);
    List campaigns;
    try {
      campaigns = adapter.fromJson(serializedCampaigns != null ? serializedCampaigns : "");
      if (campaigns == null) campaigns = EmptyList.INSTANCE;
    } catch (Exception e) {
      Timber.e(e);
      campaigns = EmptyList.INSTANCE;
    }
    return campaigns;
  }

  /**
   * Never returns null. A null input is parsed as "", and a parse failure or a null result gives
   * Kotlin's read-only EmptyList, so callers must not add to the list.
   */
  public static List parseRewardList(String serializedRewards) {
    Type listType = Types.newParameterizedType(List.class, PopularRewardEntity.class);
    JsonAdapter<List<PopularRewardEntity>> adapter = new Moshi.Builder().build().adapter(listType);
    List rewards;
    try {
      rewards = adapter.fromJson(serializedRewards != null ? serializedRewards : "");
      if (rewards == null) rewards = EmptyList.INSTANCE;
    } catch (Exception e) {
      Timber.e(e);
      rewards = EmptyList.INSTANCE;
    }
    return rewards;
  }
}
