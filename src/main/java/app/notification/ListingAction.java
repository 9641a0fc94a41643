package app.notification;

/**
 * What the user did on the notification list: a filter chosen (FilterChangedAction) or the list
 * scrolled under a filter (ScrollStateAction).
 */
public abstract class ListingAction {
}
