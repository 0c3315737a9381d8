package ui.span;

import checks.NullChecks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import appcontext.ContextProvider;

import appstate.AppContextHolder;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.cyletix.lasting.MainApplication;

import dynamite.loader.LogTags;

/**
 * Draws the spanned text inside a rounded outline that extends padding to each side and 5 pixels
 * above and below the line.
 */
public final class TagSpan extends ReplacementSpan {
    public int padding;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        NullChecks.checkParameter("canvas", canvas);
        NullChecks.checkParameter("text", text);
        NullChecks.checkParameter("paint", paint);
        // The rectangle grows by the padding on both sides while getSize reports only the text
        // width, so the outline can overlap neighbouring text.
        RectF rectF = new RectF(x - d_2.P(this.padding), top - 5.0f, paint.measureText(text, start, end) + x + d_2.P(this.padding), bottom + 5.0f);
        paint.setStyle(Paint.Style.FILL);
        // Colour 0 is fully transparent, so this fill pass paints nothing visible before the
        // stroke.
        paint.setColor(0);
        canvas.drawRoundRect(rectF, 8.0f, 8.0f, paint);
        // The stroke is drawn over the same rectangle after the fill, so the outline stays on top.
        paint.setStyle(Paint.Style.STROKE);
        // Read but not used.
        int initFlag = MainApplication.initFlag;
        Context context = AppContextHolder.context;
        paint.setColor(c_2.P(ContextProvider.get(), 2131099710));
        paint.setStrokeWidth(d_2.P(1));
        canvas.drawRoundRect(rectF, 8.0f, 8.0f, paint);
        // The paint is shared with the rest of the line, so style and colour are reset here before
        // the text is drawn.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(c_2.P(ContextProvider.get(), 2131099684));
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        NullChecks.checkParameter("paint", paint);
        NullChecks.checkParameter("text", text);
        // Width excludes padding; the font metrics argument is left untouched, so line height is
        // not changed.
        return LogTags.round(paint.measureText(text, start, end));
    }
}
