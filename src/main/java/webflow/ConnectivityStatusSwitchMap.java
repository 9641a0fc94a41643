/*
 * Builds a table with one slot per ConnectivityObserver.Status value, which a switch reads by
 * ordinal: ordinal 0 gets label 1, and every other ordinal keeps the default 0.
 */
package webflow;

import com.garlelio.customer.appbase.connection.ConnectivityObserver;

public abstract class ConnectivityStatusSwitchMap {
  // Maps ConnectivityObserver.Status ordinals to switch case labels.
  public static final int[] $SwitchMap$com$pocket$customer$appbase$connection$ConnectivityObserver$Status;

  static {
    int[] mapping = new int[ConnectivityObserver.Status.values().length];
    try {
      mapping[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$com$pocket$customer$appbase$connection$ConnectivityObserver$Status = mapping;
  }
}
