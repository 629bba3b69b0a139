/*
 * Drives the text screen under Robolectric with native graphics. Each test launches it with the
 * text Hello, clicks buttons or moves sliders, and runs the main looper so posted work completes.
 * It then checks the preview's size, typeface, shader, mask filter, shadow and drawn pixels, which
 * panels show, and what OK hands back. Dialog tests read the newest AlertDialog and reach its
 * sliders by child position, so they depend on the picker's layout order.
 */
package com.cyvevik.urdupostmaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {
	TextActivity activity;
	StrokeTextView preview;

	@Before
	public void setUp() {
		activity = Start.launch("Hello");
		// The preview is the outlined edit field whose paint, shadow and pixels most tests
		// inspect.
		preview = activity.findViewById(R.id.edit_tex_main);
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		// Idling runs anything the click posted, such as dialog callbacks, before the caller
		// asserts.
		shadowOf(getMainLooper()).idle();
	}

	void visible(boolean expected, int... ids) {
		for (int id : ids) {
			assertEquals(expected, activity.findViewById(id).getVisibility() == View.VISIBLE);
		}
	}

	/**
	 * Converts scaled pixels to the pixel size that getTextSize reports, so the checks hold at any
	 * density.
	 */
	float sp(int size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
				activity.getResources().getDisplayMetrics());
	}

	void shadow(float radius, float dy, int color) {
		assertEquals(radius, preview.getShadowRadius(), 0);
		// Every shadow check expects a horizontal offset of 2, whichever slider moved.
		assertEquals(2, preview.getShadowDx(), 0);
		assertEquals(dy, preview.getShadowDy(), 0);
		assertEquals(color, preview.getShadowColor());
	}

	int pixels(int color) {
		Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
		preview.draw(new Canvas(bitmap));
		int count = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				// Only exact matches count, so anti-aliased edge pixels that blend with the
				// background are left out.
				count += bitmap.getPixel(x, y) == color ? 1 : 0;
			}
		}
		return count;
	}

	/** Picks a colour in the colour picker the button opens, then presses OK or Cancel. */
	void pick(int button, int color, int which) {
		click(button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The custom frame wraps the picker's box. Child 0 is the swatch and children 1 to 3 are
		// the red, green and blue bars.
		ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
		((SeekBar) box.getChildAt(1)).setProgress(Color.red(color));
		((SeekBar) box.getChildAt(2)).setProgress(Color.green(color));
		((SeekBar) box.getChildAt(3)).setProgress(Color.blue(color));
		press(dialog, which);
	}

	void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void startShowsTextFontsPanelAndFontSamples() {
		assertEquals("Hello", preview.getText().toString());
		assertEquals(sp(25), preview.getTextSize(), 0.01f);
		visible(true, R.id.MainPannels);
		Set<Typeface> samples = new HashSet<>();
		for (int i = 1; i <= 37; i++) {
			int id = activity.getResources().getIdentifier("btn_f" + i, "id", activity.getPackageName());
			samples.add(((Button) activity.findViewById(id)).getTypeface());
		}
		// All 37 font buttons must show different typefaces, which catches two buttons sharing a
		// font.
		assertEquals(37, samples.size());
		assertSame(((Button) activity.findViewById(R.id.btn_f29)).getTypeface(),
				Typeface.createFromAsset(activity.getAssets(), "CarrickCaps.ttf"));
	}

	@Test
	public void gradientButtonSetsEachKindOfGradientAndShowsEffects() {
		Set<Class<?>> kinds = new HashSet<>();
		// Sixty clicks keep a false failure unlikely: if three kinds are drawn evenly, the odds
		// that one never appears are about 3×(2/3)^60, near 8e-11.
		for (int i = 0; i < 60; i++) {
			click(R.id.btn);
			kinds.add(preview.getPaint().getShader().getClass());
		}
		assertEquals(Set.of(LinearGradient.class, RadialGradient.class, SweepGradient.class), kinds);
		visible(true, R.id.rg);
		visible(false, R.id.MainPannels, R.id.shadow);
	}

	@Test
	public void embossAndDebossSetTheirFilterAndNormalClearsIt() {
		// The gradient button is clicked first because it shows the effects group.
		click(R.id.btn);
		RadioGroup rg = activity.findViewById(R.id.rg);
		rg.check(R.id.rb_emboss);
		assertTrue(preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
		// Choosing an effect is expected to show this hint as a toast.
		assertEquals("press the gradient button to change the effect", ShadowToast.getTextOfLatestToast());
		rg.check(R.id.rb_deboss);
		assertTrue(preview.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
		rg.check(R.id.rb_normal);
		assertNull(preview.getPaint().getMaskFilter());
	}

	@Test
	public void shadowAndFontsButtonsSwitchPanels() {
		click(R.id.btn_shadow);
		visible(true, R.id.shadow, R.id.colors);
		visible(false, R.id.MainPannels, R.id.rg, R.id.color);
		click(R.id.btn_fon);
		visible(true, R.id.MainPannels);
		visible(false, R.id.shadow, R.id.rg);
	}

	@Test
	public void firstBarSetsRedShadowRadius() {
		SeekBar bar = activity.findViewById(R.id.seekbar1);
		// With a maximum of 18, progress 5 is expected to give radius 7, vertical offset 3 and a
		// red shadow.
		assertEquals(18, bar.getMax());
		bar.setProgress(5);
		shadow(7, 3, Color.RED);
	}

	@Test
	public void secondBarDrawsOutline() {
		// Before the bar moves, the preview must contain no blue pixels. After a width of 2 is
		// set, blue outline pixels appear.
		assertEquals(0, pixels(Color.BLUE));
		((SeekBar) activity.findViewById(R.id.seekbar2)).setProgress(2);
		assertTrue(pixels(Color.BLUE) > 0);
	}

	@Test
	public void thirdBarMovesShadowInTextColour() {
		((SeekBar) activity.findViewById(R.id.seekbar3)).setProgress(5);
		// Progress 5 on this bar is expected to leave radius 2, move the shadow down to 8, and
		// colour it white like the text.
		shadow(2, 8, Color.WHITE);
	}

	@Test
	public void strokeColourPickerSetsOutlineOnOkOnly() {
		((SeekBar) activity.findViewById(R.id.seekbar2)).setProgress(2);
		// The stroke colour button sits in the shadow panel, so that panel is opened first. After
		// OK, the fonts panel is expected to show again.
		click(R.id.btn_shadow);
		pick(R.id.colors, Color.GREEN, DialogInterface.BUTTON_POSITIVE);
		visible(true, R.id.MainPannels);
		assertTrue(pixels(Color.GREEN) > 0);
		// Cancel must leave the green outline and draw no magenta.
		pick(R.id.colors, Color.MAGENTA, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, pixels(Color.MAGENTA));
		assertTrue(pixels(Color.GREEN) > 0);
	}

	@Test
	public void textColourPickerSetsTextColour() {
		pick(R.id.color, Color.YELLOW, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.YELLOW, preview.getCurrentTextColor());
	}

	@Test
	public void sizeDialogSetsPreviewSizeOnDone() {
		click(R.id.btn_size);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) dialog.findViewById(R.id.seek_bar)).setProgress(30);
		// Progress 30 updates the label and the sample text at once, while the preview keeps 25sp
		// until Done is pressed.
		assertEquals("30%", ((TextView) dialog.findViewById(R.id.txt_slider)).getText().toString());
		assertEquals(sp(30), ((TextView) dialog.findViewById(R.id.text_view_font)).getTextSize(), 0.01f);
		assertEquals(sp(25), preview.getTextSize(), 0.01f);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals(sp(30), preview.getTextSize(), 0.01f);
	}

	@Test
	public void fontButtonSetsItsFont() {
		Typeface before = preview.getTypeface();
		click(R.id.btn_f37);
		assertNotEquals(before, preview.getTypeface());
		// The test expects the same cached instance for the same asset, not just an equal
		// typeface.
		assertSame(Typeface.createFromAsset(activity.getAssets(), "KingsCross.ttf"), preview.getTypeface());
	}

	@Test
	public void okHandsBackBitmapOfPreview() {
		// Both are static and persist between tests in one run, so they are reset before OK must
		// set them.
		TextActivity.btmobject = null;
		FramePlusPicture.IsResume = false;
		click(R.id.okex);
		assertEquals(preview.getWidth(), TextActivity.btmobject.getWidth());
		assertEquals(preview.getHeight(), TextActivity.btmobject.getHeight());
		assertTrue(FramePlusPicture.IsResume);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelFinishesAndKeepsBitmap() {
		// A 1×1 marker bitmap shows whether cancel leaves the handed-back bitmap untouched.
		Bitmap before = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		TextActivity.btmobject = before;
		click(R.id.cancelex);
		assertTrue(activity.isFinishing());
		assertSame(before, TextActivity.btmobject);
	}

	@Test
	public void bannerShowsOnceLoaded() {
		// The banner becomes visible only through its loaded callback, which the looper idle in
		// launch has already run.
		visible(true, R.id.adView);
	}
}
