/*
 * Gives the other tests their way into the app. launch builds the activity named by the manifest's
 * launcher entry, openTab builds the current tab's activity from the intent the TabHost recorded,
 * and create turns any intent with an explicit component into a running activity. QuizTest and
 * StartTest chain launch and openTab in their setup, then use create for every later screen. The
 * start test walks the same path and only prints; it checks nothing beyond its casts succeeding.
 */
package com.tordazo.cvleng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, the way Android does: the package manager's launch
 * intent names the launcher activity, which is created, and the content of its current tab is
 * opened (Robolectric records a TabActivity's tabs but does not create their activities; this
 * does the host's part). Each screen's content is printed. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Creates the activity that the launcher would start. */
	static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when no activity is declared as launcher, and
		// create would then throw on it.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return create(intent);
	}

	/** Creates the activity of the home screen's current tab, as the host would. */
	static Activity openTab(TabActivity home) throws ClassNotFoundException {
		// The first shadow gives the TabHost's current spec; the second reads the content intent
		// that spec holds.
		return create(shadowOf(shadowOf(home.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
	}

	/** Creates, starts and resumes the activity that an intent names, and gives it the focus. */
	static Activity create(Intent intent) throws ClassNotFoundException {
		// The intent must name its component explicitly. Otherwise getComponent is null, and a
		// class that is not an Activity fails asSubclass with a ClassCastException.
		Class<? extends Activity> type =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs the lifecycle through create, start and resume and makes the activity
		// visible.
		return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
	}

	@Test
	public void start() throws Exception {
		TabActivity home = (TabActivity) launch();
		System.out.println("Screen: " + home.getClass().getSimpleName());
		System.out.println("Tab: " + shadowOf(shadowOf(home.getTabHost()).getCurrentTabSpec()).getIndicatorLabel());

		EmployeeList list = (EmployeeList) openTab(home);
		System.out.println("Screen: " + list.getClass().getSimpleName());
		ListAdapter adapter = list.getListAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// The list's adapter hands out its cursor moved to row i, so the columns are read from
			// the current row.
			Cursor row = (Cursor) adapter.getItem(i);
			System.out.println("  " + row.getString(row.getColumnIndex("scSection")) + ": "
					+ row.getString(row.getColumnIndex("scDetail")));
		}
	}
}
