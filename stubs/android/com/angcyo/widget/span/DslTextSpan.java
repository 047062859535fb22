// Stand-in for the text style block of DslSpan (com.github.angcyo:DslSpan, not reachable): turns its settings into spans.
package com.angcyo.widget.span;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

public class DslTextSpan {
    public interface OnClickSpan {
        void onClick(View widget, DslTextSpan span);
    }

    private Integer textColor;
    private boolean textItalic;
    private boolean textBold;
    private int textSize;
    private OnClickSpan onClickSpan;

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public boolean getTextItalic() {
        return textItalic;
    }

    public void setTextItalic(boolean textItalic) {
        this.textItalic = textItalic;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }

    /** Text size in px. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnClickSpan(OnClickSpan onClickSpan) {
        this.onClickSpan = onClickSpan;
    }

    void attach(SpannableStringBuilder builder, int start, int end) {
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (onClickSpan != null) {
            final OnClickSpan listener = onClickSpan;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(widget, DslTextSpan.this);
                }

                // Left empty, so a clickable run keeps its own colour and gets no underline, where
                // a plain ClickableSpan would draw it underlined in the link colour.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, start, end, flags);
        }
        if (textColor != null) {
            builder.setSpan(new ForegroundColorSpan(textColor), start, end, flags);
        }
        if (textBold || textItalic) {
            int style = textBold && textItalic ? Typeface.BOLD_ITALIC : textBold ? Typeface.BOLD : Typeface.ITALIC;
            builder.setSpan(new StyleSpan(style), start, end, flags);
        }
        if (textSize > 0) {
            builder.setSpan(new AbsoluteSizeSpan(textSize), start, end, flags);
        }
    }
}
