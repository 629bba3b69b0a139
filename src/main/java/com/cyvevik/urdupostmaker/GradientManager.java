/*
 * Makes a new shader for a fixed size on each call, each with three random opaque colours spaced
 * evenly, since no positions are passed.
 */
package com.cyvevik.urdupostmaker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

/** Gradients in random colours, spread over the given size. */
public class GradientManager {
	private final Point mSize;
	private final Random mRandom = new Random();

	public GradientManager(Context context, Point size) {
		mSize = size;
	}

	public Shader getRandomLinearGradient() {
		// Runs corner to corner from (0,0) to (width,height), and CLAMP repeats the end colours
		// past that line.
		return new LinearGradient(0, 0, mSize.x, mSize.y, getRandomColors(), null,
				Shader.TileMode.CLAMP);
	}

	public Shader getRandomRadialGradient() {
		// Centred, with a radius of half the longer side. For 400×300 the radius is 200, so the
		// corners lie outside it and take the last colour.
		return new RadialGradient(mSize.x / 2f, mSize.y / 2f, Math.max(mSize.x, mSize.y) / 2f,
				getRandomColors(), null, Shader.TileMode.CLAMP);
	}

	public Shader getRandomSweepGradient() {
		return new SweepGradient(mSize.x / 2f, mSize.y / 2f, getRandomColors(), null);
	}

	private int[] getRandomColors() {
		int[] colors = new int[3];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = Color.rgb(mRandom.nextInt(256), mRandom.nextInt(256), mRandom.nextInt(256));
		}
		return colors;
	}
}
