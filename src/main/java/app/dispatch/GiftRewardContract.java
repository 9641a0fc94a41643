/*
 * Declares an empty interface with no members or behavior.
 */
package app.dispatch;

public interface GiftRewardContract {
}
