package com.google.android.gms.ads;

/** Stand-in for the ads SDK's listener of banner events. */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
