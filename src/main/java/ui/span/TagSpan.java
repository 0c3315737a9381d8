/*
 * Text span that draws its characters inside a rounded, outlined tag. getSize reports only the
 * rounded text width. draw widens the box by padding dp on each side and by 5 px above and below.
 * Painting runs in three passes that share the caller's Paint: a transparent fill, then a 1 dp
 * stroke in the link color, then the text in the default color on top.
 */
package ui.span;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import app.appcontext.ContextProvider;


import androidx.core.content.ContextCompat;
import com.bumptech.glide.ViewVisibilityKt;
import com.cyletix.lasting.MainApplication;

import kotlin.math.MathKt;
import com.cyletix.lasting.R;

public final class TagSpan extends ReplacementSpan {
    /**
     * Horizontal padding in dp, converted to pixels on every draw.
     */
    public int padding;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        RectF rectF = new RectF(x - ViewVisibilityKt.dpToPx(this.padding), top - 5.0f, paint.measureText(text, start, end) + x + ViewVisibilityKt.dpToPx(this.padding), bottom + 5.0f);
        paint.setStyle(Paint.Style.FILL);
        // Color 0 is fully transparent, so this fill pass leaves the background visible.
        paint.setColor(0);
        canvas.drawRoundRect(rectF, 8.0f, 8.0f, paint);
        // Switching to stroke makes the second drawRoundRect outline the same rectangle instead of
        // filling it.
        paint.setStyle(Paint.Style.STROKE);
        // Read but not used.
        int initFlag = MainApplication.initFlag;
        Context context = MainApplication.getContext();
        paint.setColor(ContextCompat.getColor(ContextProvider.get(), R.color.text_link));
        paint.setStrokeWidth(ViewVisibilityKt.dpToPx(1));
        canvas.drawRoundRect(rectF, 8.0f, 8.0f, paint);
        // Fill style is restored so the glyphs are filled, not outlined. Without it the text would
        // be drawn as a stroke.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(ContextProvider.get(), R.color.text_default));
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // The width is rounded to the nearest int, and fontMetricsInt is left unchanged.
        return MathKt.roundToInt(paint.measureText(text, start, end));
    }
}
