package com.cyvevik.urdupostmaker;

/** Stands for the previous screen of the larger app, which is not part of this project. */
public class FramePlusPicture {
	/** Set by TextActivity's OK, so that the previous screen knows a new text bitmap waits. */
	public static boolean IsResume;
}
