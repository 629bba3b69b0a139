package com.cyvevik.urdupostmaker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The preview's edit field. While the stroke width is above 0 it draws the text's outline at that
 * width in the stroke colour, under the usual fill.
 */
public class StrokeTextView extends EditText {
	private int strokeWidth;
	private PorterDuffColorFilter strokeFilter = new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_IN);

	public StrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStrokeWidth(int width) {
		strokeWidth = width;
		invalidate();
	}

	public void setStrokeColor(int color) {
		strokeFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (strokeWidth > 0) {
			// TextView sets the paint's colour to the text colour on each draw, so the outline takes
			// the stroke colour through a colour filter; setTextColor here would schedule another draw.
			TextPaint paint = getPaint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
			paint.setColorFilter(strokeFilter);
			super.onDraw(canvas);
			paint.setStyle(Paint.Style.FILL);
			paint.setColorFilter(null);
		}
		super.onDraw(canvas);
	}
}
