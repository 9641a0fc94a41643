package app.ui;

/** The listener an {@link AnimatedProgressTextView} takes for its text animation. */
public interface HomeNetworkDataSource {
}
