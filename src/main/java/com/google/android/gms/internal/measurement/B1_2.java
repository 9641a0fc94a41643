package com.google.android.gms.internal.measurement;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.garlelio.customer.network.feature.campaign.response.LocalizedText;
import com.garlelio.customer.network.feature.campaign.response.LocalizedTextWrapper;

/**
 * App helpers the minifier merged into a class under Play measurement's package; only the members
 * the app calls are here.
 */
public final class B1_2 {

    private B1_2() {
    }

    /**
     * The text of a survey field in the app language: the Myanmar text for "my" when the survey
     * has one, the English text otherwise.
     */
    public static String s(String language, LocalizedTextWrapper text) {
        LocalizedText my = text.getMy();
        if ("my".equals(language) && my != null) {
            return my.getText();
        }
        return text.getEn().getText();
    }

    /**
     * The id in a deep link: the first path segment made only of digits ("spin-the-wheel/12" gives
     * "12"), or null when there is none.
     */
    public static String o(String link) {
        Matcher matcher = Pattern.compile("/(\\d+)(?=[/?#]|$)").matcher(link);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * The digits of a typed phone number; with dropLeadingZero the local trunk zero goes too
     * ("09 123" gives "9123").
     */
    public static String A(String text, boolean dropLeadingZero) {
        String digits = text.replaceAll("[^0-9]", "");
        return dropLeadingZero ? digits.replaceFirst("^0+", "") : digits;
    }

    /**
     * Whether a birth date written "dd/MM/yyyy" is a real day at least 16 years back, the youngest
     * age the sign-up and profile forms take.
     */
    public static boolean d(String date) {
        try {
            java.time.LocalDate day = java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter
                    .ofPattern("dd/MM/uuuu").withResolverStyle(java.time.format.ResolverStyle.STRICT));
            return !day.isAfter(java.time.LocalDate.now().minusYears(16));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A wait in seconds as (minutes, seconds): 125 gives (2, 5). */
    public static kotlin.Pair<Integer, Integer> i(int seconds) {
        return new kotlin.Pair<>(seconds / 60, seconds % 60);
    }

    /** Text with HTML markup as styled text (the notification detail's message). */
    public static Spanned z(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** A coin amount grouped with commas, as HomeNetworkDataSource.formatNumber gives it. */
    public static String v(long value) {
        return home.HomeNetworkDataSource.formatNumber(value);
    }

    /** A number's text grouped with commas ("12500" as "12,500"); other text is left as it is. */
    public static String w(String number) {
        try {
            return v(Long.parseLong(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
