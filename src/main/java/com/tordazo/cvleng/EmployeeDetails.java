/*
 * Shows one quiz question, chosen by the EMPLOYEE_ID and QUESTION_NO intent extras, by reading a
 * single row of the quiz table through DatabaseHelper, and lists its four answers. When an answer
 * is tapped, the listener writes the chosen number, the scRightAnswer value, the question text and
 * the four answer texts into seven SharedPreferences files, each keyed by the question number as a
 * string. It then starts a new instance of this activity for the next question, or ResultsDetail
 * after question 10, forwarding EMPLOYEE_ID and QUIZID. The db field is opened in onCreate, closed
 * in onPause and onDestroy, and reopened in onResume.
 */
package com.tordazo.cvleng;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class EmployeeDetails extends Activity {
	/**
	 * Holds the EMPLOYEE_ID extra, which the query matches against quiz.scQuizID. It defaults to 0
	 * when the extra is absent, and the same value is forwarded to the next screen.
	 */
	protected int employeeId;
	/**
	 * Holds the QUESTION_NO extra and defaults to 0. The click listener stores answers only for
	 * values 1 to 10, because it has one branch for each of those numbers; any other value matches
	 * no branch and stores nothing.
	 */
	protected int questionNumber;
	/**
	 * Opened in onCreate and reopened in onResume after onPause has closed it. onCreate finishes
	 * its queries before the first onPause can close it.
	 */
	protected SQLiteDatabase db;
	protected TextView scQuizTitleText;
	protected TextView scQuizIDText;
	protected TextView scQuestionNumberText;
	protected TextView scQuestionText;
	protected TextView scAnswer1Text;
	protected TextView scAnswer2Text;
	protected TextView scAnswer3Text;
	protected TextView scAnswer4Text;
	protected ListView lv;
	protected Cursor cursor;
	/**
	 * Copies of the row's columns, taken before the cursor is closed, so the click listener can
	 * still store them after the query is gone.
	 */
	String A1Text;
	String A2Text;
	String A3Text;
	String A4Text;
	/**
	 * The scRightAnswer column as it is read. This class stores it for later screens and never
	 * compares it with the tapped answer.
	 */
	String scRightAnswerText;
	String QText;
	String QTitle;
	/**
	 * Starts empty and is filled from the scQuizTitle column in onCreate, then sent onward as the
	 * QUIZID extra. If onCreate finishes early, it stays empty.
	 */
	String QID="";
	
	int[] listItemBackground =new int[]{
	R.drawable.fancy_list_background1,
	R.drawable.fancy_list_background2
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain navBar, scQuizTitle, scQuestionNumber, scQuestion and list1,
		// because each is looked up by id and used without a null check.
		setContentView(R.layout.employee_details);
		
		final NavigationBar navBar = (NavigationBar) findViewById(R.id.navBar);
		navBar.initializeView(this, 2);
		
		// get the employee id (expected to be passed in via the calling activity)			
		employeeId = getIntent().getIntExtra("EMPLOYEE_ID", 0);  
		// QUESTION_NO is 1 when the list screen opens this activity, and the click listener raises
		// it by one for each following question.
		questionNumber = getIntent().getIntExtra("QUESTION_NO", 0);  
		// create an instance of our helper class and get a database to work with
		DatabaseHelper helper = new DatabaseHelper(this);
		// The query runs right away, so the database must be open here. The handle is kept in the
		// field for the lifecycle methods to close and reopen.
		db = helper.getWritableDatabase();
				
		// run a query to get the data for the current question
		Cursor cursor = db.rawQuery(
			"SELECT quiz.scQuizID, quiz.scQuizTitle, quiz.scQuestionNumber, quiz.scQuestion, " +
			"quiz.scAnswer1, quiz.scAnswer2, quiz.scAnswer3, quiz.scAnswer4, scRightAnswer " +
			"FROM quiz " +
			"WHERE quiz.scQuizID = ? and quiz.scQuestionNumber = ?",
			new String[] { ""+employeeId, ""+questionNumber });  

		// ensure that we have a result to work with
		if (cursor.getCount() == 1) {
			
			// A new cursor sits before its first row, so this move is needed before any getString
			// call. Exactly one matching row is required; zero rows or duplicate rows both take
			// the else branch.
			cursor.moveToFirst();
		} else {
			// no such question: close the screen instead of reading from no row
			cursor.close();
			// finish() does not stop this method running, so the return below is what keeps the
			// column reads from running on a cursor that is already closed.
			finish();
			return;
		}

// Columns are looked up by name, so this depends on the aliases in the SELECT above. The text is
// copied into fields here because the cursor is closed before any click can happen.
QText=cursor.getString(cursor.getColumnIndex("scQuestion"));
A1Text=cursor.getString(cursor.getColumnIndex("scAnswer1"));
A2Text=cursor.getString(cursor.getColumnIndex("scAnswer2"));
A3Text=cursor.getString(cursor.getColumnIndex("scAnswer3"));
A4Text=cursor.getString(cursor.getColumnIndex("scAnswer4"));
scRightAnswerText=cursor.getString(cursor.getColumnIndex("scRightAnswer"));
QTitle=cursor.getString(cursor.getColumnIndex("scQuizTitle"));
		
		// quiz title
		scQuizTitleText = (TextView) findViewById(R.id.scQuizTitle);
		// The title is read from the cursor a second time instead of reusing QTitle. Both reads
		// give the same value.
		scQuizTitleText.setText(cursor.getString(cursor.getColumnIndex("scQuizTitle")));
		// The same scQuizTitle value goes into QID, which the click listener later passes on as
		// the QUIZID extra.
		QID=cursor.getString(cursor.getColumnIndex("scQuizTitle"));
		
		scQuestionNumberText = (TextView) findViewById(R.id.scQuestionNumber);
		// The total of 10 is fixed text. It matches the ten numbered branches in the click
		// listener and the questionNumber < 10 test that decides when the results screen comes
		// next.
		scQuestionNumberText.setText("Question no "+cursor.getString(cursor.getColumnIndex("scQuestionNumber"))+" of 10");

		scQuestionText = (TextView) findViewById(R.id.scQuestion);
		// Shows the same question text that QText keeps for storing.
		scQuestionText.setText(cursor.getString(cursor.getColumnIndex("scQuestion")));
		
		lv = (ListView) findViewById(R.id.list1);

		// the four numbered answer choices
		ArrayList<String> answerList = new ArrayList<String>();

		// Labels are numbered from 1 in list order, so row position p shows answer p+1. The
		// listener relies on this when it computes answerNumber = position + 1.
		answerList.add("1. "+cursor.getString(cursor.getColumnIndex("scAnswer1")));
		answerList.add("2. "+cursor.getString(cursor.getColumnIndex("scAnswer2")));
		answerList.add("3. "+cursor.getString(cursor.getColumnIndex("scAnswer3")));
		answerList.add("4. "+cursor.getString(cursor.getColumnIndex("scAnswer4")));
		// All values this screen needs have been copied into fields or the list by now, so the
		// cursor can be closed before any user input.
		cursor.close();

		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
				this, R.layout.list123, answerList) {
			// Rows alternate colour by position: 0 and 2 are white, 1 and 3 are light blue. Both
			// branches set a colour because a recycled convertView may still carry the other row's
			// background.
			@Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	         
	            // Get the row view for the current item
	            View row = super.getView(position,convertView,parent);
	            if(position %2 == 0)
	            {
	            	//Color even rows
	                row.setBackgroundColor(Color.WHITE);
	            }
	            
	            else 
	            {
	            	//Color odd rows
	            	//Color.parseColor()can be used to parse hexa code colors
	                row.setBackgroundColor(Color.parseColor("#ADD8E6"));
	                
	            }
	            
	            return row;
	        }
		};

		// The adapter holds the four strings built above, so the list no longer depends on the
		// closed cursor.
		lv.setAdapter(arrayAdapter);

		// Single-choice mode together with the selector drawable highlights only the tapped
		// answer.
		lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lv.setSelector(R.drawable.list_selector);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                     // Marks the tapped row as selected right away, before the listener moves on
                     // to the next screen.
                     v.setSelected(true);

                     // answers are numbered from 1
                     int answerNumber=position+1;
                     // GivenAnswer maps the question number to the tapped answer number. For
                     // example, on question 3, tapping the third row (position 2) stores key "3"
                     // with value "3". An answer stored earlier for the same question is
                     // overwritten.
                     SharedPreferences prefs=getSharedPreferences("GivenAnswer",MODE_PRIVATE);
                     SharedPreferences.Editor e;
                     e=prefs.edit();

                     // Only one of these ten tests can match. Each matching branch puts a single
                     // key and calls commit(), which writes to disk synchronously before the next
                     // preference file is handled.
                     if(questionNumber==1) {

                         e.putString("1",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==2) {

                         e.putString("2",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==3) {

                         e.putString("3",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==4) {

                         e.putString("4",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==5) {

                         e.putString("5",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==6) {

                         e.putString("6",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==7) {

                         e.putString("7",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==8) {

                         e.putString("8",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==9) {

                         e.putString("9",""+answerNumber);
                         e.commit();
                     }
                     if(questionNumber==10) {

                         e.putString("10",""+answerNumber);
                         e.commit();
                     }

                     // RightAnswer stores scRightAnswerText under the same question key.
                     // Concatenating with "" turns a null column value into the text "null".
                     SharedPreferences prefs1=getSharedPreferences("RightAnswer",MODE_PRIVATE);
                     SharedPreferences.Editor e1;
                     e1=prefs1.edit();

                     if(questionNumber==1) {

                         e1.putString("1",""+scRightAnswerText);
                         e1.commit();
                     }

                     if(questionNumber==2) {

                         e1.putString("2",""+scRightAnswerText);
                         e1.commit();
                     }
                     if(questionNumber==3) {

                         e1.putString("3",""+scRightAnswerText);
                         e1.commit();
                     }
                     if(questionNumber==4) {

                         e1.putString("4",""+scRightAnswerText);
                         e1.commit();
                     }
                     if(questionNumber==5) {

                         e1.putString("5",""+scRightAnswerText);
                         e1.commit();
                     }
                     if(questionNumber==6) {

                         e1.putString("6",""+scRightAnswerText);
                         e1.commit();
                     }
                     if(questionNumber==7) {

                         e1.putString("7",""+scRightAnswerText);
                         e1.commit();
                     }
                     if(questionNumber==8) {

                         e1.putString("8",""+scRightAnswerText);
                         e1.commit();
                     }
                     if(questionNumber==9) {

                         e1.putString("9",""+scRightAnswerText);
                         e1.commit();
                     }
                     if(questionNumber==10) {

                         e1.putString("10", "" + scRightAnswerText);
                         e1.commit();
                     }

                     // QuestionText keeps the question text under the same key, so a later screen
                     // can show it without querying the database.
                     SharedPreferences prefs2=getSharedPreferences("QuestionText",MODE_PRIVATE);
                     SharedPreferences.Editor e2;
                     e2=prefs2.edit();

                     if(questionNumber==1) {

                         e2.putString("1",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==2) {

                         e2.putString("2",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==3) {

                         e2.putString("3",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==4) {

                         e2.putString("4",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==5) {

                         e2.putString("5",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==6) {

                         e2.putString("6",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==7) {

                         e2.putString("7",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==8) {

                         e2.putString("8",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==9) {

                         e2.putString("9",""+QText);
                         e2.commit();
                     }
                     if(questionNumber==10) {

                         e2.putString("10",""+QText);
                         e2.commit();
                     }

                     // Answer1Text, and the three files after it, store each answer's text under
                     // the question key. The stored values carry no "1." prefix, unlike the list
                     // labels.
                     SharedPreferences prefs3=getSharedPreferences("Answer1Text",MODE_PRIVATE);
                     SharedPreferences.Editor e3;
                     e3=prefs3.edit();

                     if(questionNumber==1) {

                         e3.putString("1",""+A1Text);
                         e3.commit();
                     }

                     if(questionNumber==2) {

                         e3.putString("2",""+A1Text);
                         e3.commit();
                     }
                     if(questionNumber==3) {

                         e3.putString("3",""+A1Text);
                         e3.commit();
                     }
                     if(questionNumber==4) {

                         e3.putString("4",""+A1Text);
                         e3.commit();
                     }
                     if(questionNumber==5) {

                         e3.putString("5",""+A1Text);
                         e3.commit();
                     }
                     if(questionNumber==6) {

                         e3.putString("6",""+A1Text);
                         e3.commit();
                     }
                     if(questionNumber==7) {

                         e3.putString("7",""+A1Text);
                         e3.commit();
                     }
                     if(questionNumber==8) {

                         e3.putString("8",""+A1Text);
                         e3.commit();
                     }
                     if(questionNumber==9) {

                         e3.putString("9",""+A1Text);
                         e3.commit();
                     }
                     if(questionNumber==10) {

                         e3.putString("10",""+A1Text);
                         e3.commit();
                     }

                     // Answer2Text holds the second answer's text for the current question number.
                     SharedPreferences prefs4=getSharedPreferences("Answer2Text",MODE_PRIVATE);
                     SharedPreferences.Editor e4;
                     e4=prefs4.edit();

                     if(questionNumber==1) {

                         e4.putString("1",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==2) {

                         e4.putString("2",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==3) {

                         e4.putString("3",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==4) {

                         e4.putString("4",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==5) {

                         e4.putString("5",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==6) {

                         e4.putString("6",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==7) {

                         e4.putString("7",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==8) {

                         e4.putString("8",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==9) {

                         e4.putString("9",""+A2Text);
                         e4.commit();
                     }
                     if(questionNumber==10) {

                         e4.putString("10",""+A2Text);
                         e4.commit();
                     }

                     // Answer3Text holds the third answer's text for the current question number.
                     SharedPreferences prefs5=getSharedPreferences("Answer3Text",MODE_PRIVATE);
                     SharedPreferences.Editor e5;
                     e5=prefs5.edit();

                     if(questionNumber==1) {

                         e5.putString("1",""+A3Text);
                         e5.commit();
                     }

                     if(questionNumber==2) {

                         e5.putString("2",""+A3Text);
                         e5.commit();
                     }
                     if(questionNumber==3) {

                         e5.putString("3",""+A3Text);
                         e5.commit();
                     }
                     if(questionNumber==4) {

                         e5.putString("4",""+A3Text);
                         e5.commit();
                     }
                     if(questionNumber==5) {

                         e5.putString("5",""+A3Text);
                         e5.commit();
                     }
                     if(questionNumber==6) {

                         e5.putString("6",""+A3Text);
                         e5.commit();
                     }
                     if(questionNumber==7) {

                         e5.putString("7",""+A3Text);
                         e5.commit();
                     }
                     if(questionNumber==8) {

                         e5.putString("8",""+A3Text);
                         e5.commit();
                     }
                     if(questionNumber==9) {

                         e5.putString("9",""+A3Text);
                         e5.commit();
                     }
                     if(questionNumber==10) {

                         e5.putString("10",""+A3Text);
                         e5.commit();
                     }

                     // Answer4Text holds the fourth answer's text, and it is the last of the seven
                     // files written for each tap.
                     SharedPreferences prefs6=getSharedPreferences("Answer4Text",MODE_PRIVATE);
                     SharedPreferences.Editor e6;
                     e6=prefs6.edit();

                     if(questionNumber==1) {

                         e6.putString("1",""+A4Text);
                         e6.commit();
                     }

                     if(questionNumber==2) {

                         e6.putString("2",""+A4Text);
                         e6.commit();
                     }
                     if(questionNumber==3) {

                         e6.putString("3",""+A4Text);
                         e6.commit();
                     }
                     if(questionNumber==4) {

                         e6.putString("4",""+A4Text);
                         e6.commit();
                     }
                     if(questionNumber==5) {

                         e6.putString("5",""+A4Text);
                         e6.commit();
                     }
                     if(questionNumber==6) {

                         e6.putString("6",""+A4Text);
                         e6.commit();
                     }
                     if(questionNumber==7) {

                         e6.putString("7",""+A4Text);
                         e6.commit();
                     }
                     if(questionNumber==8) {

                         e6.putString("8",""+A4Text);
                         e6.commit();
                     }
                     if(questionNumber==9) {

                         e6.putString("9",""+A4Text);
                         e6.commit();
                     }
                     if(questionNumber==10) {

                         e6.putString("10",""+A4Text);
                         e6.commit();
                     }

					// Built on every tap, but it is used only in the branch for questions 1 to 9.
					// Moving on starts another instance of this activity instead of reloading the
					// current one.
					Intent intent = new Intent(EmployeeDetails.this,EmployeeDetails.class);

					// go on to the next question, or to the results after the last one
					if(questionNumber<10) {
						intent.putExtra("EMPLOYEE_ID", employeeId);
						// The next instance queries the same quiz id with the question number
						// raised by one. For example, a tap on question 4 opens question 5.
						intent.putExtra("QUESTION_NO", questionNumber + 1);
						// QUIZID carries the title value held in QID. This class's onCreate does
						// not read it.
						intent.putExtra("QUIZID",QID);
						startActivity(intent);
					}

					else{
						// Reached when questionNumber is 10 or more. By then, keys "1" to "10" in
						// the seven preference files hold this run's answers.
						Intent intent1 = new Intent(EmployeeDetails.this,ResultsDetail.class);
						intent1.putExtra("EMPLOYEE_ID", employeeId);
						intent1.putExtra("QUIZID", QID);
						startActivity(intent1);

					}
			}
		});
				}
	
	@Override
	public void onDestroy()
	{
		// onDestroy usually follows onPause, which has already closed db. The null check only
		// guards the case where the field was never set.
		super.onDestroy();

		// close the DB
		if (db != null)
		{
			db.close();
		}		
	}
	
	@Override
	public void onPause()
	{
		super.onPause();

		// close the DB
		if (db != null)
		{
			// Closing here is what makes the isOpen test in onResume true, so the database gets
			// reopened when this screen returns to the front.
			db.close();
		}
	}
	
	@Override
	public void onResume()
	{
		// Reopens only when the db field is set and onPause has closed it.
		super.onResume();

		// reopen the DB
		if (db != null && !db.isOpen())
		{
            // A fresh helper opens a new handle, which replaces the closed one in the db field.
            DatabaseHelper helper = new DatabaseHelper(this);
   		 	db = helper.getWritableDatabase();
		}
	}
}
