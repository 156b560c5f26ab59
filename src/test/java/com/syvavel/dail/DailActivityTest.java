/*
 * Robolectric tests drive the app's launcher activity: they find it from the package's launch
 * intent, click the btDailIt button, work the DatePickerDialog it opens, and read the latest
 * toast. The helpers chain together. pick calls tap, which idles the main looper so the click's
 * dialog is showing before it is returned. pick then sets a date, presses the positive button and
 * idles again so the toast is posted before it is checked. One test calls NameHelper directly.
 */
package com.syvavel.dail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.DatePicker;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailActivityTest {

	/**
	 * The activity class is resolved from the launch intent instead of being named, so the test
	 * follows whatever the manifest marks as launcher; setup() drives the lifecycle through resume
	 * so the views exist.
	 */
	private Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.syvavel.dail");
		Class<? extends Activity> launched = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launched, intent).setup().get();
	}

	private DatePickerDialog tap(Activity activity) {
		activity.findViewById(R.id.btDailIt).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private void pick(Activity activity, int year, int month, int day) {
		DatePickerDialog dialog = tap(activity);
		// Months are zero-based as in Calendar, so Calendar.MARCH passes 2.
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Expects year, zero-based month and day, then the dialog whose picker is checked.
	 */
	private void assertDate(int year, int month, int day, DatePickerDialog dialog) {
		DatePicker picker = dialog.getDatePicker();
		assertEquals(year, picker.getYear());
		assertEquals(month, picker.getMonth());
		assertEquals(day, picker.getDayOfMonth());
	}

	@Test
	public void launcherStartsTheScreenWithTheButton() throws Exception {
		Button button = launch().findViewById(R.id.btDailIt);
		assertTrue(button.isShown());
		assertEquals("选择您的生日", button.getText().toString());
	}

	@Test
	public void tapOpensTheDatePickerOnToday() throws Exception {
		Calendar today = Calendar.getInstance();
		assertDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
				tap(launch()));
	}

	@Test
	public void settingABirthdayToastsItsName() throws Exception {
		Activity activity = launch();
		pick(activity, 2021, Calendar.MARCH, 5);
		assertEquals("亲，您前世的名字是:唐碧宁", ShadowToast.getTextOfLatestToast());
		pick(activity, 1999, Calendar.DECEMBER, 31);
		assertEquals("亲，您前世的名字是:莫若乐", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * After a pick, the dialog must reopen on that date rather than on today.
	 */
	@Test
	public void laterTapOpensOnTheDateLastPicked() throws Exception {
		Activity activity = launch();
		pick(activity, 2021, Calendar.MARCH, 5);
		assertDate(2021, Calendar.MARCH, 5, tap(activity));
	}

	/**
	 * Six characters are too few for NameHelper, so the test requires it to index past the
	 * string's end rather than return a name.
	 */
	@Test(expected = StringIndexOutOfBoundsException.class)
	public void nameHelperRejectsAShortBirthday() {
		new NameHelper().cacName("202103");
	}
}
