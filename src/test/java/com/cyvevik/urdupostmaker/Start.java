package com.cyvevik.urdupostmaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: builds TextActivity as the previous screen does, with the text under "location",
 * and saves a PNG of the screen under target/.
 * Run: mvn test -Dtest=Start -Dlocation="some text"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/** The host's part: the click sound plays, and the Intent holds the text. */
	static TextActivity launch(String text) {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)
				.putExtra("location", text);
		TextActivity activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
		shadowOf(getMainLooper()).idle();
		return activity;
	}

	@Test
	public void start() throws Exception {
		View screen = launch(System.getProperty("location", "Sample text")).getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to " + png.getAbsolutePath());
	}
}
