/*
 * Builds the report sections from one app, settings holder, context, component, reporter and
 * broadcaster, and hands them out as a list. The constructor creates each section once.
 * getSections then copies the fields into a fresh ArrayList in a fixed order, so callers can
 * change the list without touching the fields. The keyguard section exists only when the platform
 * returns a KeyguardManager, so its slot in the list may hold null.
 */
package app.config;

import app.util.TaggedHolder;
import com.garlelio.customer.PocketApp;
import protection.ProtectionConfig;
import reports.ReportContext;
import components.ActivityComponentHolder;
import keys.KeySource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class PayloadSet {
    public final SignatureCheck signatureCheck;
    public final SessionCheckTask sessionCheckTask;
    public final SettingsSection settingsSection;
    public final TamperDetector tamperDetector;
    public final ProviderSection providerSection;
    public final ProfileSyncTask profileSyncTask;
    public final NoOpStateSync noOpStateSync;
    public final KeyTask keyTask;
    public final CountStateSync countStateSync;
    /**
     * Not final and starts as null, but the constructor always assigns it.
     */
    public SyncTask appSection = null;
    /**
     * Stays null when no KeyguardManager is available, and getSections passes that null through.
     */
    public KeyguardStateMonitor keyguardSection = null;
    public final FlagSync flagSync;
    public final ActivityStateSync activityStateSync;

    public PayloadSet(PocketApp app, TaggedHolder preferencesWrapper, ReportContext context, ComponentHolder component, Reporter reporter, StateBroadcaster networkProvider) {


        android.app.KeyguardManager service = app.getSystemService(android.app.KeyguardManager.class);
        ActivityComponentHolder keyguardManagerHelper = null;
        // Only a non-null manager is wrapped; with null, both the helper and keyguardSection
        // remain null.
        if (service != null) {
            keyguardManagerHelper = new ActivityComponentHolder(service, 10);
        }
        // Instantiate sections with context and settings
        settingsSection = new SettingsSection(context, preferencesWrapper, networkProvider);
        sessionCheckTask = new SessionCheckTask(context, preferencesWrapper, networkProvider);
        providerSection = new ProviderSection(context, preferencesWrapper, networkProvider);
        tamperDetector = new TamperDetector(context, preferencesWrapper, networkProvider);
        // SignatureCheck and ProfileSyncTask cast component.protectionConfig to ProtectionConfig,
        // so any other type there throws ClassCastException during construction.
        signatureCheck = new SignatureCheck(context, preferencesWrapper, networkProvider, (ProtectionConfig) component.protectionConfig, reporter);
        profileSyncTask = new ProfileSyncTask(context, preferencesWrapper, networkProvider, (ProtectionConfig) component.protectionConfig);
        NoOpStateSync noOpSection = new NoOpStateSync(context);
        new HashSet<>();
        new ArrayList<>();
        Object initialState = ((Reporter) context.reporter).initialState;
        noOpStateSync = noOpSection;
        // The component's keySource must be a KeySource, or this cast fails.
        keyTask = new KeyTask(context, networkProvider, app, (KeySource) component.keySource);
        appSection = new SyncTask(app, preferencesWrapper, networkProvider);
        countStateSync = new CountStateSync(context, networkProvider);
        if (keyguardManagerHelper != null) {
            keyguardSection = new KeyguardStateMonitor(keyguardManagerHelper, preferencesWrapper, networkProvider);
        }
        flagSync = new FlagSync(context, networkProvider);

        activityStateSync = new ActivityStateSync(context, networkProvider);

    }

    public final ArrayList<ReportSection> getSections() {
        var appSection = this.appSection;
        var keyguardSection = this.keyguardSection;
        // All sections in a fixed order; the keyguard section may be null.
        var keyTask = this.keyTask;
        var noOpStateSync = this.noOpStateSync;
        // Arrays.asList accepts null elements, so a missing keyguard section stays as null in its
        // position instead of being dropped; the list has 13 entries either way.
        List<ReportSection> sections = Arrays.asList(
                signatureCheck,
                sessionCheckTask,
                profileSyncTask,
                providerSection,
                settingsSection,
                tamperDetector,
                countStateSync,
                appSection,
                keyguardSection,
                keyTask,
                noOpStateSync,
                this.flagSync,
                this.activityStateSync
        );
        // Arrays.asList returns a fixed-size view, so the copy lets callers add or remove entries.
        return new ArrayList<>(sections);
    }
}
