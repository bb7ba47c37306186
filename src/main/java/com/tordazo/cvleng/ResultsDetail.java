/*
 * Grades a ten-question quiz and shows the result. Ten given answers and ten right answers are
 * read from two private SharedPreferences files, "GivenAnswer" and "RightAnswer", each keyed "1"
 * to "10". Each given answer is shown in green or red, a match also sets that row's image, and the
 * matches are counted in totalRight. The count is written to the "score" table row whose _id
 * equals the EMPLOYEE_ID extra and is shown as a percentage beside the right answers. Two click
 * handlers open other activities, and one of them forwards the QUIZID extra.
 */
package com.tordazo.cvleng;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class ResultsDetail extends Activity {

	protected SQLiteDatabase db;
	protected Cursor cursor;
	protected ListView lv;
	protected TextView TempText;
	protected ImageView TempImageView;

	protected TextView scQuizIDText;
	protected TextView scQuestionNumberText;
	protected TextView scQuestionText;
	protected TextView scAnswer1Text;
	protected TextView scAnswer2Text;
	protected TextView scAnswer3Text;
	protected TextView scAnswer4Text;

	protected int employeeId;
	protected int questionNumber;
	protected int answerNumber;

	/**
	 * Number of matched questions, from 0 to 10; onCreate resets it before counting so a recreated
	 * activity starts again from zero.
	 */
	int totalRight = 0;
	/**
	 * Filled from the QUIZID extra, which replaces this empty default and becomes null if the
	 * extra is absent; onBtnClicked passes it on unchanged.
	 */
	String QuizID="";

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.results_details1);

		QuizID = getIntent().getStringExtra("QUIZID");
		// Falls back to 0 when the extra is missing, and the score update then targets the row
		// with _id=0.
		employeeId = getIntent().getIntExtra("EMPLOYEE_ID", 0);

		totalRight = 0;

		// Read the given answers

		SharedPreferences prefs = this.getSharedPreferences("GivenAnswer", Context.MODE_PRIVATE);

		// A missing key reads as "", so a question missing from both files compares equal and is
		// counted as right.
		String given1 = prefs.getString("1", "");
		String given2 = prefs.getString("2", "");
		String given3 = prefs.getString("3", "");
		String given4 = prefs.getString("4", "");
		String given5 = prefs.getString("5", "");
		String given6 = prefs.getString("6", "");
		String given7 = prefs.getString("7", "");
		String given8 = prefs.getString("8", "");
		String given9 = prefs.getString("9", "");
		String given10 = prefs.getString("10", "");

		// Read the right answers

		SharedPreferences prefs1 = this.getSharedPreferences("RightAnswer",
				Context.MODE_PRIVATE);

		String right1 = prefs1.getString("1", "");
		String right2 = prefs1.getString("2", "");
		String right3 = prefs1.getString("3", "");
		String right4 = prefs1.getString("4", "");
		String right5 = prefs1.getString("5", "");
		String right6 = prefs1.getString("6", "");
		String right7 = prefs1.getString("7", "");
		String right8 = prefs1.getString("8", "");
		String right9 = prefs1.getString("9", "");
		String right10 = prefs1.getString("10", "");

		// The header shows employeeId, not QuizID.
		TempText = (TextView) findViewById(R.id.textView11);
		TempText.setTextColor(Color.parseColor("#ADD8E6"));
		TempText.setText("Results for quiz: " + employeeId);

			TempText = (TextView) findViewById(R.id.textView32);
			TempText.setText(given1);

			// String.equals is an exact, case-sensitive match, so "Paris" and "paris " count as
			// different. On a mismatch only the text turns red, and imageView1 keeps whatever the
			// layout gave it.
			if (given1.equals(right1)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView1);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			// The same steps repeat for questions 2 to 10, pairing textView33 to textView311 with
			// imageView2 to imageView10. The text view IDs skip from textView39 to textView310.
			TempText = (TextView) findViewById(R.id.textView33);
			TempText.setText(given2);
			if (given2.equals(right2)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView2);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			TempText = (TextView) findViewById(R.id.textView34);
			TempText.setText(given3);
			if (given3.equals(right3)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView3);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			TempText = (TextView) findViewById(R.id.textView35);
			TempText.setText(given4);
			if (given4.equals(right4)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView4);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			TempText = (TextView) findViewById(R.id.textView36);
			TempText.setText(given5);
			if (given5.equals(right5)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView5);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			TempText = (TextView) findViewById(R.id.textView37);
			TempText.setText(given6);
			if (given6.equals(right6)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView6);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			TempText = (TextView) findViewById(R.id.textView38);
			TempText.setText(given7);
			if (given7.equals(right7)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView7);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			TempText = (TextView) findViewById(R.id.textView39);
			TempText.setText(given8);
			if (given8.equals(right8)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView8);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			TempText = (TextView) findViewById(R.id.textView310);
			TempText.setText(given9);
			if (given9.equals(right9)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView9);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}

			TempText = (TextView) findViewById(R.id.textView311);
			TempText.setText(given10);
			if (given10.equals(right10)) 
			{
				TempText.setTextColor(Color.GREEN);
				TempImageView = (ImageView) findViewById(R.id.imageView10);
				TempImageView.setImageResource(R.drawable.smil);
				totalRight++;
				}
				else
				{
					TempText.setTextColor(Color.RED);
					}
		
			

// The grading must finish before this point, because the stored value is the final totalRight.
SQLiteDatabase scDatabase =  new DatabaseHelper(this).getWritableDatabase();


 // Store the score for this quiz entry
 String strFilter = "_id=" + employeeId;
 ContentValues args = new ContentValues();
 // The score is stored as the decimal string of the count, for example "7", not as a percentage.
 args.put("scQuizScore", ""+totalRight);
 scDatabase.update("score", args, strFilter, null);
 // The database is opened and closed inside onCreate, so no connection stays open after the score
 // is saved.
 scDatabase.close();



TempText = (TextView) findViewById(R.id.textViewPercent);
// Each question is worth ten points, so 7 matches give "70" and 0 matches give "0".
TempText.setText("" + (totalRight*10));
TempText.setTextColor(Color.GREEN);

TempText = (TextView) findViewById(R.id.textViewdum2);
TempText.setTextColor(Color.GREEN);
				
	// Each right answer goes into its own view, textView42 to textView411, so it sits beside the
	// given answer shown earlier in textView32 to textView311.
	TempText = (TextView) findViewById(R.id.textView42);
	TempText.setText(right1);
	TempText = (TextView) findViewById(R.id.textView43);
	TempText.setText(right2);
	TempText = (TextView) findViewById(R.id.textView44);
	TempText.setText(right3);
	TempText = (TextView) findViewById(R.id.textView45);
	TempText.setText(right4);
	TempText = (TextView) findViewById(R.id.textView46);
	TempText.setText(right5);
	TempText = (TextView) findViewById(R.id.textView47);
	TempText.setText(right6);
	TempText = (TextView) findViewById(R.id.textView48);
	TempText.setText(right7);
	TempText = (TextView) findViewById(R.id.textView49);
	TempText.setText(right8);
	TempText = (TextView) findViewById(R.id.textView410);
	TempText.setText(right9);
	TempText = (TextView) findViewById(R.id.textView411);
	TempText.setText(right10);
	
}

	/**
	 * Opens ResultsComprehensiveDetail and passes on the quiz ID that this screen received, which
	 * may be null.
	 */
	public void onBtnClicked(View view) {
		Intent intent = new Intent(this, ResultsComprehensiveDetail.class);
		intent.putExtra("QUIZID", QuizID);
		startActivity(intent);
				
				
	}
	
	
	/**
	 * Returns to AndroidTabLayoutActivity with no extras. This activity is not finished, so it
	 * stays on the back stack.
	 */
	public void onBtnClicked2(View view) {
	Intent intent = new Intent(this, AndroidTabLayoutActivity.class);
					startActivity(intent);				
	}



}
