/*
 * Turns text with pipe-delimited markers of the form |label:url| into a SpannableString where only
 * the label remains, carrying an underline-free URL span. toLinkSpan handles the first marker;
 * toLinkSpans handles every marker and tracks where each label lands in the rebuilt text.
 */
package com.evrevel.cookandcount.formatters;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkFormatter {

    public SpannableString toLinkSpan(String value) {

        if( value == null || value.isEmpty() ) {
            return null;
        }

        SpannableString string = null;

        // Trace for "See |here:u| now": the marker starts at 4, text is "here" and url is "u";
        // removing ":u|" and the remaining pipe leaves "See here now", and the span covers 4 to 8
        // because dropping the opening pipe moves the label onto the pipe's old index.
        int firstPositionStart = value.indexOf("|");

        if( firstPositionStart >= 0 ) {
            String source = value.substring(firstPositionStart + 1, value.indexOf("|", firstPositionStart + 1));
            int colonPosition = source.indexOf(":");

            String text = source.substring(0, colonPosition);
            String url = source.substring(colonPosition + 1);

            String wording = value.replace(":" + url + "|", "").replace("|", "");

            string = new SpannableString(wording);
            string.setSpan(new URLSpanNoUnderline(url), firstPositionStart, firstPositionStart + text.length(), 0);
        }

        return string;
    }

    public SpannableString toLinkSpans(String input) {

        SpannableString string = null;
        Map<String, String> links = new LinkedHashMap<>();

        StringBuilder buffer = new StringBuilder();
        int start = -1;

        if( input != null && !input.isEmpty() ) {
            // Splitting on pipes yields alternating plain-text and marker segments; any segment
            // containing a colon counts as a link and is split at its first colon.
            String[] texts = input.split("\\|");

            if( texts.length > 0 )  {
                for (int i = 0; i < texts.length; i++) {
                    String text = texts[i];

                    int colonPosition = text.indexOf(":");
                    if (colonPosition == -1) {
                        buffer.append(text);
                        continue;
                    }

                    // Set the start position if this is the first link found.
                    if( start == -1 ) {
                        start = input.indexOf(text);
                    }

                    String key = text.substring(0, colonPosition);
                    links.put(key, text.substring(colonPosition + 1));

                    buffer.append(key);

                    // When the first link starts the input, each label is followed by two
                    // newlines, which is the two-character gap the span loop steps over. Example:
                    // "a:u|b:v" builds "a\n\nb\n\n" with spans at 0 to 1 and 3 to 4.
                    if( start == 0 ) {
                        buffer.append("\n\n");
                    }
                }

                if( !links.isEmpty() ) {
                    string = new SpannableString(buffer.toString());

                    // Step back one character unless the first link is at the very beginning.
                    start = start > 0 ? start - 1 : start;

                    // LinkedHashMap keeps keys in the order found, so spans are placed in reading
                    // order.
                    for (String key : links.keySet()) {

                        String url = links.get(key);
                        string.setSpan(new URLSpanNoUnderline(url), start, start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Move past this link's text and the two characters after it.
                        start += key.length() + 2;
                    }
                }
            }
        }

        return string;
    }
}
