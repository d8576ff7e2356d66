/*
 * Fetches a high-score table over HTTP as XML, draws it as a scrollable list on a Canvas, and lets
 * the player submit their score under a name typed into a dialog. A single state field drives the
 * flow: setScoreState sets it and, for fetch or post, starts a new thread running run(), which
 * does the network work and then moves to display or error. paint() and the touch handlers read
 * that same state from the UI side. The player's name and server-assigned id persist in
 * GlobalStorage as a UTF string followed by an int. Painting records the list box and arrow
 * positions that the touch handlers later hit-test, so a display frame must be painted before
 * touches there have effect.
 */
package com.garlevel.leaderBoard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.TypedValue;
import android.widget.EditText;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.ultimateshooter.util.GameActivity;
import com.garlevel.ultimateshooter.util.GlobalStorage;
import com.garlevel.ultimateshooter.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Vector;

import org.w3c.dom.Node;

public class LeaderBoard implements Runnable {

	private Context context;

	private LeaderBoardListener listener;

	/**
	 * Holds one of the STATE_ constants; written by setScoreState from both the UI side and the
	 * worker thread, and read by paint, the touch handlers and run.
	 */
	private int scoreState = 0;
	private int screenWidth;
	private int screenHeight;

	private GFont font;
	private GFont titleFont;
	private GFont softKeyFont;

	private Bitmap arrowImage;
	private String userName = "";
	/**
	 * Vertical offset of the list: 0 shows the first row and negative values move it up; a drag
	 * clamps it to the range -maxScrolledY..0.
	 */
	private int scrolledY;
	/**
	 * Recomputed by every drawScoreBox as total row height minus box height. For example, 10 rows
	 * of 30 px in a 200 px box give 100, so the list can scroll to -100; when all rows fit, it is
	 * negative and isScrollableDown is false.
	 */
	private int maxScrolledY;

	/**
	 * Copied from the last drawScoreBox call so that pointerDragged only scrolls when the touch
	 * falls inside the drawn list.
	 */
	private int boxX, boxY, boxWidth, boxHeight;
	private int usersScore;
	/**
	 * Score of the last parsed row; submitPressedOnDisplay uses it to reject scores that cannot
	 * enter a full table.
	 */
	private int minimumScore;
	private Vector scoreVector;
	private int[] scores;
	private String[] names;

	private String[] displayList;

	private static final int PADDING = 2;
	private static final int STATE_SCORE_FETCH = 0;
	private static final int STATE_SCORE_POST = 1;
	private static final int STATE_DISPLAY = 2;
	private static final int STATE_ERROR = 3;

	private static final String TITLE_TEXT = "HighScores";

	private static final String RMS_USER_NAME = "usernamerms";

	/**
	 * -1 means no id is known; the stored record uses -2 for that case and restoreRMS maps it
	 * back.
	 */
	private int userId = -1;

	/**
	 * Last touch y, set on press, release and drag so each drag event moves the list only by the
	 * distance since the previous event.
	 */
	int lastY;

	private int topArrowY;
	private int bottomArrowY;

	private static final int MAX_ALLOWED_ENTRIES = 50;

	private String gameKey;
	/**
	 * Set by setScoreState for fetch and post so that the next drawScoreBox scrolls once to the
	 * player's row; cleared after that draw.
	 */
	private boolean scrollAtFirst = false;
	/**
	 * Player's score as found in the fetched table when their row is drawn; stays -1 until then,
	 * so Submit is offered whenever the local score exceeds it.
	 */
	private int currentFetchedScore = -1;

	Paint paint = new Paint();

	int MY_DIP_VALUE = 22;
	int FONT_SIZE = 0;
	private AlertDialog textBox;
	EditText editText;

	public LeaderBoard(Context context, int screenWidth, int screenHeight, GFont font, GFont titleFont,
			GFont softKeyFont, Bitmap arrowImage, String gameKey) {
		this.context = context;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.font = font;
		this.titleFont = titleFont;
		this.softKeyFont = softKeyFont;
		this.arrowImage = arrowImage;
		this.gameKey = gameKey;
		// The dialog is built in a task posted to GameActivity.handler, so textBox stays null
		// until that task has run.
		GameActivity.handler.post(new Runnable() {
			public void run() {

				textBox = getAlertDialog();
			}
		});

		// Converts the dip value to pixels; on a display with density 2.0 the 22 dip become a
		// FONT_SIZE of 44 px, which sets the row heights.
		FONT_SIZE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MY_DIP_VALUE, context.getResources()
				.getDisplayMetrics());
		paint.setTextSize(FONT_SIZE);

	}

	/**
	 * The length filter caps the name at 10 characters. Submit with blank text only shows a
	 * notice; otherwise it switches to STATE_SCORE_POST, whose worker reads the name back from
	 * editText. Cancel does nothing.
	 */
	private AlertDialog getAlertDialog() {
		editText = new EditText(context);

		editText.setMaxLines(1);
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(10);
		editText.setFilters(FilterArray);

		AlertDialog.Builder alert = new AlertDialog.Builder(context);

		alert.setTitle("Enter your name:");
		alert.setView(editText);

		alert.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

				String Name = editText.getText().toString();
				if (Name == null || Name.trim().length() == 0)
				{
					showInfoAlert("Please enter valid name.");
					return;
				}
				setScoreState(STATE_SCORE_POST);
			}
		});

		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});

		return alert.create();
	}

	public void setListener(LeaderBoardListener listener) {
		this.listener = listener;
	}

	/**
	 * The score passed here is the one shown, compared with the table and posted.
	 */
	public void start(int usersScore) {
		maxScrolledY = 0;
		this.usersScore = usersScore;
		setScoreState(STATE_SCORE_FETCH);
	}

	/**
	 * Clips to the box and translates by y + scrolledY so rows are laid out from 0 downward. The
	 * player's row is the entry whose userId matches and is drawn highlighted. When scrollAtFirst
	 * is set and that row does not fully fit, the list jumps to put it at the top: with h 200, row
	 * height 30 and the row at 240, 240 > 170 gives scrolledY -240.
	 */
	private void drawScoreBox(Canvas g, int x, int y, int w, int h, Paint p) {
		boxX = x;
		boxY = y;
		boxWidth = w;
		boxHeight = h;
		g.save(Canvas.CLIP_SAVE_FLAG);
		g.clipRect(x, y, x + w, y + h);
		g.translate(0, y + scrolledY);
		int usersScoreYPos = 0;
		for (int i = 0; i < displayList.length; i++) {
			Entry entry = (Entry) scoreVector.elementAt(i);
			if (entry.userId == userId) {
				currentFetchedScore = scores[i];
				int usersScoreYHeight = drawYourScore(g, 0, usersScoreYPos, i, p);
				if (scrollAtFirst) {
					if (usersScoreYPos > h - usersScoreYHeight) {
						scrolledY = -usersScoreYPos;
					}
				}
				usersScoreYPos += usersScoreYHeight;
			} else {
				usersScoreYPos += drawOtherScore(g, 0, usersScoreYPos, i, p);
			}
		}
		maxScrolledY = usersScoreYPos - h;
		g.restore();
		scrollAtFirst = false;
	}

	/**
	 * Lays out the title and up arrow from the top, then the soft keys, the player's score bar and
	 * the down arrow from the bottom up; the list gets the height left between them. Arrow
	 * visibility uses maxScrolledY from the previous frame.
	 */
	private void paintScore(Canvas g, Paint p) {
		int r = PADDING;
		r += drawHighScoreTitle(g, r, p);
		if (isScrollableUp()) {
			topArrowY = r;
			GraphicsUtil.drawRegion(g, arrowImage, (screenWidth - arrowImage.getWidth()) >> 1, r, 2, 5);
		}
		// Space for the up arrow is reserved even when the arrow is not drawn, so the list does
		// not shift as scrolling starts.
		int boxY = r + arrowImage.getHeight();
		r = screenHeight;
		r -= drawSoftKeys(g, p);
		r -= drawYourHighscore(g, 0, r, p);
		r -= arrowImage.getHeight();
		if (isScrollableDown()) {
			bottomArrowY = r;
			GraphicsUtil.drawBitmap(g, arrowImage, (screenWidth - arrowImage.getWidth()) >> 1, r, 5);
		}
		int h = r - boxY;
		drawScoreBox(g, 0, boxY, screenWidth, h, paint);
	}

	public void paint(Canvas g) {
		// Resetting the matrix before and after makes drawing start in screen coordinates whatever
		// transform the caller left, and leaves none behind.
		g.setMatrix(null);
		switch (scoreState) {
		case STATE_SCORE_FETCH:
		case STATE_SCORE_POST:
			paintLoading(g, paint);
			break;
		case STATE_DISPLAY:
			paintScore(g, paint);
			break;
		case STATE_ERROR:
			drawErrorScreen(g, paint);
			break;
		}
		g.setMatrix(null);
	}

	/**
	 * Builds "rank name" text that fits left of the score. Width allowed for the name is the
	 * screen width minus the score width, the " - " width, two paddings and the width of "9 " kept
	 * for the rank. Characters are appended until that width is reached; if the name was cut and
	 * the cut text plus "." is too wide, the last character becomes ".". For instance, if
	 * appending stops at "Alexan" and "Alexan." is too wide, index 0 yields "1 Alexa.".
	 */
	private String getScoreRow(int i, Paint paint) {
		int rightSideWidth = getSystemFontTextWidth(scores[i] + "", paint);
		rightSideWidth += PADDING;

		int delimiterWidth = getSystemFontTextWidth(" - ", paint);
		int remainingWidth = screenWidth - rightSideWidth - delimiterWidth - PADDING
				- getSystemFontTextWidth("9 ", paint);
		String strName = "";
		for (int j = 0; j < names[i].length() && getSystemFontTextWidth(strName, paint) < remainingWidth; j++) {
			strName += names[i].charAt(j);
		}
		if (strName.length() < names[i].length() && getSystemFontTextWidth(strName + ".", paint) > remainingWidth) {
			strName = strName.substring(0, strName.length() - 1);
			strName = strName + ".";
		}
		strName = (i + 1) + " " + strName;
		return strName;
	}

	private boolean isScrollableUp() {
		return scrolledY < 0;
	}

	private boolean isScrollableDown() {
		return scrolledY > -maxScrolledY;
	}

	/**
	 * In the error state only Back responds. In the display state an arrow tap moves the list by
	 * one font height, and the soft-key zones are then checked on their own.
	 */
	public void pointerPressed(int x, int y) {
		lastY = y;
		if (scoreState == STATE_ERROR) {
			if (this.checkLSKCollision(x, y)) {
				backPressedOnError();
			}
		} else if (scoreState == STATE_DISPLAY) {
			if (isScrollableUp() && Util.isInRect((screenWidth - arrowImage.getWidth()) >> 1, topArrowY,
					arrowImage.getWidth(), arrowImage.getHeight(), x, y)) {
				scrolledY += font.getFontHeight();
			} else if (isScrollableDown() && Util.isInRect((screenWidth - arrowImage.getWidth()) >> 1,
					bottomArrowY, arrowImage.getWidth(), arrowImage.getHeight(), x, y)) {
				scrolledY -= font.getFontHeight();
			}
			if (this.checkLSKCollision(x, y)) {
				backPressedOnDisplay();
			} else if (this.checkRSKCollision(x, y)) {
				submitPressedOnDisplay();
			}
		}
	}

	public void pointerReleased(int x, int y) {
		lastY = y;
	}

	// Returns true only when the drag hit a scroll limit and got clamped.
	public boolean pointerDragged(int x, int y) {
		if (scoreState == STATE_DISPLAY) {
			// dy is positive when the finger moves down, which raises scrolledY and brings earlier
			// rows into view.
			int dy = (y - lastY);
			lastY = y;
			if ((isScrollableUp() || isScrollableDown())
					&& isInRect(boxX, boxY, boxWidth, boxHeight, x, y)) {
				scrolledY += dy;
				if (scrolledY < -maxScrolledY) {
					scrolledY = -maxScrolledY;
					return true;
				}
				if (scrolledY > 0) {
					scrolledY = 0;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Bounds are inclusive on all sides: a rect at x 0 with width 10 accepts x from 0 to 10.
	 */
	public static boolean isInRect(int rx, int ry, int rw, int rh, int x, int y) {
		return (x >= rx) && (x <= rx + rw) && (y >= ry) && (y <= ry + rh);
	}

	public static void deleteRMS(String name) {
		try {
			GlobalStorage.getInstance().remove(name);
		} catch (Exception e) {
		}
	}

	/**
	 * Writes the name then the id into one byte record and replaces any stored one under
	 * RMS_USER_NAME; any exception is ignored.
	 */
	private void updateRecord() {
		ByteArrayOutputStream bos;
		DataOutputStream dos;
		try {
			bos = new ByteArrayOutputStream();
			dos = new DataOutputStream(bos);
			dos.writeUTF(userName);
			// -2 is stored for a user that has no id yet
			if (userId == -1) {
				dos.writeInt(-2);
			} else {
				dos.writeInt(userId);
			}
			dos.flush();
			byte[] userInfoBuffer = bos.toByteArray();
			updateRecord(RMS_USER_NAME, userInfoBuffer);
			dos.close();
			bos.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the layout updateRecord writes. With nothing stored, getRmsData returns null, the
	 * stream constructor throws, and the catch leaves userName and userId unchanged.
	 */
	private void restoreRMS() {
		try {
			byte[] byteArray = getRmsData(RMS_USER_NAME);
			ByteArrayInputStream bis = new ByteArrayInputStream(byteArray);
			DataInputStream dis = new DataInputStream(bis);
			userName = dis.readUTF();
			userId = dis.readInt();
			if (userId == -2)
				userId = -1;
			dis.close();
			bis.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Removing first leaves exactly one value under the key.
	 */
	public static void updateRecord(String rmsName, byte[] data) {
		GlobalStorage.getInstance().remove(rmsName);
		GlobalStorage.getInstance().addValue(rmsName, data);
	}

	private static byte[] getRmsData(String rmsName) {
		byte[] rmsData = null;
		try {
			rmsData = (byte[]) GlobalStorage.getInstance().getValue(rmsName);
		} catch (Exception e) {
		}
		return rmsData;
	}

	/**
	 * Runs on the thread setScoreState starts and branches on the state set just before. A fetch
	 * first restores the saved identity so the player's row can be matched by userId. A missing
	 * node or a non-numeric score or userid throws into the catch, as does an empty table, and the
	 * state becomes STATE_ERROR.
	 */
	public void run() {
		if (scoreState == STATE_SCORE_FETCH) {
			restoreRMS();
			try {
				byte[] docBytes = fetchData(getScoreFetchUrl());
				System.out.println("XML DOC: " + new String(docBytes));
				Node[] scoreRows = XmlUtil.selectNodes(XmlUtil.getXmlDocument(docBytes), "Entry/row");
				scoreVector = new Vector();
				for (int i = 0; i < scoreRows.length; i++) {
					Node scoreRow = scoreRows[i];
					Entry entry = new Entry();
					entry.username = getNodeText("username", scoreRow);
					entry.score = Integer.parseInt(getNodeText("score", scoreRow));
					entry.addtionalData = getNodeText("additionaldata", scoreRow);
					entry.userId = Long.parseLong(getNodeText("userid", scoreRow));
					scoreVector.addElement(entry);
					if (i == (scoreRows.length - 1)) {
						minimumScore = entry.score;
					}
				}
				if (scoreVector.size() == 0) {
					throw new Exception();
				}
				// scores, names and displayList share indexes with scoreVector; they are all
				// filled before the state becomes STATE_DISPLAY, so paint never sees display state
				// with missing arrays.
				scores = new int[scoreVector.size()];
				names = new String[scoreVector.size()];
				displayList = new String[scoreVector.size()];
				for (int i = 0; i < scoreVector.size(); i++) {
					Entry entry = (Entry) scoreVector.elementAt(i);
					scores[i] = entry.score;
					names[i] = entry.username;
					displayList[i] = getScoreRow(i, paint);
				}
				setScoreState(STATE_DISPLAY);
			} catch (Exception e) {
				e.printStackTrace();
				setScoreState(STATE_ERROR);
			}
		} else if (scoreState == STATE_SCORE_POST) {
			// The name is saved before posting, so it persists even if the request fails.
			userName = editText.getText().toString();
			updateRecord();
			try {
				byte[] docBytes = fetchData(getPostScoreUrl());
				new String(docBytes);
				if (docBytes != null) {
					userId = Integer.parseInt(XmlUtil.getNodeText(XmlUtil.getXmlDocument(docBytes), "postscore/UserId")
							.trim());
				}
				// A reply id of -1 or -2 means the score was not ranked; either way a new fetch
				// follows and this thread ends.
				if (userId == -1 || userId == -2) {
					showInfoAlert("Sorry, Your score do not stand in top scorers list.");
				} else {
					updateRecord();
				}
				setScoreState(STATE_SCORE_FETCH);
			} catch (Exception e) {
				setScoreState(STATE_ERROR);
			}
		}
	}

	public String getNodeText(String nodeName, Node node) {
		Node scoreNode = XmlUtil.selectSingleNode(node, nodeName);
		return XmlUtil.getNodeText(scoreNode);
	}

	public void showInfoAlert(final String str) {
		GameActivity.handler.post(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("Information");
				builder.setMessage(str);
				builder.setCancelable(true);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

				AlertDialog alert = builder.create();
				alert.show();
			}
		});

	}

	/**
	 * Each fetch or post starts a fresh thread running run(); display and error start nothing.
	 */
	private void setScoreState(int state) {
		this.scoreState = state;
		if (state == STATE_SCORE_FETCH || state == STATE_SCORE_POST) {
			scrollAtFirst = true;
			new Thread(this).start();
		}
	}

	/**
	 * Reads the whole response body in 1 KB chunks until read returns -1 or 0. The stream is
	 * closed and the connection dropped in finally blocks; HttpURLConnection throws from
	 * getInputStream on an error status, and that exception reaches the caller.
	 */
	private byte[] fetchData(String url) throws Exception {
		URL urlObj = new URL(url);
		HttpURLConnection httpUrl = (HttpURLConnection) urlObj.openConnection();
		httpUrl.setRequestProperty("Content-Type", "text/xml");
		try {
			httpUrl.connect();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			InputStream inStream = httpUrl.getInputStream();
			try {
				byte[] buffer = new byte[1024];
				int ch;
				while ((ch = inStream.read(buffer)) > 0) {
					bos.write(buffer, 0, ch);
					bos.flush();
					Thread.yield();
				}
			} finally {
				inStream.close();
			}
			return bos.toByteArray();
		} finally {
			httpUrl.disconnect();
		}
	}

	/**
	 * One parsed table row; its long userId is compared with the int userId field in drawScoreBox.
	 */
	class Entry {
		String username;
		int score;
		String addtionalData;
		long userId;
	}

	/**
	 * Soft keys share a bottom strip two soft-key font heights tall, split into halves: left is
	 * Back, right is Submit. With width 480 and font height 20, the strip starts 40 px above the
	 * bottom and x 240 lies in both halves, where Back is tested first.
	 */
	private boolean checkRSKCollision(int x, int y) {
		int by = screenHeight - (softKeyFont.getFontHeight() << 1);
		return isInRect(screenWidth >> 1, by, screenWidth >> 1, softKeyFont.getFontHeight() << 1, x, y);
	}

	private boolean checkLSKCollision(int x, int y) {
		int by = screenHeight - (softKeyFont.getFontHeight() << 1);
		return isInRect(0, by, (screenWidth >> 1), softKeyFont.getFontHeight() << 1, x, y);
	}

	private void backPressedOnError() {
		if (listener != null)
			listener.onBackFromLeaderBoard();
	}

	private void backPressedOnDisplay() {
		if (listener != null)
			listener.onBackFromLeaderBoard();
	}

	/**
	 * A full table (50 or more rows) rejects a score that does not beat the lowest: with minimum
	 * 1200 and score 1200 the notice asks for 1201. Otherwise the dialog opens, prefilled with the
	 * saved name, only if the local score beats the player's fetched one.
	 */
	private void submitPressedOnDisplay() {

		if ((minimumScore >= usersScore) && (scores.length >= MAX_ALLOWED_ENTRIES)) {
			showInfoAlert("Your score does not stand in top " + MAX_ALLOWED_ENTRIES + " list. You need to make minimum "
					+ (minimumScore + 1) + " to compete with the world.");
			return;
		}
		if (currentFetchedScore < usersScore && userName != null) {
			GameActivity.handler.post(new Runnable() {
				public void run() {
					editText.setText(userName);
					textBox.show();
				}
			});
		}
	}

	/**
	 * Only spaces are escaped, to %20; every other character passes through.
	 */
	private String getValidUrl(String url) {
		StringBuffer strBuf = new StringBuffer();
		for (int i = 0; i < url.length(); i++) {
			char ch = url.charAt(i);
			if (ch == ' ') {
				// Replace that SPACE with %20
				strBuf.append("%20");
			} else {
				strBuf.append(ch);
			}
		}
		return strBuf.toString();
	}

	private void drawErrorScreen(Canvas g, Paint p) {
		p.setColor(0xff000000);
		GraphicsUtil.fillRect(0, 0, screenWidth, screenHeight, g, p);
		softKeyFont.drawPage(g, "Error while fetching data.", 0, 2, screenWidth, -1, 5, p);
		int y = screenHeight - softKeyFont.getFontHeight();
		softKeyFont.drawString(g, "Back", 0, y, 5, p);
	}

	/**
	 * Draws a bar whose bottom edge is at y and whose height is FONT_SIZE, labelled with the saved
	 * name or "Your Score:" when none is set.
	 */
	private int drawYourHighscore(Canvas g, int x, int y, Paint p) {
		String str = "Your Score: ";
		if (userName != null && userName.trim().length() != 0) {
			str = userName + ": ";
		}
		str += usersScore;
		p.setColor(0xff0076a6);
		int h = FONT_SIZE;
		GraphicsUtil.fillRect(0, y - h, screenWidth, h, g, p);
		p.setColor(0xffffffff);
		drawSystemText(g, p, str, x, y - h, h);
		return FONT_SIZE;
	}

	/**
	 * The background always fills from the top of the screen; r only offsets the title text.
	 */
	private int drawHighScoreTitle(Canvas g, int r, Paint p) {
		int h = titleFont.getFontHeight() + (PADDING << 1);
		p.setColor(0xff0086bc);
		GraphicsUtil.fillRect(0, 0, screenWidth, h, g, p);
		titleFont.drawString(g, TITLE_TEXT, screenWidth >> 1, r + PADDING, 20, p);
		return h;
	}

	/**
	 * Submit is labelled under the same score test submitPressedOnDisplay uses before opening the
	 * dialog.
	 */
	private int drawSoftKeys(Canvas g, Paint p) {
		int y = screenHeight - softKeyFont.getFontHeight();
		softKeyFont.drawString(g, "Back", 0, y, 5, p);
		if (currentFetchedScore < usersScore) {
			softKeyFont.drawString(g, "Submit", (screenWidth - softKeyFont.getStringWidth("Submit")), y, 5, p);
		}
		return softKeyFont.getFontHeight();
	}

	/**
	 * Each row is FONT_SIZE plus two paddings high, but the fill is inset by PADDING top and
	 * bottom, leaving gaps between rows: FONT_SIZE 44 gives a 48 px row with a 44 px fill.
	 */
	private int drawOtherScore(Canvas g, int x, int y, int i, Paint paint) {
		int h = FONT_SIZE + (PADDING << 1);
		paint.setColor(0xff192d5a);
		GraphicsUtil.fillRect(x, y + PADDING, screenWidth, h - (PADDING << 1), g, paint);
		paint.setColor(0xffffffff);
		drawSystemText(g, paint, displayList[i], x, y + PADDING, h - (PADDING << 1));
		drawSystemText(g, paint, ": " + scores[i],
				(screenWidth - PADDING - getSystemFontTextWidth(": " + scores[i], paint)), y + PADDING, h
						- (PADDING << 1));

		return h;
	}

	/**
	 * Centres the text vertically by its measured bounds: with h 44 and text height 30 the
	 * baseline is y + 7 + 30 = y + 37.
	 */
	private void drawSystemText(Canvas canvas, Paint p, String str, int x, int y, int h) {
		int textHeight = getSystemFontTextHeight(str, paint);
		canvas.drawText(str, x, y + ((h - textHeight) >> 1) + textHeight, paint);
	}

	/**
	 * Unlike drawOtherScore, the fill covers the whole row height with no gaps, which sets the
	 * player's row apart.
	 */
	private int drawYourScore(Canvas g, int x, int y, int i, Paint paint) {
		int h = FONT_SIZE + (PADDING << 1);
		paint.setColor(0xff0076a6);
		GraphicsUtil.fillRect(x, y, screenWidth, h, g, paint);
		paint.setColor(0xffffffff);
		drawSystemText(g, paint, displayList[i], x, y + PADDING, h);
		drawSystemText(g, paint, ": " + scores[i],
				(screenWidth - PADDING - getSystemFontTextWidth(": " + scores[i], paint)), y + PADDING, h);
		return h;
	}

	private int getSystemFontTextWidth(String str, Paint paint) {
		Rect bounds = new Rect();
		paint.getTextBounds(str, 0, str.length(), bounds);
		return bounds.width();
	}

	private int getSystemFontTextHeight(String str, Paint paint) {
		Rect bounds = new Rect();
		paint.getTextBounds(str, 0, str.length(), bounds);
		return bounds.height();
	}

	private String getScoreFetchUrl() {
		return "http://www.scoreboard-host.example/PostScore.aspx?type=displayRank&GameKey=" + gameKey;
	}

	/**
	 * UserId stays empty while no id is known. URLEncoder turns spaces into "+", which are
	 * replaced with %20 so the name keeps its spaces.
	 */
	private String getPostScoreUrl() throws UnsupportedEncodingException {
		String userIdStr = "";
		if (userId != -1) {
			userIdStr = (userId + "").trim();
		}
		// The name is user input, so it is encoded as a single query value
		String encodedName = URLEncoder.encode(userName.trim(), "UTF-8").replace("+", "%20");
		String url = "http://www.scoreboard-host.example/PostScore.aspx?type=postscore&UserId=" + userIdStr + "&UserName="
				+ encodedName + "&Score=" + usersScore + "&Additional=" + "null" + "&GameKey=" + gameKey;
		return getValidUrl(url);
	}

	private int loadingEllipsesCount = 0;

	/**
	 * The dot count steps 0 to 3 on each paint, so the ellipsis animates at the frame rate:
	 * "Fetching", "Fetching.", up to "Fetching...". The text sits at 75% of the screen height,
	 * with two yellow lines just below it.
	 */
	private void paintLoading(Canvas g, Paint paint) {
		paint.setColor(0xff000000);
		GraphicsUtil.fillRect(0, 0, screenWidth, screenHeight, g, paint);
		String txt = "Fetching";
		if (scoreState == STATE_SCORE_POST) {
			txt = "Submitting";
		}
		for (int i = 0; i < loadingEllipsesCount; i++) {
			txt += ".";
		}
		int y = screenHeight - (screenHeight * 25) / 100;
		softKeyFont.drawString(g, txt, 0, y, 5, paint);
		y += (softKeyFont.getFontHeight() + 0f) + PADDING;
		loadingEllipsesCount++;
		if (loadingEllipsesCount > 3) {
			loadingEllipsesCount = 0;
		}
		paint.setColor(0xffffff00);
		g.drawLine(0, y, screenWidth, y, paint);
		g.drawLine(0, y + PADDING, screenWidth, y + PADDING, paint);
	}

	public int getTopArrowY() {
		return topArrowY;
	}

	public void setTopArrowY(int topArrowY) {
		this.topArrowY = topArrowY;
	}

	public int getBottomArrowY() {
		return bottomArrowY;
	}

	public void setBottomArrowY(int bottomArrowY) {
		this.bottomArrowY = bottomArrowY;
	}
}
