package push;

/**
 * PushNotificationReceiver's injector. The singleton component (app.di.AppComponent) implements
 * it; the receiver casts the application's component to it and reads the handler provider inline.
 */
public interface PushNotificationReceiverInjector {
}
