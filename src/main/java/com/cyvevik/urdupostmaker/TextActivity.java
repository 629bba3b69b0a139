/*
 * Lets the user style a piece of text passed in through the launching intent, then capture it as a
 * bitmap. The text sits in a StrokeTextView preview. A single click dispatcher handles the font
 * buttons, the size dialog and two color pickers, while inline listeners handle the gradient
 * shader, the emboss/deboss radio group and three seek bars for shadow and stroke. The panels
 * main_laou, shadow and mRG share one area and are switched by setting one VISIBLE and the others
 * GONE. Confirming copies the preview's drawing cache into the static btmobject and finishes the
 * activity.
 */
package com.cyvevik.urdupostmaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

/**
 * Receives clicks from the font, size, color and OK buttons through onClick; other buttons and the
 * seek bars get their own anonymous listeners in onCreate.
 */
public class TextActivity extends Activity implements View.OnClickListener 

{
	/**
	 * Click sound played by the OK and cancel buttons; created in onCreate and released in
	 * onDestroy.
	 */
	MediaPlayer md;
	private RelativeLayout mRL;
	private Paint transparentPaint;

	/**
	 * Each btn_fN is drawn in one asset font by iniButton, and onClick applies that same font file
	 * to the preview.
	 */
	Button btn_fon, btn_f1, btn_f2, btn_f3, btn_f4, btn_f5, btn_f6,
			btn_f7, btn_f8, btn_f9, btn_f10, btn_f11, btn_size, btn_f12,
			btn_f13, btn_f14, btn_f15, btn_f16, btn_f17, btn_f18, btn_f19,
			btn_f20, btn_f21, btn_f22, btn_f23, btn_f24, btn_f25, btn_f26,
			excancel, btn_f27, btn_f28, btn_f29, btn_f30, btn_f31, btn_f32,
			btn_f33, btn_f34, btn_f35, btn_f36, btn_f37, btn_color, btn_done,
			btn_colors, btn_shadow;
	/**
	 * Akbar font, used only for the sample text inside the size dialog.
	 */
	public Typeface ed;
	public Typeface eng;
	/**
	 * Size chosen in the size dialog; it starts at the same 25 the preview is set to in onCreate.
	 */
	public int font_size = 25;
	StrokeTextView preview;
	/**
	 * Holds the styled text captured on OK; being static, it outlives this activity instance after
	 * finish().
	 */
	static Bitmap btmobject;
	private PANEL current_pannel;
	private PANEL next_panel;
	ListView listView;
	private Context mContext;
	private GradientManager mGradientManager;
	private int mHeight;
	private int mWidth;
	static Boolean istrue = false;

	private Shader shader;
	static int text;
	/**
	 * Fixed blur radius (2) for the shadow drawn by the shadow-offset seek bar; being final, it
	 * must be assigned in the constructor.
	 */
	final int radius;
	Bitmap bm1 = null;
	private Button mBTN;
	private TextView mTV;

	private RadioGroup mRG;
    private Random mRandom=new Random();
	Button exok;
	RelativeLayout shadow, officity, main_laou, font;
    RelativeLayout mainlaou;

	KeyBoardActivity keyBoardActivity;
	EditText edit_main;
	TextView tv;
	SeekBar shadowRadiusBar;
	SeekBar strokeWidthBar;
	SeekBar shadowOffsetBar;
	AutoLayout autoLayout;

	/**
	 * Base shadow dx (x) and dy (y); the seek-bar listeners add their progress to these.
	 */
	int x = 2;
	int y = 3;
	/**
	 * Current text color: the preview's color, the shadow color from the offset bar and the sample
	 * color in the size dialog.
	 */
	int color = Color.WHITE;
	int srock = Color.RED;
	/**
	 * Current stroke color, seeded into the stroke color picker and reapplied whenever the stroke
	 * width changes.
	 */
	int colors = Color.BLUE;

	/**
	 * Set once the shadow panel has been opened.
	 */
	Boolean Iscolor = false;
	/**
	 * Text received in the "location" extra; it is written back into the preview whenever a
	 * gradient is applied.
	 */
	String tv1;

	Animation slideDown;
	Animation slideUp;

	public TextActivity() {
		this.radius = 2;
	}

	private enum PANEL {
		MAIN, FONT, SIZE
	};

	/**
	 * Wires views to listeners only; the listeners run after onCreate returns, so fields assigned
	 * later in this method (mRG, main_laou) are set by the time they are used.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text);

		// Needs the click resource to exist; md is used unchecked in the OK and cancel handlers.
		md = MediaPlayer.create(this, R.raw.click);

		mainlaou = (RelativeLayout) findViewById(R.id.MainPannels);

		shadowRadiusBar = (SeekBar) findViewById(R.id.seekbar1);
		strokeWidthBar = (SeekBar) findViewById(R.id.seekbar2);
		shadowOffsetBar = (SeekBar) findViewById(R.id.seekbar3);
		// Shadow radius bar goes from 0 to 18; after adding x (2), the radius runs from 2 to 20.
		shadowRadiusBar.setMax(18);

		mContext = getApplicationContext();

		// The ad view becomes visible only in onAdLoaded, so the space stays as the layout sets it
		// until an ad arrives.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
			}
		});

		mBTN = (Button) findViewById(R.id.btn);
		shadow = (RelativeLayout) findViewById(R.id.shadow);
		btn_shadow = (Button) findViewById(R.id.btn_shadow);
		btn_colors = (Button) findViewById(R.id.colors);
		btn_colors.setOnClickListener(this);

		// Shows the shadow panel with the stroke-color button and hides the text-color button, the
		// main panel and the radio group.
		btn_shadow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Iscolor = true;
				shadow.setVisibility(View.VISIBLE);
				btn_colors.setVisibility(View.VISIBLE);
				btn_color.setVisibility(View.GONE);
				main_laou.setVisibility(View.GONE);
				mRG.setVisibility(View.GONE);

			}
		});
		mRG = (RadioGroup) findViewById(R.id.rg);
		preview = (StrokeTextView) findViewById(R.id.edit_tex_main);

		// Precondition: the intent must carry extras with a "location" string; it is logged and
		// shown as the preview text.
		Bundle extras = getIntent().getExtras();
		tv1 = extras.getString("location");
		Log.i("buttons", tv1);
		preview.setText(tv1);

		preview.setTextSize(25);
		// Applies a random gradient shader to the preview text and shows the emboss radio group.
		mBTN.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mRG.setVisibility(View.VISIBLE);
				main_laou.setVisibility(View.GONE);
				shadow.setVisibility(View.GONE);

				// Size is read at click time, because by then the preview has been laid out and
				// has a real width and height for the gradient bounds.
				mWidth = preview.getWidth();
				mHeight = preview.getHeight();

				Point point = new Point(mWidth, mHeight);
				mGradientManager = new GradientManager(mContext, point);
				// nextInt(3) gives 0, 1 or 2, choosing linear, radial or sweep with equal chance.
				int ran = mRandom.nextInt(3);
				if (ran == 0) {
					shader = mGradientManager.getRandomLinearGradient();
					preview.setText(tv1);
				} else if (ran == 1) {
					shader = mGradientManager.getRandomRadialGradient();
					preview.setText(tv1);
				} else {
					shader = mGradientManager.getRandomSweepGradient();
					preview.setText(tv1);
				}

				// A software layer is needed because EmbossMaskFilter is not applied on
				// hardware-accelerated canvases; that is why the emboss choices tell the user to
				// press the gradient button.
				preview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				preview.getPaint().setShader(shader);

			}
		});

		mRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Emboss settings: light direction (1,5,1), ambient 0.8, specular 8, blur radius
				// 7. Deboss below flips the light to (0,-1,0.5) and raises specular to 13.
				float[] directions = new float[] { 1, 5, 1 };
				float light = 0.8f;
				float specular = 8;
				float blur = 7;

				// "normal" removes any mask filter; emboss and deboss set their own.
				if (checkedId == R.id.rb_normal) {
					preview.getPaint().setMaskFilter(null);
				} else if (checkedId == R.id.rb_emboss) {
					Toast.makeText(getApplication(),
							"press the gradient button to change the effect",
							Toast.LENGTH_SHORT).show();
					EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(
							directions, light, specular, blur);
					preview.getPaint().setMaskFilter(embossMaskFilter);

				} else if (checkedId == R.id.rb_deboss) {
					Toast.makeText(getApplication(),
							"press the gradient button to change the effect",
							Toast.LENGTH_SHORT).show();
					directions = new float[] { 0, -1, 0.5f };
					EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(
							directions, light, 13, blur);
					preview.getPaint().setMaskFilter(embossMaskFilter);

				}
			}
		});
		shadowRadiusBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Shadow radius is base x plus progress, offset (x, y) = (2, 3) in red; for
				// example, progress 5 gives radius 7. Each call replaces the whole shadow layer,
				// including any set by the offset bar.
				int pro = x + progress;
				preview.setShadowLayer(pro, x, y, Color.RED);
			}
		});

		strokeWidthBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Stroke width is progress + 4, so progress 0 still gives width 4; the current
				// stroke color is reapplied each time.
				int pro = x + progress + 2;
				preview.setStrokeWidth(pro);
				preview.setStrokeColor(colors);// stroke color
			}
		});

		shadowOffsetBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Vertical offset is base y plus progress, with fixed radius 2, dx 2 and the
				// current text color; for example, progress 4 gives dy 7. This replaces the red
				// shadow from the radius bar.
				int pro = y + progress;
				preview.setShadowLayer(radius, x, pro, color);
			}
		});

		autoLayout = new AutoLayout(getBaseContext(), this, false);

		// Fonts are loaded from the app's assets folder; createFromAsset throws if the file is
		// missing.
		ed = Typeface.createFromAsset(getApplicationContext().getAssets(),
				"Akbar.ttf");

		eng = Typeface.createFromAsset(getApplicationContext().getAssets(),
				"Cardiff.ttf");

		preview.setTextSize(25);

		exok = (Button) findViewById(R.id.okex);

		// Same view id as mainlaou, so both fields refer to the one main panel.
		main_laou = (RelativeLayout) findViewById(R.id.MainPannels);
		excancel = (Button) findViewById(R.id.cancelex);
		// Leaves without capturing, so btmobject is not updated by this exit.
		excancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				md.start();
				finish();
			}

		});

		btn_size = (Button) findViewById(R.id.btn_size);
		btn_size.setOnClickListener(this);

		btn_color = (Button) findViewById(R.id.color);
		btn_color.setOnClickListener(this);
		iniButton();
	}

	protected void onDestroy() {
		// The click sound is loaded once in onCreate and released with the screen.
		if (md != null) {
			md.release();
		}
		super.onDestroy();
	}

	/**
	 * Must run after setContentView, because it looks up the buttons. Each font button is given
	 * the typeface it will apply, so the asset names here must match the ones in the matching
	 * onClick case.
	 */
	public void iniButton() {
		btn_fon = (Button) findViewById(R.id.btn_fon);
		// Reused for each button; every asset is loaded fresh here and loaded again when its
		// button is clicked.
		Typeface font1;

		btn_f1 = (Button) findViewById(R.id.btn_f1);
		font1 = Typeface.createFromAsset(getAssets(), "Akram.ttf");
		btn_f1.setTypeface(font1);

		btn_f34 = (Button) findViewById(R.id.btn_f34);
		font1 = Typeface.createFromAsset(getAssets(), "AlQalamMohibAlvi.ttf");
		btn_f34.setTypeface(font1);

		btn_f36 = (Button) findViewById(R.id.btn_f36);
		font1 = Typeface.createFromAsset(getAssets(),
				"FajerNooriNastalique.ttf");
		btn_f36.setTypeface(font1);

		btn_f30 = (Button) findViewById(R.id.btn_f30);
		font1 = Typeface.createFromAsset(getAssets(), "Jameel.ttf");
		btn_f30.setTypeface(font1);

		btn_f31 = (Button) findViewById(R.id.btn_f31);
		font1 = Typeface.createFromAsset(getAssets(), "kinza.ttf");
		btn_f31.setTypeface(font1);

		btn_f32 = (Button) findViewById(R.id.btn_f32);
		font1 = Typeface.createFromAsset(getAssets(), "IslamicFont.ttf");
		btn_f32.setTypeface(font1);

		btn_f33 = (Button) findViewById(R.id.btn_f33);
		font1 = Typeface.createFromAsset(getAssets(), "koodak.ttf");
		btn_f33.setTypeface(font1);

		btn_f35 = (Button) findViewById(R.id.btn_f35);
		font1 = Typeface.createFromAsset(getAssets(), "Kalam.ttf");
		btn_f35.setTypeface(font1);

		btn_f37 = (Button) findViewById(R.id.btn_f37);
		font1 = Typeface.createFromAsset(getAssets(), "KingsCross.ttf");
		btn_f37.setTypeface(font1);

		btn_f2 = (Button) findViewById(R.id.btn_f2);
		font1 = Typeface.createFromAsset(getAssets(), "Aseer.ttf");
		btn_f2.setTypeface(font1);

		btn_f3 = (Button) findViewById(R.id.btn_f3);
		font1 = Typeface.createFromAsset(getAssets(), "carton.ttf");
		btn_f3.setTypeface(font1);

		btn_f4 = (Button) findViewById(R.id.btn_f4);
		font1 = Typeface.createFromAsset(getAssets(), "diwani.ttf");
		btn_f4.setTypeface(font1);

		btn_f5 = (Button) findViewById(R.id.btn_f5);
		font1 = Typeface.createFromAsset(getAssets(), "dsleter.ttf");
		btn_f5.setTypeface(font1);

		btn_f6 = (Button) findViewById(R.id.btn_f6);
		font1 = Typeface.createFromAsset(getAssets(), "edbsi.ttf");
		btn_f6.setTypeface(font1);

		btn_f7 = (Button) findViewById(R.id.btn_f7);
		font1 = Typeface.createFromAsset(getAssets(), "egyptienne.ttf");
		btn_f7.setTypeface(font1);

		btn_f8 = (Button) findViewById(R.id.btn_f8);
		font1 = Typeface.createFromAsset(getAssets(), "Electron.ttf");
		btn_f8.setTypeface(font1);

		btn_f9 = (Button) findViewById(R.id.btn_f9);
		font1 = Typeface.createFromAsset(getAssets(), "ferrorosso.ttf");
		btn_f9.setTypeface(font1);

		btn_f10 = (Button) findViewById(R.id.btn_f10);
		font1 = Typeface.createFromAsset(getAssets(), "flash.ttf");
		btn_f10.setTypeface(font1);

		btn_f11 = (Button) findViewById(R.id.btn_f11);
		font1 = Typeface.createFromAsset(getAssets(), "fruitopia.ttf");
		btn_f11.setTypeface(font1);

		btn_f12 = (Button) findViewById(R.id.btn_f12);
		font1 = Typeface.createFromAsset(getAssets(), "Iqram.ttf");
		btn_f12.setTypeface(font1);

		btn_f13 = (Button) findViewById(R.id.btn_f13);
		font1 = Typeface.createFromAsset(getAssets(), "Ahmed.ttf");
		btn_f13.setTypeface(font1);

		btn_f14 = (Button) findViewById(R.id.btn_f14);
		font1 = Typeface.createFromAsset(getAssets(), "makkah.ttf");
		btn_f14.setTypeface(font1);

		btn_f15 = (Button) findViewById(R.id.btn_f15);
		font1 = Typeface.createFromAsset(getAssets(), "Masjid.ttf");
		btn_f15.setTypeface(font1);

		btn_f16 = (Button) findViewById(R.id.btn_f16);
		font1 = Typeface.createFromAsset(getAssets(), "sadaf.ttf");
		btn_f16.setTypeface(font1);

		btn_f17 = (Button) findViewById(R.id.btn_f17);
		font1 = Typeface
				.createFromAsset(getAssets(), "Khat-e-Sulas Shipped.ttf");
		btn_f17.setTypeface(font1);

		btn_f18 = (Button) findViewById(R.id.btn_f18);
		font1 = Typeface.createFromAsset(getAssets(), "quadaptor.ttf");
		btn_f18.setTypeface(font1);

		btn_f19 = (Button) findViewById(R.id.btn_f19);
		font1 = Typeface.createFromAsset(getAssets(), "rouqa.ttf");
		btn_f19.setTypeface(font1);

		btn_f20 = (Button) findViewById(R.id.btn_f20);
		font1 = Typeface.createFromAsset(getAssets(), "sfsportsnight.ttf");
		btn_f20.setTypeface(font1);

		btn_f21 = (Button) findViewById(R.id.btn_f21);
		font1 = Typeface.createFromAsset(getAssets(), "Sulus.ttf");
		btn_f21.setTypeface(font1);

		btn_f22 = (Button) findViewById(R.id.btn_f22);
		font1 = Typeface.createFromAsset(getAssets(), "talat.ttf");
		btn_f22.setTypeface(font1);

		btn_f23 = (Button) findViewById(R.id.btn_f23);
		font1 = Typeface.createFromAsset(getAssets(), "themachine.ttf");
		btn_f23.setTypeface(font1);

		btn_f24 = (Button) findViewById(R.id.btn_f24);
		font1 = Typeface.createFromAsset(getAssets(), "tradarabicbold.ttf");
		btn_f24.setTypeface(font1);

		btn_f25 = (Button) findViewById(R.id.btn_f25);
		font1 = Typeface.createFromAsset(getAssets(), "xebec.ttf");
		btn_f25.setTypeface(font1);

		btn_f26 = (Button) findViewById(R.id.btn_f26);
		font1 = Typeface.createFromAsset(getAssets(), "AnglicanText.ttf");
		btn_f26.setTypeface(font1);

		btn_f27 = (Button) findViewById(R.id.btn_f27);
		font1 = Typeface.createFromAsset(getAssets(), "Blackwood Castle.ttf");
		btn_f27.setTypeface(font1);

		btn_f28 = (Button) findViewById(R.id.btn_f28);
		font1 = Typeface.createFromAsset(getAssets(), "Cardiff.ttf");
		btn_f28.setTypeface(font1);

		btn_f29 = (Button) findViewById(R.id.btn_f29);
		font1 = Typeface.createFromAsset(getAssets(), "CarrickCaps.ttf");
		btn_f29.setTypeface(font1);

		// All font buttons share this activity's onClick, which dispatches on view id.
		btn_f1.setOnClickListener(this);
		btn_f2.setOnClickListener(this);
		btn_f3.setOnClickListener(this);
		btn_f4.setOnClickListener(this);
		btn_f5.setOnClickListener(this);
		btn_f6.setOnClickListener(this);
		btn_f7.setOnClickListener(this);
		btn_f8.setOnClickListener(this);
		btn_f9.setOnClickListener(this);
		btn_f10.setOnClickListener(this);
		btn_f11.setOnClickListener(this);
		btn_f12.setOnClickListener(this);
		btn_f13.setOnClickListener(this);
		btn_f14.setOnClickListener(this);
		btn_f15.setOnClickListener(this);
		btn_f16.setOnClickListener(this);
		btn_f17.setOnClickListener(this);
		btn_f18.setOnClickListener(this);
		btn_f19.setOnClickListener(this);
		btn_f20.setOnClickListener(this);
		btn_f21.setOnClickListener(this);
		btn_f22.setOnClickListener(this);
		btn_f23.setOnClickListener(this);
		btn_f24.setOnClickListener(this);

		btn_f25.setOnClickListener(this);

		btn_f26.setOnClickListener(this);

		// exok was looked up in onCreate before this method ran, so its listener can be attached
		// here.
		exok.setOnClickListener(this);
		btn_f27.setOnClickListener(this);
		btn_f28.setOnClickListener(this);
		btn_f29.setOnClickListener(this);
		btn_f30.setOnClickListener(this);
		btn_f31.setOnClickListener(this);
		btn_f32.setOnClickListener(this);
		btn_f33.setOnClickListener(this);
		// btn_fon has no font; in onClick it reopens the main panel.
		btn_fon.setOnClickListener(this);
		btn_f35.setOnClickListener(this);
		btn_f34.setOnClickListener(this);
		btn_f36.setOnClickListener(this);
		btn_f37.setOnClickListener(this);

	}

	/**
	 * Opens a modal size picker with a sample of the preview text in the Akbar font and the
	 * current text color. Moving the bar resizes only the sample and records font_size; the
	 * preview changes only when Done is pressed.
	 */
	public void showInputDialog() {
		LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
		View view = layoutInflaterAndroid.inflate(R.layout.sizeactivity, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setView(view);

		SeekBar simpleSeekBar = (SeekBar) view.findViewById(R.id.seek_bar);
		final TextView tv = (TextView) view.findViewById(R.id.txt_slider);
		final TextView txtfont = (TextView) view
				.findViewById(R.id.text_view_font);

		txtfont.setTypeface(ed);
		txtfont.setTextColor(color);
		// Copies the preview text at the moment the dialog opens; later edits are not reflected.
		txtfont.setText(preview.getText().toString());

		// perform seek bar change listener event used for getting the progress
		// value
		simpleSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					// Kept only for the label; font_size carries the value out of the dialog.
					int progressChangedValue = 0;

					public void onProgressChanged(SeekBar seekBar, int progress,
							boolean fromUser) {
						progressChangedValue = progress;
						// Progress is used directly as the text size in sp, so progress 0 gives
						// size 0.
						txtfont.setTextSize(progress);
						// The label shows the raw progress with a "%" sign; for example, progress
						// 30 shows "30%".
						tv.setText(progressChangedValue + "%");
						font_size = progress;
					}

					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});

		// Not cancelable, so Done is the only way out. If the bar was never moved, font_size keeps
		// its previous value (25 at first).
		alertDialogBuilder.setCancelable(false).setPositiveButton("Done",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Resets the static text field to 0 each time a size is confirmed.
						text = 0;
						dialog.cancel();
						preview.setTextSize(font_size);

					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Dispatches every click registered with this listener by view id. The color-picker dialogs do
	 * not block, so code after dialog.show() runs at once, before the user chooses.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		// Confirms the edit: plays the click, raises FramePlusPicture.IsResume, captures the
		// preview and closes.
		case R.id.okex:
			md.start();

			FramePlusPicture.IsResume = true;

			preview.setCursorVisible(false);

			// Clearing the background to transparent and hiding the cursor must happen
			// before buildDrawingCache(). Otherwise both end up in the captured bitmap.
			preview.setBackgroundColor(Color.TRANSPARENT);
			preview.buildDrawingCache();

			// Bitmap.createBitmap makes a separate bitmap from the drawing cache, so the capture
			// is kept apart from the view's cache.
			btmobject = Bitmap.createBitmap(preview.getDrawingCache());

			finish();
			break;

		// Stroke color picker, seeded with the current stroke color; OK stores the pick in colors
		// so later stroke-width changes keep it.
		case R.id.colors: {
			mRG.setVisibility(View.GONE);
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, colors,
					new AmbilWarnaDialog.OnAmbilWarnaListener() {

						public void onOk(AmbilWarnaDialog dialog, int color) {
							colors = color;
							preview.setStrokeColor(colors);
						}

						public void onCancel(AmbilWarnaDialog dialog) {

						}

					});

			dialog.show();

			// Switches back to the main panel as soon as the picker is shown.
			main_laou.setVisibility(View.VISIBLE);
			shadow.setVisibility(View.GONE);
			mRG.setVisibility(View.GONE);
		}
			break;
		case R.id.btn_fon:
			main_laou.setVisibility(View.VISIBLE);
			shadow.setVisibility(View.GONE);
			mRG.setVisibility(View.GONE);
			break;

		// Text color picker, seeded with the current text color; the stroke-color button is hidden
		// while it is in use.
		case R.id.color: {
			mRG.setVisibility(View.GONE);
			btn_colors.setVisibility(View.GONE);
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color,
					new AmbilWarnaDialog.OnAmbilWarnaListener() {

						public void onOk(AmbilWarnaDialog dialog, int color) {
							preview.setTextColor(color);
							// The stored color is also used by the shadow offset bar and the size
							// dialog sample.
							TextActivity.this.color = color;

							if (Iscolor) {
								TextActivity.this.color = color;
							}
						}

						public void onCancel(AmbilWarnaDialog dialog) {

						}

					});

			dialog.show();
		}
			break;
		// Hides the emboss group and opens the size dialog; the preview size changes only on Done.
		case R.id.btn_size:

			mRG.setVisibility(View.GONE);
			showInputDialog();
			break;
		// font2 is declared in this first case; the later cases reuse it because all cases of a
		// switch share one scope.
		case R.id.btn_f1:
			// Each font case loads a fresh Typeface from the same asset file that iniButton gave
			// the matching button.
			Typeface font2 = Typeface.createFromAsset(getAssets(), "Akram.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f2:
			font2 = Typeface.createFromAsset(getAssets(), "Aseer.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f3:
			font2 = Typeface.createFromAsset(getAssets(), "carton.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f4:
			font2 = Typeface.createFromAsset(getAssets(), "diwani.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f5:
			font2 = Typeface.createFromAsset(getAssets(), "dsleter.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f6:
			font2 = Typeface.createFromAsset(getAssets(), "edbsi.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f7:
			font2 = Typeface.createFromAsset(getAssets(), "egyptienne.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f8:
			font2 = Typeface.createFromAsset(getAssets(), "Electron.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f9:
			font2 = Typeface.createFromAsset(getAssets(), "ferrorosso.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f10:
			font2 = Typeface.createFromAsset(getAssets(), "flash.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f11:
			font2 = Typeface.createFromAsset(getAssets(), "fruitopia.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f12:
			font2 = Typeface.createFromAsset(getAssets(), "Iqram.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f13:
			font2 = Typeface.createFromAsset(getAssets(), "Ahmed.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f14:
			font2 = Typeface.createFromAsset(getAssets(), "makkah.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f15:
			font2 = Typeface.createFromAsset(getAssets(), "Masjid.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f16:
			font2 = Typeface.createFromAsset(getAssets(), "sadaf.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f17:
			font2 = Typeface.createFromAsset(getAssets(),
					"Khat-e-Sulas Shipped.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f18:
			font2 = Typeface.createFromAsset(getAssets(), "quadaptor.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f19:
			font2 = Typeface.createFromAsset(getAssets(), "rouqa.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f20:
			font2 = Typeface.createFromAsset(getAssets(),
					"sfsportsnight.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f21:
			font2 = Typeface.createFromAsset(getAssets(), "Sulus.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f22:
			font2 = Typeface.createFromAsset(getAssets(), "talat.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f23:
			font2 = Typeface.createFromAsset(getAssets(), "themachine.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f24:
			font2 = Typeface.createFromAsset(getAssets(),
					"tradarabicbold.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f25:
			font2 = Typeface.createFromAsset(getAssets(), "xebec.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f26:
			font2 = Typeface.createFromAsset(getAssets(),
					"AnglicanText.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f27:
			font2 = Typeface.createFromAsset(getAssets(),
					"Blackwood Castle.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f28:
			font2 = Typeface.createFromAsset(getAssets(), "Cardiff.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f29:
			font2 = Typeface.createFromAsset(getAssets(),
					"CarrickCaps.ttf");

			preview.setTypeface(font2);
			break;

		// The f30 to f37 cases follow the same pattern; their ids and file names must stay in step
		// with iniButton.
		case R.id.btn_f30:
			font2 = Typeface.createFromAsset(getAssets(), "Jameel.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f31:
			font2 = Typeface.createFromAsset(getAssets(), "kinza.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f32:
			font2 = Typeface.createFromAsset(getAssets(), "IslamicFont.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f33:
			font2 = Typeface.createFromAsset(getAssets(), "koodak.ttf");

			preview.setTypeface(font2);
			break;

		case R.id.btn_f35:
			font2 = Typeface.createFromAsset(getAssets(), "Kalam.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f34:
			font2 = Typeface.createFromAsset(getAssets(),
					"AlQalamMohibAlvi.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f36:
			font2 = Typeface.createFromAsset(getAssets(),
					"FajerNooriNastalique.ttf");

			preview.setTypeface(font2);
			break;
		case R.id.btn_f37:
			font2 = Typeface.createFromAsset(getAssets(), "KingsCross.ttf");

			preview.setTypeface(font2);
			break;

		}
	}
}
