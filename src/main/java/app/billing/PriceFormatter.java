/*
 * Turns a store free-trial period into one localized trial sentence. A regex parses the period
 * into whole days, then the billing period picks which string resource wraps that count. Null,
 * unparseable or zero-length periods give an empty string.
 */
package app.billing;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import online.alrarel.R;

/**
 * The trial text of a plan row: the store's ISO-8601 free-trial period (P3D, P1W, P1M, P1Y) as a
 * number of days, worded for the plan's billing period.
 */
public final class PriceFormatter {
    private static final Pattern PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    public static CharSequence formatPrice(Context context, String trialPeriod, String billingPeriod) {
        int days = trialDays(trialPeriod);
        // No trial, or a period that cannot be read: no trial text.
        if (days <= 0) {
            return "";
        }
        if ("weekly".equals(billingPeriod)) {
            return context.getString(R.string.days_trial_weekly, days);
        } else if ("monthly".equals(billingPeriod)) {
            return context.getString(R.string.days_trial_monthly, days);
        } else if ("annually".equals(billingPeriod)) {
            return context.getString(R.string.days_trial_annually, days);
        }
        // Any other billing period, null included, falls through to the generic trial string.
        return context.getString(R.string.days_trial, days);
    }

    private static int trialDays(String period) {
        if (period == null) {
            return 0;
        }
        Matcher matcher = PERIOD.matcher(period);
        if (!matcher.matches()) {
            return 0;
        }
        // Years count as 365 days and months as 30, so P1M gives 30, P1W gives 7, and P1Y2W gives
        // 365 + 14 = 379. A bare "P" matches every optional group as absent and gives 0.
        return count(matcher.group(1)) * 365 + count(matcher.group(2)) * 30 + count(matcher.group(3)) * 7 + count(matcher.group(4));
    }

    private static int count(String digits) {
        return digits == null ? 0 : Integer.parseInt(digits);
    }
}
