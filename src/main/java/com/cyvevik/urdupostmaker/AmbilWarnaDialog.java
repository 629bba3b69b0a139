/*
 * Builds a modal colour picker: a vertical box holds a swatch above three 0 to 255 sliders for
 * red, green and blue, which start at the given colour's channels. Any slider change rebuilds the
 * colour field from all three positions and repaints the swatch. OK passes that field to the
 * listener, and Cancel reports without a colour. The dialog is only created here, so a caller must
 * call show.
 */
package com.cyvevik.urdupostmaker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/** A colour picker: a swatch and red, green and blue sliders, opening at the given colour. */
public class AmbilWarnaDialog {
	public interface OnAmbilWarnaListener {
		void onOk(AmbilWarnaDialog dialog, int color);

		void onCancel(AmbilWarnaDialog dialog);
	}

	private final AlertDialog dialog;
	/**
	 * Keeps the given colour, alpha included, until a slider moves. After that Color.rgb makes it
	 * opaque, so OK with untouched sliders returns the colour unchanged.
	 */
	private int color;

	public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener) {
		this.color = color;
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		final View swatch = new View(context);
		swatch.setBackgroundColor(color);
		box.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);

		final SeekBar[] bars = new SeekBar[3];
		SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				AmbilWarnaDialog.this.color = Color.rgb(bars[0].getProgress(),
						bars[1].getProgress(), bars[2].getProgress());
				swatch.setBackgroundColor(AmbilWarnaDialog.this.color);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		};
		for (int i = 0; i < bars.length; i++) {
			bars[i] = new SeekBar(context);
			bars[i].setMax(255);
			// Shifts of 16, 8 and 0 pick red, green and blue, so 0xFF336699 starts the bars at 51,
			// 102 and 153. Progress is set before the listener is attached because the listener
			// reads all three bars, and the later ones are still null at this point.
			bars[i].setProgress((color >> (16 - 8 * i)) & 0xFF);
			bars[i].setOnSeekBarChangeListener(change);
			box.addView(bars[i]);
		}

		dialog = new AlertDialog.Builder(context).setView(box)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, AmbilWarnaDialog.this.color);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				}).create();
	}

	public void show() {
		dialog.show();
	}
}
