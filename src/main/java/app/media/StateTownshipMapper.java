package app.media;

import com.garlelio.customer.domain.feature.profile.model.StateTownship;
import com.garlelio.customer.network.feature.profile.response.StateTownshipResponse;

import mapping.Defaults;

/**
 * Maps a state or township row. Moved out of SharedHelpers, where the minifier had merged it with
 * library code; the profile data source calls it on an instance.
 */
public final class StateTownshipMapper {

  /**
   * A null response gives empty names, and its id goes to Defaults.intOrZero as null. Null string
   * fields become "".
   */
  public StateTownship toStateTownship(StateTownshipResponse response) {
    return new StateTownship(
        Defaults.intOrZero(response != null ? Integer.valueOf(response.getId()) : null),
        response != null && response.getName() != null ? response.getName() : "",
        response != null && response.getNameMm() != null ? response.getNameMm() : "");
  }
}
