/*
 * Edits one sports card: it loads a saved card by its id extra or builds a default one, layers
 * frame, tinted mask, photo, sport icon and text, and saves the composed view as a PNG plus a
 * database row. Drawing has two stages: changeFrame picks a style from the card's style number and
 * loads the frame once the layout has a size, then posts drawRestOfCard to size and place
 * everything else from that style. Frame, photo, colour and sport come back from picker activities
 * through onActivityResult, and text comes from dialogs. _currentCard is the shared state every
 * handler reads and changes.
 */
package moore.sportscards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import moore.sportscards.database.table.CardORM;
import moore.sportscards.enums.Sport;
import moore.sportscards.model.Card;
import moore.sportscards.model.CardStyle01;
import moore.sportscards.model.CardStyle02;
import moore.sportscards.model.CardStyle03;
import moore.sportscards.model.CardStyle04;
import moore.sportscards.model.CardStyle05;
import moore.sportscards.model.CardStyle06;
import moore.sportscards.model.CardStyle07;
import moore.sportscards.model.CardStyle08;
import moore.sportscards.model.CardStyle09;
import moore.sportscards.model.CardStyle10;
import moore.sportscards.model.CardStyle11;
import moore.sportscards.model.CardStyle12;
import moore.sportscards.model.CardStyle13;
import moore.sportscards.model.CardStyle14;
import moore.sportscards.model.CardStyle15;
import moore.sportscards.model.CardStyle16;
import moore.sportscards.model.CardStyle17;
import moore.sportscards.model.ICardStyle;
import moore.sportscards.utilities.AsyncLoadBitmap;
import moore.sportscards.utilities.BitmapUtilities;
import moore.sportscards.utilities.ColorPickerDialog;
import moore.sportscards.viewobjects.AutoResizeTextView;

public class EditCardActivity extends Activity implements ColorPickerDialog.OnColorChangedListener {

	/**
	 * Extra keys exchanged with the picker activities started from this screen.
	 */
	public static final String RESULT_TYPE_PHOTO_WIDTH = "RESULTTYPEPHOTOWIDTH";
	public static final String RESULT_TYPE_PHOTO = "RESULTTYPEPHOTO";
	public static final String RESULT_TYPE_FRAME = "RESULTTYPEFRAME";
	public static final String RESULT_TYPE_COLOR = "RESULTTYPECOLOR";
	public static final String RESULT_TYPE_SPORT = "RESULTTYPESPORT";

	private static final String EXTRA_CARDID = "id";
	private static final int DEFAULT_STYLE = 1;
	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
	 * picker returned.
	 */
	private static final int RESULT_FROM_FRAME = 1;
	private static final int RESULT_FROM_PHOTO = 2;
	private static final int RESULT_FROM_SPORT = 3;

	private static final int RESULT_FROM_COLOR = 4;
	/**
	 * Set to this activity in onCreate and used as the Context for dialogs, strings and resources;
	 * setInitialCard reads it, so it must be assigned before that call.
	 */
	private static Context _context;
	/**
	 * The card being edited; every handler reads and writes it, and saveCard persists it.
	 */
	private Card _currentCard;
	/**
	 * Layout values for the current frame, rebuilt by changeFrame and read by drawRestOfCard.
	 */
	private ICardStyle _currentStyle;
	private int _currentTextRotation = 0;
	/**
	 * Photo file name handed to SelectPhotoActivity; onActivityResult decodes the result from this
	 * name in the app files directory, and changePlayerPhoto stores it on the card.
	 */
	private String _fileName;
	/**
	 * Background load of the player photo started in drawRestOfCard; kept so saving and onDestroy
	 * can cancel it.
	 */
	private AsyncTask<Object, Void, Bitmap> _asyncLoadBitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_edit);

		_context = this;

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Bundle extras = getIntent().getExtras();
		int cardId = extras.getInt(EXTRA_CARDID);

		// An id above zero loads an existing row; zero, which getInt also returns when the key is
		// absent, starts a new card.
		if (cardId > 0) {
			_currentCard = CardORM.ReturnById(this, cardId);
		} else {
			setInitialCard();
		}

		setButtonActions();
		colorChanged(_currentCard.getColorPrimary()); // places color on mask
		// Frame and elements are sized from the measured layout, which is zero before the first
		// layout pass, so drawing waits for the global layout callback.
		final ImageView imageFrame = (ImageView) findViewById(R.id.frame);
		ViewTreeObserver vto = imageFrame.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener is removed on its first call so the card is drawn once from here;
				// API levels below 16 only offer the older method name.
				if (Build.VERSION.SDK_INT < 16) {
					imageFrame.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				} else {
					imageFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
				changeFrame(_currentCard.getStyle());
			}
		});

	}

	/**
	 * Defaults for a new card: red colour, baseball, style 1, and placeholder name, team and
	 * position strings.
	 */
	private void setInitialCard() {
		_currentCard = new Card();
		_currentCard.setColorPrimary(Color.RED);
		_currentCard.setSport(Sport.Baseball);
		_currentCard.setStyle(DEFAULT_STYLE);
		_currentCard.setPlayerName(_context.getString(R.string.default_PlayerName));
		_currentCard.setTeamName(_context.getString(R.string.default_TeamName));
		_currentCard.setPosition(_context.getString(R.string.default_Position));

	}

	/**
	 * Wires every toolbar button; the picker buttons only launch activities, and their results
	 * arrive in onActivityResult.
	 */
	private void setButtonActions() {

		Button btnCancel = (Button) findViewById(R.id.buttonCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		ImageButton btnDelete = (ImageButton) findViewById(R.id.buttonDelete);
		btnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a saved card (id above zero) is confirmed and removed; an unsaved one is
				// simply closed.
				if (_currentCard.getId() > 0) {
					new AlertDialog.Builder(EditCardActivity._context).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.title_Confirm)
							.setMessage(R.string.message_Delete_Confirm)
							.setPositiveButton(R.string.option_Yes, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// The row and its image files are removed before the screen
									// closes.
									DeleteCard();
									finish();
								}
							}).setNegativeButton(R.string.option_No, null).show();
				} else {
					finish();
				}
			}
		});

		ImageButton btnShare = (ImageButton) findViewById(R.id.buttonShare);
		btnShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareImage();
			}
		});

		Button btnSave = (Button) findViewById(R.id.buttonSave);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveCard();
			}
		});

		ImageButton btnClone = (ImageButton) findViewById(R.id.buttonClone);
		btnClone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the id makes saveCard() treat this as a new card. It then gets a new
				// row and a new full-image file name, and the photo is copied under a new name,
				// so the two cards share no file.
				_currentCard.setId(0);
				if (_currentCard.getImageInclude() != null) {
					// If the copy throws, the stack trace is printed and the card keeps its
					// original photo name.
					String photoName = UUID.randomUUID() + ".png";
					try (InputStream in = openFileInput(_currentCard.getImageInclude());
						 OutputStream out = openFileOutput(photoName, Context.MODE_PRIVATE)) {
						copyStream(in, out);
						_currentCard.setImageInclude(photoName);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				saveCard();
			}
		});

		ImageButton btnPhoto = (ImageButton) findViewById(R.id.buttonPhoto);
		btnPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A card without a photo gets a fresh name; one with a photo reuses its name, so
				// the new picture replaces the old file.
				if (_currentCard.getImageInclude() == null) {
					_fileName = UUID.randomUUID() + ".png";
				} else {
					_fileName = _currentCard.getImageInclude();
				}

				Intent i = new Intent(EditCardActivity.this, SelectPhotoActivity.class);
				// The photo picker is told which file name to write the chosen picture to.
				i.putExtra(RESULT_TYPE_PHOTO, _fileName);
				startActivityForResult(i, RESULT_FROM_PHOTO);
			}
		});

		Button btnCard = (Button) findViewById(R.id.buttonCard);
		btnCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(EditCardActivity.this, SelectFrameActivity.class);
				// The frame picker returns the chosen style number under RESULT_TYPE_FRAME.
				startActivityForResult(i, RESULT_FROM_FRAME);
			}
		});

		Button btnColor = (Button) findViewById(R.id.buttonColor);
		btnColor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(EditCardActivity.this, ColorPickerActivity.class);
				// The current colour is passed in so the picker can start from it.
				i.putExtra(RESULT_TYPE_COLOR, _currentCard.getColorPrimary());
				startActivityForResult(i, RESULT_FROM_COLOR);
			}
		});

		Button btnSport = (Button) findViewById(R.id.buttonSport);
		btnSport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(EditCardActivity.this, SelectSportActivity.class);
				startActivityForResult(i, RESULT_FROM_SPORT);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each case acts only on RESULT_OK; a cancelled picker leaves the card unchanged.
		switch (requestCode) {
			case RESULT_FROM_FRAME:
				if (resultCode == Activity.RESULT_OK) {
					// Falls back to style 1 if the extra is missing.
					_currentCard.setStyle(data.getIntExtra(RESULT_TYPE_FRAME, DEFAULT_STYLE));
					changeFrame(_currentCard.getStyle());
				}
				break;

			case RESULT_FROM_PHOTO:
				if (resultCode == Activity.RESULT_OK) {
					// The photo was written by SelectPhotoActivity under _fileName in the files
					// directory; it is decoded with 1400 by 1400 passed as the requested size.
					Bitmap playerPhoto = BitmapUtilities.decodeSampledBitmapFromFile(new File(getFilesDir(), _fileName).getAbsolutePath(), 1400, 1400);
					changePlayerPhoto(playerPhoto);
				}
				break;

			case RESULT_FROM_SPORT:
				if (resultCode == Activity.RESULT_OK) {
					// The returned value is lowered by one before reaching changeSport, which also
					// uses it to index Sport.values(); a missing extra gives 1, so index 0.
					changeSport(data.getIntExtra(RESULT_TYPE_SPORT, 1) - 1);
				}
				break;

			case RESULT_FROM_COLOR:
				if (resultCode == Activity.RESULT_OK) {
					// A missing extra falls back to 1.
					colorChanged(data.getIntExtra(RESULT_TYPE_COLOR, 1));
				}
				break;
		}
	}

	/**
	 * Captures the drawn card as a bitmap, writes it as a PNG, saves the card row, then shows a
	 * confirmation that closes the screen.
	 */
	private void saveCard() {
		// get view as image
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.CardLayoutInner);

		// The drawing cache holds a bitmap of the inner card layout, which is what gets written to
		// disk.
		relativeLayout.setDrawingCacheEnabled(true);
		relativeLayout.buildDrawingCache();
		changeFrame(_currentCard.getStyle());
		Bitmap bitmap = relativeLayout.getDrawingCache();

		// A new card gets a fresh name ending in FULL.png; a saved card keeps its name, so its
		// image file is overwritten in place.
		if (_currentCard.getId() == 0) {
			_currentCard.setImageComplete(UUID.randomUUID() + "FULL.png");
		}

		FileOutputStream fos;
		try {
			// If the file can't be written, the error is printed and the row is still saved below.
			fos = this.openFileOutput(_currentCard.getImageComplete(), Context.MODE_PRIVATE);
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Saved after the image name is set, so the row carries the file name.
		CardORM.Save(_context, _currentCard);

		// build dialog
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(_context);

		alertDialogBuilder.setTitle(R.string.title_Save);
		// The dialog can't be dismissed without pressing OK, and OK closes the screen.
		alertDialogBuilder.setMessage(R.string.message_Save_Confirm).setCancelable(false).setPositiveButton(R.string.option_Okay, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// A photo load still running is cancelled before the activity finishes.
				if (_asyncLoadBitmap != null) {
					_asyncLoadBitmap.cancel(true);
				}
				finish();
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Copies the saved full image from private storage to a fixed file on external storage and
	 * offers it to apps that accept ACTION_SEND of image/png; each share overwrites the same file,
	 * and any exception is caught and printed with no message shown.
	 */
	private void shareImage() {
		try {
			File imgFile = new File(getFilesDir(), _currentCard.getImageComplete());
			String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/moore.sportscards/Pictures";
			File dir = new File(file_path);
			if (!dir.exists())
				dir.mkdirs();
			File output = new File(dir, "SHARINGTEMP.png");

			try (InputStream in = new FileInputStream(imgFile);
				 OutputStream out = new FileOutputStream(output)) {
				copyStream(in, out);
			}

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("image/png");
			sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(output));

			startActivity(Intent.createChooser(sharingIntent, getString(R.string.message_Share)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1 at end of stream; neither stream is closed
	 * here, which the callers' try-with-resources blocks handle.
	 */
	static void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[1024];
		int len;
		while ((len = in.read(buf)) > 0) {
			out.write(buf, 0, len);
		}
	}

	/**
	 * Redraws the card for a style number: 2 to 17 choose that style, and 1 or any other value
	 * falls back to CardStyle01. Example: 9 gives CardStyle09, while 0 or 18 give CardStyle01.
	 */
	private void changeFrame(int frameType) {

		// Share, delete and clone only act on a saved card, so they are enabled when the id is
		// above zero and shown greyed otherwise.
		ImageButton btnShare = (ImageButton) findViewById(R.id.buttonShare);
		setImageButtonEnabled(_context, _currentCard.getId() > 0, btnShare, R.drawable.ic_action_share);

		ImageButton btnDelete = (ImageButton) findViewById(R.id.buttonDelete);
		setImageButtonEnabled(_context, _currentCard.getId() > 0, btnDelete, R.drawable.ic_action_delete);

		ImageButton btnClone = (ImageButton) findViewById(R.id.buttonClone);
		setImageButtonEnabled(_context, _currentCard.getId() > 0, btnClone, R.drawable.ic_action_clone);

		switch (frameType) {
			case 2:
				_currentStyle = new CardStyle02();
				break;
			case 3:
				_currentStyle = new CardStyle03();
				break;
			case 4:
				_currentStyle = new CardStyle04();
				break;
			case 5:
				_currentStyle = new CardStyle05();
				break;
			case 6:
				_currentStyle = new CardStyle06();
				break;
			case 7:
				_currentStyle = new CardStyle07();
				break;
			case 8:
				_currentStyle = new CardStyle08();
				break;
			case 9:
				_currentStyle = new CardStyle09();
				break;
			case 10:
				_currentStyle = new CardStyle10();
				break;
			case 11:
				_currentStyle = new CardStyle11();
				break;
			case 12:
				_currentStyle = new CardStyle12();
				break;
			case 13:
				_currentStyle = new CardStyle13();
				break;
			case 14:
				_currentStyle = new CardStyle14();
				break;
			case 15:
				_currentStyle = new CardStyle15();
				break;
			case 16:
				_currentStyle = new CardStyle16();
				break;
			case 17:
				_currentStyle = new CardStyle17();
				break;
			default:
				_currentStyle = new CardStyle01();
				break;
		}

		RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.CardLayout);
		// Size of the outer card layout, which is measured by now because the first call comes
		// from the global layout callback.
		int currentHeight = rootLayout.getHeight();
		int currentWidth = rootLayout.getWidth();


		// Card has built out, place all things in the card

		ImageView imgFrame = (ImageView) findViewById(R.id.frame);
		// The frame bitmap is decoded with the layout size as its requested size.
		imgFrame.setImageBitmap(BitmapUtilities.decodeSampledBitmapFromResource(_context.getResources(), _currentStyle.getImgResourceFrame(), currentWidth, currentHeight));

		imgFrame.post(new Runnable() { // this allows resize to be done after layout has been loaded
			public void run() {
				drawRestOfCard();
			}
		});

	}

	/**
	 * Places every element other than the frame, sizing each from the frame view's measured size
	 * and the current style's scale, placement, rotation, font, colour and gravity values.
	 */
	private void drawRestOfCard() {

		ImageView imgFrame = (ImageView) findViewById(R.id.frame);

		// These are the frame view's dimensions after the posted layout pass; all placement below
		// is relative to them.
		int currentHeight = imgFrame.getHeight();
		int currentWidth = imgFrame.getWidth();

		ImageView imgMask = (ImageView) findViewById(R.id.mask);
		imgMask.setImageBitmap(BitmapUtilities.decodeSampledBitmapFromResource(_context.getResources(), _currentStyle.getImgResourceMask(), currentWidth, currentHeight));

		// Each style names its own font asset, shared by the position, team and name text.
		Typeface cardFont = Typeface.createFromAsset(getAssets(), _currentStyle.getFont());

		ImageView imgPlayer = (ImageView) findViewById(R.id.playerPhoto);

		// A stored photo name loads in the background with the name kept as the view's tag; with
		// no photo, the protector drawable fills the slot instead.
		if (_currentCard.getImageInclude() != null && !_currentCard.getImageInclude().isEmpty()) {
			imgPlayer.setTag(_currentCard.getImageInclude());
			_asyncLoadBitmap = new AsyncLoadBitmap(this, imgPlayer, true).execute();
		} else {
			imgPlayer.setImageBitmap(BitmapUtilities.decodeSampledBitmapFromResource(_context.getResources(), R.drawable.protector, currentWidth, currentHeight));
		}

		// The photo view is stretched to the frame size in both cases.
		imgPlayer.getLayoutParams().width = currentWidth;
		imgPlayer.getLayoutParams().height = currentHeight;

		// Things to set based on type of card, instead of actual card

		changeSport(_currentCard.getSport().ordinal());

		ImageView imgSport = (ImageView) findViewById(R.id.sport);

		// Styles can hide an element; INVISIBLE keeps its space in the layout, unlike GONE.
		if (_currentStyle.showSport()) {
			imgSport.setVisibility(View.VISIBLE);
		} else {
			imgSport.setVisibility(View.INVISIBLE);
		}

		// The sport icon's width scales with the frame height, not its width.
		imgSport.getLayoutParams().width = (int) _currentStyle.CalculateScaleValue(_currentStyle.getSportScale(), currentHeight);

		RotateItem(_currentStyle.getSportRotation(), R.id.sport);

		MarginLayoutParams params = (MarginLayoutParams) imgSport.getLayoutParams();

		long Y = _currentStyle.CalculatePlacementMode2(_currentStyle.getSportY(), currentHeight);

		// Placement uses top and left margins only: x from the frame width, y from the frame
		// height.
		params.setMargins((int) _currentStyle.CalculatePlacementMode2(_currentStyle.getSportX(), currentWidth), (int) Y, 0, 0);

		TextView txtPosition = (TextView) findViewById(R.id.textPosition);

		if (_currentStyle.showPosition()) {
			txtPosition.setVisibility(View.VISIBLE);
		} else {
			txtPosition.setVisibility(View.INVISIBLE);
		}

		txtPosition.setTypeface(cardFont);
		// Font size scales with frame height so text keeps its proportion on any screen size.
		txtPosition.setTextSize(_currentStyle.CalculateFontScale(_currentStyle.getPositionFontScale(), currentHeight));

		int positionWidth = (int) _currentStyle.CalculateScaleValue(_currentStyle.getPositionScale(), currentWidth);

		txtPosition.getLayoutParams().width = (positionWidth * 3); // this is to account for alignment
		params = (MarginLayoutParams) txtPosition.getLayoutParams();

		Y = _currentStyle.CalculatePlacementMode2(_currentStyle.getPositionY(), currentHeight);
		// The x offset is worked out over the frame width minus one position width, while the view
		// itself is three times that width.
		params.setMargins((int) _currentStyle.CalculatePlacementMode2(_currentStyle.getPositionX(), currentWidth - positionWidth), (int) Y, 0, 0);
		txtPosition.setText(_currentCard.getPosition());

		RotateItem(_currentStyle.getPositionRotation(), R.id.textPosition);

		AutoResizeTextView txtTeam = (AutoResizeTextView) findViewById(R.id.textTeam);

		if (_currentStyle.showTeam()) {
			txtTeam.setVisibility(View.VISIBLE);
		} else {
			txtTeam.setVisibility(View.INVISIBLE);
		}

		txtTeam.setTypeface(cardFont);
		txtTeam.setTextSize(_currentStyle.CalculateFontScale(_currentStyle.getTeamFontScale(), currentHeight));
		// Team and name widths use the Mode2 scale variant against the frame width.
		txtTeam.getLayoutParams().width = (int) _currentStyle.CalculateScaleValueMode2(_currentStyle.getTeamScale(), currentWidth);
		params = (MarginLayoutParams) txtTeam.getLayoutParams();

		Y = _currentStyle.CalculatePlacementMode2(_currentStyle.getTeamY(), currentHeight);
		params.setMargins((int) _currentStyle.CalculatePlacementMode2(_currentStyle.getTeamX(), currentWidth), (int) Y, 0, 0);
		// Team text colour comes from the style, not from the card's primary colour.
		txtTeam.setTextColor(_currentStyle.getTeamColor());
		txtTeam.setText(_currentCard.getTeamName());
		txtTeam.setGravity(_currentStyle.getTeamGravity());

		RotateItem(_currentStyle.getTeamRotation(), R.id.textTeam);

		// The name has no visibility switch, so it is shown for every style.
		AutoResizeTextView txtName = (AutoResizeTextView) findViewById(R.id.textName);

		txtName.setTypeface(cardFont);
		txtName.setTextSize(_currentStyle.CalculateFontScale(_currentStyle.getNameFontScale(), currentHeight));
		txtName.getLayoutParams().width = (int) _currentStyle.CalculateScaleValueMode2(_currentStyle.getNameScale(), currentWidth);
		params = (MarginLayoutParams) txtName.getLayoutParams();
		Y = _currentStyle.CalculatePlacementMode2(_currentStyle.getNameY(), currentHeight);
		params.setMargins((int) _currentStyle.CalculatePlacementMode2(_currentStyle.getNameX(), currentWidth), (int) Y, 0, 0);

		txtName.setTextColor(_currentStyle.getNameColor());
		txtName.setGravity(_currentStyle.getNameGravity());
		txtName.setText(_currentCard.getPlayerName());

		RotateItem(_currentStyle.getNameRotation(), R.id.textName);
	}

	/**
	 * Applies a fixed rotation through an animation whose start and end angle are the same;
	 * fillAfter keeps that angle after the 10 ms run. The pivot is the view's top-left corner.
	 * Example: 90 draws the view turned 90 degrees clockwise about that corner, without changing
	 * its layout bounds.
	 */
	private void RotateItem(int textRotation, int viewId) {

		RotateAnimation rotation = new RotateAnimation(textRotation, textRotation);

		rotation.setDuration(10);
		rotation.setFillAfter(true);
		View v = findViewById(viewId);
		v.setAnimation(rotation);
	}

	public void setCurrentTextRotation(int rotation) {
		_currentTextRotation = rotation;
	}

	public int getCurrentTextRotation() {
		return _currentTextRotation;
	}

	/**
	 * Shows a newly chosen photo upright: a landscape bitmap is turned 90 degrees first, so 1400
	 * by 1000 becomes 1000 by 1400. The view is sized to the mask, and the card records _fileName
	 * only when decoding gave a bitmap.
	 */
	private void changePlayerPhoto(Bitmap photo) {
		if (photo != null) {

			if (photo.getWidth() > photo.getHeight()) {
				Matrix matrix = new Matrix();
				matrix.postRotate(90);
				photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true);
			}

			ImageView imgPlayer = (ImageView) findViewById(R.id.playerPhoto);
			imgPlayer.setImageBitmap(photo);
			ImageView mask = (ImageView) findViewById(R.id.mask);
			imgPlayer.getLayoutParams().width = mask.getWidth();
			imgPlayer.getLayoutParams().height = mask.getHeight();

			_currentCard.setImageInclude(_fileName);
		}
	}

	/**
	 * Shows the icon for sport values 1 to 13; any other value sets resource 0, leaving no icon.
	 * The same value then indexes Sport.values(), so it must lie within that enum's range.
	 */
	private void changeSport(int sportType) {

		ImageView imgSport = (ImageView) findViewById(R.id.sport);

		switch (sportType) {
			case 1:
				imgSport.setImageResource(R.drawable.baseball);
				break;
			case 2:
				imgSport.setImageResource(R.drawable.basketball);
				break;
			case 3:
				imgSport.setImageResource(R.drawable.bowling);
				break;
			case 4:
				imgSport.setImageResource(R.drawable.football);
				break;
			case 5:
				imgSport.setImageResource(R.drawable.golf);
				break;
			case 6:
				imgSport.setImageResource(R.drawable.hockey);
				break;
			case 7:
				imgSport.setImageResource(R.drawable.soccer);
				break;
			case 8:
				imgSport.setImageResource(R.drawable.tennis);
				break;
			case 9:
				imgSport.setImageResource(R.drawable.volleyball);
				break;
			case 10:
				imgSport.setImageResource(R.drawable.cricket);
				break;
			case 11:
				imgSport.setImageResource(R.drawable.dance);
				break;
			case 12:
				imgSport.setImageResource(R.drawable.karate);
				break;
			case 13:
				imgSport.setImageResource(R.drawable.racing);
				break;
			default:
				imgSport.setImageResource(0);
				break;
		}

		_currentCard.setSport(Sport.values()[sportType]);
	}

	/**
	 * Listener callback also called directly: stores the colour on the card and tints the mask;
	 * ImageView.setColorFilter(int) uses SRC_ATOP, so only the mask's drawn pixels take the
	 * colour.
	 */
	@Override
	public void colorChanged(int color) {
		_currentCard.setColorPrimary(color);
		ImageView imgMask = (ImageView) findViewById(R.id.mask);
		imgMask.setColorFilter(_currentCard.getColorPrimary());
	}

	/**
	 * Position edits are capped at two characters by a length filter; OK writes the text to the
	 * card and the view, Cancel leaves both unchanged.
	 */
	public void onClickPosition(View v) {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle(R.string.title_Position);
		alert.setMessage(R.string.message_Position);
		final EditText input = new EditText(this);
		input.setText(_currentCard.getPosition());
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(2);
		input.setFilters(FilterArray);
		alert.setView(input);

		alert.setPositiveButton(R.string.option_Okay, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				_currentCard.setPosition(input.getText().toString());

				TextView textView = (TextView) findViewById(R.id.textPosition);
				textView.setText(_currentCard.getPosition());
			}
		});

		alert.setNegativeButton(R.string.option_Cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
			}
		});

		alert.show();
	}

	/**
	 * Same dialog pattern as the position edit, for the team name, with no length limit; the text
	 * reaches the database only when saveCard runs.
	 */
	public void onClickTeam(View v) {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle(R.string.title_Team);
		alert.setMessage(R.string.message_Team);
		final EditText txtValue = new EditText(this);
		txtValue.setText(_currentCard.getTeamName());
		alert.setView(txtValue);

		alert.setPositiveButton(R.string.option_Okay, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				_currentCard.setTeamName(txtValue.getText().toString());

				TextView textView = (TextView) findViewById(R.id.textTeam);
				textView.setText(_currentCard.getTeamName());
			}
		});

		alert.setNegativeButton(R.string.option_Cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
			}
		});

		alert.show();
	}

	/**
	 * Edits the player name the same way; empty input is accepted and stored as an empty string.
	 */
	public void onClickName(View v) {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setTitle(R.string.title_Name);
		alert.setMessage(R.string.message_Name);
		final EditText input = new EditText(this);
		input.setText(_currentCard.getPlayerName());
		alert.setView(input);

		alert.setPositiveButton(R.string.option_Okay, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				_currentCard.setPlayerName(input.getText().toString());

				TextView textView = (TextView) findViewById(R.id.textName);
				textView.setText(_currentCard.getPlayerName());
			}
		});

		alert.setNegativeButton(R.string.option_Cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// Canceled.
			}
		});

		alert.show();
	}

	/**
	 * Deletes the database row, then removes the full image and the photo from the files directory
	 * by matching names; a null photo name matches no file.
	 */
	private void DeleteCard() {
		CardORM.Delete(_context, _currentCard.getId());

		File dir = getFilesDir();
		File[] subFiles = dir.listFiles();

		// listFiles returns null if the directory can't be read, and the loop is then skipped.
		if (subFiles != null) {
			for (File file : subFiles) {
				if (file.getName().equals(_currentCard.getImageComplete()) || file.getName().equals(_currentCard.getImageInclude())) {
					file.delete();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {

		// An unfinished photo load is cancelled so it doesn't keep running for a destroyed
		// activity.
		if (_asyncLoadBitmap != null && _asyncLoadBitmap.getStatus() != AsyncTask.Status.FINISHED) {
			_asyncLoadBitmap.cancel(true);
		}
		super.onDestroy();
	}

	/**
	 * Enables or disables an image button and swaps in a grey copy of its icon when disabled, so
	 * the state is visible.
	 */
	private static void setImageButtonEnabled(Context ctxt, boolean enabled, ImageButton item, int iconResId) {
		item.setEnabled(enabled);
		Drawable originalIcon = ctxt.getResources().getDrawable(iconResId);
		Drawable icon = enabled ? originalIcon : convertDrawableToGrayScale(originalIcon);
		item.setImageDrawable(icon);
	}

	private static Drawable convertDrawableToGrayScale(Drawable drawable) {
		if (drawable == null)
			return null;

		// mutate gives this drawable its own state, so the grey filter doesn't spread to other
		// uses of the same icon resource; SRC_IN paints each opaque pixel grey while keeping the
		// icon's shape.
		Drawable res = drawable.mutate();
		res.setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
		return res;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Analytics session tracking: activityStart here pairs with activityStop in onStop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
