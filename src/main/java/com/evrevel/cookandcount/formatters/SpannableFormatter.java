/*
 * Builds SpannableStrings that shrink or italicise parts of a text. Both methods return null when
 * the text or the targets are null or empty, and mark only the first occurrence of each target, as
 * found by indexOf.
 */
package com.evrevel.cookandcount.formatters;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class SpannableFormatter {

    public SpannableString applyRelativeSize(String text, String toScale) {

        if( text == null || text.isEmpty() || toScale == null || toScale.isEmpty() ) {
            return null;
        }

        SpannableString string = new SpannableString(text);

        int start = text.indexOf(toScale);
        if( start >= 0 ) {
            // 0.6f renders the target at 60% of the surrounding text size; if the target is
            // absent, the string is returned unstyled.
            string.setSpan(new RelativeSizeSpan(0.6f), start, start + toScale.length(), 0);
        }

        return string;
    }

    public SpannableString applyItalicSpans(String text, String[] toEmphasise) {

        if( text == null || text.isEmpty() || toEmphasise == null || toEmphasise.length <= 0 ) {
            return null;
        }

        SpannableString string = new SpannableString(text);

        for( String source : toEmphasise ) {
            int start = text.indexOf(source);

            // Targets absent from the text are skipped, so the others are still styled.
            if( start < 0 ) {
                continue;
            }

            string.setSpan(new StyleSpan(Typeface.ITALIC), start, start + source.length(), 0);
        }

        return string;
    }
}
