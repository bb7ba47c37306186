/*
 * Checks the home screen and the quiz list as reached through Start: the tab, the rows, the search
 * button, the search field's suggestions and the ad bar. Before each test, start() launches a new
 * home screen and builds its list tab. Row views are built straight from the list's adapter rather
 * than taken from a laid-out ListView, so they exist whether or not the list was ever drawn.
 */
package com.tordazo.cvleng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

/** The home screen and the quiz list, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private AndroidTabLayoutActivity home;
	private EmployeeList list;

	@Before
	public void start() throws Exception {
		home = (AndroidTabLayoutActivity) Start.launch();
		list = (EmployeeList) Start.openTab(home);
	}

	@Test
	public void launcherOpensTheHomeScreenWhoseTabShowsTheQuizList() {
		ShadowTabHost.ShadowTabSpec tab = shadowOf(shadowOf(home.getTabHost()).getCurrentTabSpec());
		assertEquals("Quizzes", tab.getIndicatorLabel());
		assertEquals(EmployeeList.class.getName(), tab.getContentAsIntent().getComponent().getClassName());
	}

	/** The text of the view with this id in row i of the list. */
	private String rowText(int i, int id) {
		return ((TextView) row(i).findViewById(id)).getText().toString();
	}

	private View row(int i) {
		ListView lv = list.getListView();
		// A null convertView makes the adapter build a new row on every call.
		return lv.getAdapter().getView(i, null, lv);
	}

	private static int background(View row) {
		return ((ColorDrawable) row.getBackground()).getColor();
	}

	@Test
	public void listShowsEachQuizWithItsDetailCutTo39CharactersOnStripedRows() {
		assertEquals(2, list.getListAdapter().getCount());
		assertEquals("Grammar", rowText(0, R.id.scSection));
		// The detail is cut to its first 39 characters, "Using verb tenses, articles and preposi",
		// and followed by a single space in the full list.
		assertEquals("Using verb tenses, articles and preposi ", rowText(0, R.id.scDetail));
		assertEquals("Vocabulary", rowText(1, R.id.scSection));
		// Row backgrounds alternate, starting with beige at row 0 and white at row 1.
		assertEquals(Color.parseColor("#F5F5DC"), background(row(0)));
		assertEquals(Color.WHITE, background(row(1)));
	}

	@Test
	public void searchButtonListsTheSectionsHoldingTheTextAndEmptyTextListsAll() {
		AutoCompleteTextView searchText = list.findViewById(R.id.searchText);
		// The button is taken as the second child of the search field's parent, so this depends on
		// the layout's order.
		View searchButton = ((ViewGroup) searchText.getParent()).getChildAt(1);

		// Only the Vocabulary section holds "cab".
		searchText.setText("cab");
		searchButton.performClick();
		assertEquals(1, list.getListAdapter().getCount());
		assertEquals("Vocabulary", rowText(0, R.id.scSection));
		// After a search, the same 39-character cut is followed by " ..." rather than the single
		// space of the full list.
		assertEquals("Words for jobs, applications and interv ...", rowText(0, R.id.scDetail));

		searchText.setText("");
		searchButton.performClick();
		assertEquals(2, list.getListAdapter().getCount());
	}

	@Test
	public void typingOffersTheMatchingSectionsAndPickingOneWritesItIntoTheField() throws Exception {
		AutoCompleteTextView searchText = list.findViewById(R.id.searchText);
		searchText.requestFocus();
		// Only "Grammar" holds "mma".
		searchText.setText("mma");
		// The filter runs on a thread of its own and hands its cursor back to the main looper.
		for (int i = 0; i < 100 && searchText.getAdapter().getCount() != 1; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, searchText.getAdapter().getCount());

		// Robolectric keeps the window's visibility at GONE, so the filter does not open the
		// drop-down by itself; it is opened here and its first suggestion picked.
		searchText.showDropDown();
		// Position 0 picks the first suggestion, which writes that section's name into the field.
		searchText.onCommitCompletion(new CompletionInfo(0, 0, null));
		assertEquals("Grammar", searchText.getText().toString());
	}

	@Test
	public void navigationBarHoldsAnAdViewAndHidesTheAdBarWhenNoAdLoads() {
		NavigationBar navBar = list.findViewById(R.id.navBar);
		// The navigation bar holds a single child: the ad bar.
		assertEquals(1, navBar.getChildCount());
		LinearLayout adBar = navBar.findViewById(R.id.n_admob_bar);
		assertTrue(adBar.getChildAt(0) instanceof AdView);
		// The stub AdView reports a failed load as soon as loadAd is called, so the bar is already
		// hidden when the test reads it.
		assertEquals(View.GONE, adBar.getVisibility());
	}
}
