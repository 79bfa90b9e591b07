/*
 * Link span that keeps URLSpan's click handling and link colour but removes the underline;
 * super.updateDrawState runs first, so the underline it sets is then switched off.
 */
package com.evrevel.cookandcount.formatters;

import android.text.TextPaint;
import android.text.style.URLSpan;

class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
