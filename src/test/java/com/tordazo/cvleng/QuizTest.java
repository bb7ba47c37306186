/*
 * Drives the quiz flow end to end under Robolectric, which never starts screens by itself. Every
 * hop takes the intent that the previous screen recorded, read from its shadow, and builds it with
 * Start.create. A test taps a list row to get the first question, clicks answer positions through
 * ten question screens to reach the results, and from there follows the Review and Home buttons.
 * Answer positions are counted from zero, while the answers stored and shown count from one.
 */
package com.tordazo.cvleng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taking a quiz from the list, its results, the detailed review and the way home. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/**
	 * parseColor with a six-digit code sets the alpha to ff, so these values equal Color.GREEN and
	 * Color.RED.
	 */
	private static final int GREEN = Color.parseColor("#00ff00");
	private static final int RED = Color.parseColor("#ff0000");

	private EmployeeList list;

	@Before
	public void start() throws Exception {
		// Each test gets a newly launched home screen and its list tab.
		list = (EmployeeList) Start.openTab((AndroidTabLayoutActivity) Start.launch());
	}

	/** Taps row i of the quiz list and opens the screen it starts. */
	private EmployeeDetails openQuiz(int i) throws Exception {
		// Row i of the list is quiz i+1.
		shadowOf(list.getListView()).performItemClick(i);
		// getNextStartedActivity gives null if the click started nothing. Start.create would then
		// fail on the null intent.
		Intent intent = shadowOf(list).getNextStartedActivity();
		return (EmployeeDetails) Start.create(intent);
	}

	/** Taps answer position on a question screen and opens the screen it starts. */
	private static Activity answer(EmployeeDetails question, int position) throws Exception {
		ListView answers = question.findViewById(R.id.list1);
		// A row view built from the adapter stands in for the clicked view. The position also
		// serves as the row id.
		answers.performItemClick(answers.getAdapter().getView(position, null, answers), position, position);
		return Start.create(shadowOf(question).getNextStartedActivity());
	}

	/** Answers all ten questions with the given positions and opens the results. */
	private ResultsDetail answerAll(EmployeeDetails question, int... positions) throws Exception {
		// The screen after each answer is the next question, and the screen after the tenth is the
		// results. This needs exactly ten positions: nine would end on a question and fail the
		// cast below, and eleven would fail the cast inside the loop.
		Activity next = question;
		for (int position : positions) {
			next = answer((EmployeeDetails) next, position);
		}
		return (ResultsDetail) next;
	}

	/** Clicks the button with this text and returns the intent it starts. */
	private static Intent click(Activity activity, String text) {
		// findButton gives null when no button has this text, so this line would then throw rather
		// than return.
		findButton(activity.getWindow().getDecorView(), text).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Depth-first search over the window's views; the first match in child order wins.
	 */
	private static Button findButton(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = findButton(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int color(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getCurrentTextColor();
	}

	@Test
	public void tappingAQuizOpensItsFirstQuestionWithFourNumberedStripedAnswers() throws Exception {
		// Row 1 is the Vocabulary quiz, id 2, and the first screen is question 1.
		EmployeeDetails question = openQuiz(1);
		assertEquals(2, question.getIntent().getIntExtra("EMPLOYEE_ID", 0));
		assertEquals(1, question.getIntent().getIntExtra("QUESTION_NO", 0));

		assertEquals("Vocabulary quiz", text(question, R.id.scQuizTitle));
		assertEquals("Question no 1 of 10", text(question, R.id.scQuestionNumber));
		assertEquals("Another word for CV is ___.", text(question, R.id.scQuestion));
		ListView answers = question.findViewById(R.id.list1);
		assertEquals(4, answers.getAdapter().getCount());
		assertEquals("1. letter", answers.getAdapter().getItem(0));
		assertEquals("4. contract", answers.getAdapter().getItem(3));
		// Answer rows alternate backgrounds by position: even rows are white and odd rows light
		// blue.
		assertEquals(Color.WHITE, ((ColorDrawable) answers.getAdapter().getView(0, null, answers).getBackground()).getColor());
		assertEquals(Color.parseColor("#ADD8E6"), ((ColorDrawable) answers.getAdapter().getView(1, null, answers).getBackground()).getColor());
	}

	@Test
	public void aQuestionScreenWithNoSuchQuestionClosesItself() throws Exception {
		// The intent carries no quiz id and no question number, and the screen is expected to
		// finish during its own creation.
		Activity question = Start.create(new Intent(list, EmployeeDetails.class));
		assertTrue(question.isFinishing());
	}

	@Test
	public void answeringStoresTheQuestionUnderItsNumberAndOpensTheNextOne() throws Exception {
		// Position 0 gives answer 1, although the right answer to this question is 2.
		EmployeeDetails next = (EmployeeDetails) answer(openQuiz(1), 0);
		assertEquals("Question no 2 of 10", text(next, R.id.scQuestionNumber));
		assertEquals("Money paid every month for work is a ___.", text(next, R.id.scQuestion));

		Context context = RuntimeEnvironment.getApplication();
		// Each field lives in its own preferences file, named in the first column, keyed by the
		// question number as a string. Key "2" stays absent because question 2 has not been
		// answered yet.
		String[][] stored = {
			{ "GivenAnswer", "1" }, { "RightAnswer", "2" }, { "QuestionText", "Another word for CV is ___." },
			{ "Answer1Text", "letter" }, { "Answer2Text", "resume" }, { "Answer3Text", "form" },
			{ "Answer4Text", "contract" },
		};
		for (String[] file : stored) {
			SharedPreferences prefs = context.getSharedPreferences(file[0], Context.MODE_PRIVATE);
			assertEquals(file[0], file[1], prefs.getString("1", null));
			assertNull(file[0], prefs.getString("2", null));
		}
	}

	@Test
	public void resultsColourEachAnswerSmileOnMatchesAndStoreTheScore() throws Exception {
		// Grammar: right answers 2 4 1 3 2 4 1 3 2 4; questions 3 and 10 are answered wrongly.
		ResultsDetail results = answerAll(openQuiz(0), 1, 3, 1, 2, 1, 3, 0, 2, 1, 0);

		// Adding one to each position gives answers 2 4 2 3 2 4 1 3 2 1 against the right answers
		// 2 4 1 3 2 4 1 3 2 4. Eight match, so the score is 8 and the percentage 80.
		assertEquals("Results for quiz: 1", text(results, R.id.textView11));
		// These ids end in the question number plus one. textView32 and textView42 are question
		// 1's given and right answers, and textView311 is question 10. Only the given answer is
		// coloured.
		assertEquals("2", text(results, R.id.textView32));
		assertEquals("2", text(results, R.id.textView42));
		assertEquals(Color.GREEN, color(results, R.id.textView32));
		assertEquals("2", text(results, R.id.textView34));
		assertEquals("1", text(results, R.id.textView44));
		assertEquals(Color.RED, color(results, R.id.textView34));
		assertEquals("1", text(results, R.id.textView311));
		assertEquals("4", text(results, R.id.textView411));
		assertEquals(Color.RED, color(results, R.id.textView311));
		// Image ids use the question number directly: question 1 gets a smile, and the wrongly
		// answered questions 3 and 10 get no image.
		assertEquals(R.drawable.smil,
				shadowOf(((ImageView) results.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
		assertNull(((ImageView) results.findViewById(R.id.imageView3)).getDrawable());
		assertNull(((ImageView) results.findViewById(R.id.imageView10)).getDrawable());
		assertEquals("80", text(results, R.id.textViewPercent));

		// A new helper on the same file reads what the results screen wrote.
		SQLiteDatabase db = new DatabaseHelper(results).getReadableDatabase();
		Cursor score = db.rawQuery("SELECT _id, scQuizScore FROM score ORDER BY _id", null);
		// Rows come in id order. Grammar now holds "8", while Vocabulary's row still has the NULL
		// it was created with.
		score.moveToFirst();
		assertEquals("8", score.getString(1));
		score.moveToNext();
		assertNull(score.getString(1));
		score.close();
	}

	@Test
	public void reviewShowsEachQuestionWithItsOptionsChosenWrongRedRightGreen() throws Exception {
		ResultsDetail results = answerAll(openQuiz(0), 1, 3, 1, 2, 1, 3, 0, 2, 1, 0);
		// The Review button's intent is built into the review screen.
		ResultsComprehensiveDetail review = (ResultsComprehensiveDetail) Start.create(click(results, "Review"));

		// The expected title ends in a space.
		assertEquals("Detailed Result Review ", text(review, R.id.textVw11));
		assertEquals("She ___ to work every day.", text(review, R.id.TextVw22));
		assertEquals(GREEN, color(review, R.id.TextVw2a));
		assertEquals(GREEN, color(review, R.id.TextVw42));
		assertEquals(RED, color(review, R.id.TextVw12a));

		// question 10: "Which word is an adverb?", chosen 1, right 4
		assertEquals("Which word is an adverb?", text(review, R.id.TextVw472));
		assertEquals(RED, color(review, R.id.TextVw47a));
		assertEquals("careful", text(review, R.id.TextVw482));
		assertEquals("care", text(review, R.id.TextVw492));
		assertEquals("careless", text(review, R.id.TextVw502));
		assertEquals("carefully", text(review, R.id.TextVw512));
		// The chosen wrong answer turns red and the right one green. The other two are only
		// required to share a colour, whatever it is.
		assertEquals(RED, color(review, R.id.TextVw482));
		assertEquals(color(review, R.id.TextVw502), color(review, R.id.TextVw492));
		assertEquals(GREEN, color(review, R.id.TextVw512));
	}

	@Test
	public void homeButtonsOfBothResultScreensOpenTheHomeScreen() throws Exception {
		// The answers given do not matter here; this only needs to reach the results screen.
		ResultsDetail results = answerAll(openQuiz(1), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// This intent is only inspected; the home screen is built from the review screen's intent
		// further down.
		Intent home = click(results, "Home");
		assertEquals(AndroidTabLayoutActivity.class.getName(), home.getComponent().getClassName());

		ResultsComprehensiveDetail review = (ResultsComprehensiveDetail) Start.create(click(results, "Review"));
		home = click(review, "Home");
		// Building it checks that the home screen's intent actually starts.
		assertNotNull(Start.create(home));
		assertEquals(AndroidTabLayoutActivity.class.getName(), home.getComponent().getClassName());
	}

	@Test
	public void everyQuizHasQuestionsOneToTenWithARightAnswerAmongItsFour() {
		SQLiteDatabase db = new DatabaseHelper(list).getReadableDatabase();
		// The LEFT JOINs keep a quiz with no questions or no score row in the result, as a count
		// of 0 or a null s._id. The sum counts the rows whose right answer is one of "1" to "4".
		Cursor quizzes = db.rawQuery("SELECT e._id, count(q.scQuizID), min(q.scQuestionNumber), "
				+ "max(q.scQuestionNumber), sum(q.scRightAnswer IN ('1','2','3','4')), s._id "
				+ "FROM employee e LEFT JOIN quiz q ON q.scQuizID = e._id LEFT JOIN score s ON s._id = e._id "
				+ "GROUP BY e._id", null);
		assertEquals(2, quizzes.getCount());
		while (quizzes.moveToNext()) {
			assertEquals(10, quizzes.getInt(1));
			assertEquals(1, quizzes.getInt(2));
			assertEquals(10, quizzes.getInt(3));
			assertEquals(10, quizzes.getInt(4));
			assertEquals(quizzes.getInt(0), quizzes.getInt(5));
		}
		quizzes.close();
	}
}
