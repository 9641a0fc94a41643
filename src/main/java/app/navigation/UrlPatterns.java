/*
 * Holds three string lists for URL checks: regular expressions for pages that need a signed-in
 * member, regular expressions for pages the app accepts, and bare host names.
 */
package app.navigation;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class UrlPatterns {
    /**
     * A leading and trailing .* lets a pattern match a fragment anywhere in a full URL under
     * whole-string matching, so any URL containing /pay matches.
     */
    public static final ArrayList memberOnlyUrlPatterns = CollectionsKt.arrayListOf(new String[]{".*/rewards/[0-9]+.*", ".*/collect.*", ".*/pay.*", ".*/my-history.*", ".*/profile.*", ".*/notification.*", ".*/gift.*", ".*/my-pocket.*", ".*/referral.*", "^https://[^/]+\\.microsite\\.perxtech\\..+/.*", ".*/campaigns/[0-9]+.*", ".*/campaign-welcome/.*/survey", ".*/stamp-campaigns.*"});
    public static final ArrayList allowedUrlPatterns = CollectionsKt.arrayListOf(new String[]{".*/home.*", ".*/brands.*", ".*/rewards.*", ".*/campaigns.*", ".*/collect.*", ".*/pay.*", ".*/my-history.*", ".*/profile.*", ".*/notification.*", ".*/discover.*", ".*/gift.*", ".*/my-pocket.*", ".*/referral.*", ".*/sheet/raffle-ticket.*", "^https://[^/]+\\.microsite\\.perxtech\\..+/.*", ".*/campaigns/[0-9]+.*", ".*/campaign-welcome/.*/survey", ".*/stamp-campaigns.*"});
    /**
     * These entries carry no scheme, path or wildcard, unlike the lists above.
     */
    public static final ArrayList trustedHosts = CollectionsKt.arrayListOf(new String[]{"web-dev.example", "web-uat.example", "web-preprod.example", "web.example"});
}
