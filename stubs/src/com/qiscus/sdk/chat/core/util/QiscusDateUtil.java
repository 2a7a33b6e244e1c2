/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: date texts for chat
 * screens.
 */
package com.qiscus.sdk.chat.core.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QiscusDateUtil {
    /** How long ago the date was, e.g. "5 minutes ago"; empty for no date. */
    public static String getRelativeTimeDiff(Date date) {
        if (date == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** The calendar day of the date, e.g. "05 March 2021", so two dates of the same day give the same text. */
    public static String toFullDate(Date date) {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
    }
}
