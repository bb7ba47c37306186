/*
 * Creates and opens the app's SQLite database, filling it from the two constant tables below the
 * first time the file is made. SQLiteOpenHelper calls onCreate only when no database file exists
 * yet, so changes to QUIZZES or QUESTIONS reach only freshly created databases. An existing file
 * is opened as it is. onCreate walks QUIZZES and QUESTIONS by the same index, so the two arrays
 * must have the same length and the same order. If QUESTIONS were shorter, the inner loop would
 * throw an index error partway through creation.
 */
package com.tordazo.cvleng;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the quiz database, creating it with its quizzes on first use. Each quiz is a row of
 * employee, ten rows of quiz with scQuizID equal to that row's _id, and a row of score with the
 * same _id. scRightAnswer holds the number of the right answer, "1" to "4".
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	static final String DATABASE_NAME = "cvleng.db";

	// section, detail, title
	static final String[][] QUIZZES = {
		{ "Grammar", "Using verb tenses, articles and prepositions in a CV", "Grammar quiz" },
		{ "Vocabulary", "Words for jobs, applications and interviews in English", "Vocabulary quiz" },
	};

	// per quiz, ten questions: question, four answers, number of the right answer
	static final String[][][] QUESTIONS = {
		{
			{ "She ___ to work every day.", "go", "goes", "going", "gone", "2" },
			{ "I have lived here ___ 2010.", "for", "from", "at", "since", "4" },
			{ "He is ___ honest man.", "an", "a", "the", "one", "1" },
			{ "They ___ football yesterday.", "play", "plays", "played", "playing", "3" },
			{ "The plural of 'child' is ___.", "childs", "children", "childes", "childrens", "2" },
			{ "I am interested ___ the job.", "on", "at", "for", "in", "4" },
			{ "He ___ his CV last week.", "wrote", "writes", "written", "writing", "1" },
			{ "She has ___ finished her report.", "yet", "ever", "already", "still", "3" },
			{ "This is the ___ offer so far.", "good", "best", "better", "most good", "2" },
			{ "Which word is an adverb?", "careful", "care", "careless", "carefully", "4" },
		},
		{
			{ "Another word for CV is ___.", "letter", "resume", "form", "contract", "2" },
			{ "Money paid every month for work is a ___.", "salary", "fee", "tip", "loan", "1" },
			{ "A person who gives you a job is an ___.", "employee", "applicant", "employer", "expert", "3" },
			{ "Someone you work with is a ___.", "client", "colleague", "customer", "guest", "2" },
			{ "A letter sent with a CV is a cover ___.", "page", "note", "sheet", "letter", "4" },
			{ "A meeting to test a job applicant is an ___.", "interview", "review", "overview", "preview", "1" },
			{ "The opposite of 'hire' is ___.", "employ", "apply", "fire", "train", "3" },
			{ "The jobs you have done are your work ___.", "experiment", "experience", "expertise", "expert", "2" },
			{ "A person who applies for a job is an ___.", "appliance", "application", "apply", "applicant", "4" },
			{ "Skills such as teamwork are called ___ skills.", "soft", "hard", "warm", "light", "1" },
		},
	};

	public DatabaseHelper(Context context) {
		// Version 1 with the default cursor factory. SQLiteOpenHelper calls onUpgrade only when
		// this number is higher than the one stored in the file.
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// employee._id is the quiz id that the list rows carry. quiz has no key of its own and is
		// found through scQuizID and scQuestionNumber.
		db.execSQL("CREATE TABLE employee (_id INTEGER PRIMARY KEY, scSection TEXT, scDetail TEXT)");
		db.execSQL("CREATE TABLE quiz (scQuizID INTEGER, scQuizTitle TEXT, scQuestionNumber INTEGER, "
				+ "scQuestion TEXT, scAnswer1 TEXT, scAnswer2 TEXT, scAnswer3 TEXT, scAnswer4 TEXT, "
				+ "scRightAnswer TEXT)");
		db.execSQL("CREATE TABLE score (_id INTEGER PRIMARY KEY, scQuizScore TEXT)");

		for (int q = 0; q < QUIZZES.length; q++) {
			// Ids start at 1 and follow array order, so list row 0 is quiz 1. QuizTest expects
			// tapping row 1 to pass EMPLOYEE_ID 2.
			int quizId = q + 1;
			ContentValues employee = new ContentValues();
			employee.put("_id", quizId);
			employee.put("scSection", QUIZZES[q][0]);
			employee.put("scDetail", QUIZZES[q][1]);
			db.insert("employee", null, employee);

			// The score row starts out with no score, so it exists before any quiz has been taken.
			ContentValues score = new ContentValues();
			score.put("_id", quizId);
			// The row has no values of its own, and SQLite cannot insert a wholly empty row.
			// Naming scQuizScore as the null column hack inserts it with that column set to NULL,
			// which is what QuizTest reads for a quiz that has not been finished.
			db.insert("score", "scQuizScore", score);

			for (int n = 0; n < QUESTIONS[q].length; n++) {
				String[] question = QUESTIONS[q][n];
				ContentValues row = new ContentValues();
				row.put("scQuizID", quizId);
				row.put("scQuizTitle", QUIZZES[q][2]);
				// Question numbers run from 1 to 10, not from the array's 0 to 9.
				row.put("scQuestionNumber", n + 1);
				row.put("scQuestion", question[0]);
				row.put("scAnswer1", question[1]);
				row.put("scAnswer2", question[2]);
				row.put("scAnswer3", question[3]);
				row.put("scAnswer4", question[4]);
				// Kept as text "1" to "4", the same form the answer screens store and compare as
				// strings.
				row.put("scRightAnswer", question[5]);
				db.insert("quiz", null, row);
			}
		}
	}

	/**
	 * Never runs while the constructor passes version 1. Raising that version would call this
	 * empty method and leave the old tables as they were.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// There is only version 1.
	}
}
