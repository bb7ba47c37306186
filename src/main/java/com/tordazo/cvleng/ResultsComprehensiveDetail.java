/*
 * Shows a per-question review of a ten-question quiz with four options per question. onCreate
 * reads seven SharedPreferences files, all keyed by the question number "1" to "10": the given
 * answer, the right answer, the question text, and one file for each option's text. It writes the
 * texts into fixed TextViews of results_details2, colours one marker per question green or red by
 * comparing the given and right strings, and colours option rows by comparing those strings with
 * the literals "1" to "4". The preferences must be written before this activity starts, and
 * onBtnClicked3 starts AndroidTabLayoutActivity.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * All display work happens once in onCreate; nothing is recomputed on resume, so preference
 * changes made while this screen is open show only when the activity is created again.
 */
public class ResultsComprehensiveDetail extends Activity {
	
	/**
	 * Order after setContentView: load the seventy strings, set the ten question texts, colour the
	 * ten markers, then run four option passes, one per option column across all ten questions.
	 * Each step touches its own views, but within one option row the green test must stay after
	 * the red test.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		// Activity requires this super call; skipping it makes the framework throw once onCreate
		// returns.
		super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so moving this call later would make each
        // lookup return null and the first setText throw.
        setContentView(R.layout.results_details2);
        
        // Missing extras give an employee ID of 0 and a null quiz ID. The null replaces the ""
        // default of QuizID.
        employeeId = getIntent().getIntExtra("EMPLOYEE_ID", 0);
        QuizID = getIntent().getStringExtra("QUIZID");
        
        // Each given answer is an option number held as a string and read with an empty default,
        // so a question with no stored answer holds "" rather than null.
        SharedPreferences prefs = getSharedPreferences("GivenAnswer", MODE_PRIVATE);
        // getString throws ClassCastException if a key in this file was stored with another type,
        // so the values must be written as strings.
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
        
        // Right answers use the same keys and format; they are compared with the given answer and
        // with the literals "1" to "4", so a value stored in any other form, such as "A", never
        // colours an option row green.
        SharedPreferences prefs1 = getSharedPreferences("RightAnswer", MODE_PRIVATE);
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
        
        //GET QUESTION TEXT
        
        SharedPreferences prefs2 = getSharedPreferences("QuestionText", MODE_PRIVATE);
        // Question n's text is key n of QuestionText; a missing key shows as an empty line rather
        // than failing.
        String question1 = prefs2.getString("1", ""); 
        String question2 = prefs2.getString("2", ""); 
        String question3 = prefs2.getString("3", ""); 
        String question4 = prefs2.getString("4", ""); 
        String question5 = prefs2.getString("5", ""); 
        String question6 = prefs2.getString("6", "");
        String question7 = prefs2.getString("7", ""); 
        String question8 = prefs2.getString("8", ""); 
        String question9 = prefs2.getString("9", ""); 
        String question10 = prefs2.getString("10", "");
        
        //GET ANSWERS TEXT
        SharedPreferences prefs3 = getSharedPreferences("Answer1Text", MODE_PRIVATE);
        // Option text is split by option rather than by question: Answer1Text holds the first
        // option of all ten questions, so option k of question n is key n of file Answer{k}Text.
        String answer1text1 = prefs3.getString("1", ""); 
        String answer1text2 = prefs3.getString("2", ""); 
        String answer1text3 = prefs3.getString("3", ""); 
        String answer1text4 = prefs3.getString("4", ""); 
        String answer1text5 = prefs3.getString("5", ""); 
        String answer1text6 = prefs3.getString("6", "");
        String answer1text7 = prefs3.getString("7", ""); 
        String answer1text8 = prefs3.getString("8", ""); 
        String answer1text9 = prefs3.getString("9", ""); 
        String answer1text10 = prefs3.getString("10", "");
        
        
        SharedPreferences prefs4 = getSharedPreferences("Answer2Text", MODE_PRIVATE);
        // Answer2Text to Answer4Text follow the same key scheme for the second to fourth options.
        String answer2text1 = prefs4.getString("1", ""); 
        String answer2text2 = prefs4.getString("2", ""); 
        String answer2text3 = prefs4.getString("3", ""); 
        String answer2text4 = prefs4.getString("4", ""); 
        String answer2text5 = prefs4.getString("5", ""); 
        String answer2text6 = prefs4.getString("6", "");
        String answer2text7 = prefs4.getString("7", ""); 
        String answer2text8 = prefs4.getString("8", ""); 
        String answer2text9 = prefs4.getString("9", ""); 
        String answer2text10 = prefs4.getString("10", "");
        
        SharedPreferences prefs5 = getSharedPreferences("Answer3Text", MODE_PRIVATE);
        String answer3text1 = prefs5.getString("1", ""); 
        String answer3text2 = prefs5.getString("2", ""); 
        String answer3text3 = prefs5.getString("3", ""); 
        String answer3text4 = prefs5.getString("4", ""); 
        String answer3text5 = prefs5.getString("5", ""); 
        String answer3text6 = prefs5.getString("6", "");
        String answer3text7 = prefs5.getString("7", ""); 
        String answer3text8 = prefs5.getString("8", ""); 
        String answer3text9 = prefs5.getString("9", ""); 
        String answer3text10 = prefs5.getString("10", "");
        
        
        SharedPreferences prefs6 = getSharedPreferences("Answer4Text", MODE_PRIVATE);
        String answer4text1 = prefs6.getString("1", ""); 
        String answer4text2 = prefs6.getString("2", ""); 
        String answer4text3 = prefs6.getString("3", ""); 
        String answer4text4 = prefs6.getString("4", ""); 
        String answer4text5 = prefs6.getString("5", ""); 
        String answer4text6 = prefs6.getString("6", "");
        String answer4text7 = prefs6.getString("7", ""); 
        String answer4text8 = prefs6.getString("8", ""); 
        String answer4text9 = prefs6.getString("9", ""); 
        String answer4text10 = prefs6.getString("10", "");
        
          //Heading label
        TempText=(TextView) this.findViewById(R.id.textVw11);
        // Color.parseColor takes #RRGGBB here and throws IllegalArgumentException on a malformed
        // string, so a typo in any colour literal in this method crashes the screen when it opens.
        TempText.setTextColor(Color.parseColor("#ADD8E6"));//LIGHT BLUE
        // Set in code, so it replaces whatever text the layout gives textVw11.
        TempText.setText("Detailed Result Review ");
        		
          //Question 1
        TempText=(TextView) this.findViewById(R.id.TextVw22);
        // Question text IDs step by 50: question 1 is TextVw22, question 2 TextVw72, up to
        // TextVw472 for question 10; the option rows below use the same step.
        TempText.setText(question1);
        
          //Question 2
        TempText=(TextView) this.findViewById(R.id.TextVw72);
        TempText.setText(question2);
        
          //Question 3
        TempText=(TextView) this.findViewById(R.id.TextVw122);
        TempText.setText(question3);
        
          //Question 4
        TempText=(TextView) this.findViewById(R.id.TextVw172);
        TempText.setText(question4);
        
          //Question 5
        TempText=(TextView) this.findViewById(R.id.TextVw222);
        TempText.setText(question5);
        
          //Question 6
        TempText=(TextView) this.findViewById(R.id.TextVw272);
        TempText.setText(question6);
        
         //Question 7
        TempText=(TextView) this.findViewById(R.id.TextVw322);
        TempText.setText(question7);
        
        //Question 8
        TempText=(TextView) this.findViewById(R.id.TextVw372);
        TempText.setText(question8);
        
        //Question 9
        TempText=(TextView) this.findViewById(R.id.TextVw422);
        TempText.setText(question9);
        
       //Question 10
        TempText=(TextView) this.findViewById(R.id.TextVw472);
        // Question 10 is the last key read; questions beyond ten are neither loaded nor shown.
        TempText.setText(question10);
         
       
       
        // Each question's marker turns green when the given string equals the right string and red
        // otherwise. Example: given "2", right "2" gives green; given "", right "3" gives red; a
        // question missing from both files compares "" with "" and shows green.
        if(given1.equals(right1) )
        {
        // Marker IDs step by 5 rather than 50: question 1 is TextVw2a, question 2 TextVw7a, up to
        // TextVw47a for question 10.
        TempText=(TextView) this.findViewById(R.id.TextVw2a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	 // Red is also the result when no answer was stored for a question that has a right
        	 // answer, since "" differs from any option number.
        	 TempText=(TextView) this.findViewById(R.id.TextVw2a);
        	 TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        }
        
        // The ten marker blocks are independent, so one question's result never affects another
        // question's colour.
        if(given2.equals(right2))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw7a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw7a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        }
        
        if(given3.equals(right3))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw12a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw12a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        } 
        
        if(given4.equals(right4))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw17a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw17a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        } 
        
        if(given5.equals(right5))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw22a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw22a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        }
        
        if(given6.equals(right6))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw27a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw27a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        } 
        
        if(given7.equals(right7))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw32a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw32a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        } 
        
        if(given8.equals(right8))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw37a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw37a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        } 
        if(given9.equals(right9))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw42a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw42a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        } 
        // The last marker; unlike the option passes, markers do not depend on the literals "1" to
        // "4", so any two equal strings count as correct.
        if(given10.equals(right10))
        {
        TempText=(TextView) this.findViewById(R.id.TextVw47a);
        TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        }
        else
        {
        	TempText=(TextView) this.findViewById(R.id.TextVw47a);
        	TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        } 
       
        
        //Answer option 1
        
        //Question 1
        TempText=(TextView) this.findViewById(R.id.TextVw32);
        // Option 1 pass: each question's first option row gets its text, then up to two colour
        // tests. The first sets red when this option was the one given; the second sets green when
        // it is the right option and runs after, so it wins when both fire. Rows that are neither
        // given nor right keep the layout's colour.
        TempText.setText(answer1text1);
        // Example: given "1", right "3" makes this row red and leaves it red, since the green test
        // fails; question 1's option 3 row turns green in a later pass.
        if(given1.equals("1") && (given1!=right1))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        // Only the literal "1" matches here, so at most one of a question's four rows can end
        // green, and a right answer outside "1" to "4" leaves every row uncoloured while the
        // marker still turns red or green.
        if(right1.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 2
        TempText=(TextView) this.findViewById(R.id.TextVw82);
        // Option rows step by 50 like the questions: option 1 of question 2 is TextVw82, fifty
        // above question 1's TextVw32.
        TempText.setText(answer1text2);
        if(given2.equals("1") && (given2!=right2))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right2.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 3
        TempText=(TextView) this.findViewById(R.id.TextVw132);
        TempText.setText(answer1text3);
        if(given3.equals("1") && (given3!=right3))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right3.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 4
        TempText=(TextView) this.findViewById(R.id.TextVw182);
        TempText.setText(answer1text4);
        if(given4.equals("1") && (given4!=right4))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right4.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 5
        TempText=(TextView) this.findViewById(R.id.TextVw232);
        TempText.setText(answer1text5);
        if(given5.equals("1") && (given5!=right5))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right5.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 6
        TempText=(TextView) this.findViewById(R.id.TextVw282);
        TempText.setText(answer1text6);
        if(given6.equals("1") && (given6!=right6))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right6.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 7
        TempText=(TextView) this.findViewById(R.id.TextVw332);
        TempText.setText(answer1text7);
        if(given7.equals("1") && (given7!=right7))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right7.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 8
        TempText=(TextView) this.findViewById(R.id.TextVw382);
        TempText.setText(answer1text8);
        if(given8.equals("1") && (given8!=right8))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right8.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 9
        TempText=(TextView) this.findViewById(R.id.TextVw432);
        TempText.setText(answer1text9);
        if(given9.equals("1") && (given9!=right9))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right9.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 10
        TempText=(TextView) this.findViewById(R.id.TextVw482);
        TempText.setText(answer1text10);
        if(given10.equals("1") && (given10!=right10))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right10.equals("1") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Answer option 2
        
        
        //Question 1
        TempText=(TextView) this.findViewById(R.id.TextVw42);
        // Option 2 pass repeats the option 1 logic with the literal "2"; its row IDs sit 10 above
        // option 1's, so question 1 uses TextVw42 and question 2 TextVw92.
        TempText.setText(answer2text1);
        // Example: given "2", right "4": this row turns red here, and TextVw62 turns green in the
        // option 4 pass.
        if(given1.equals("2") && (given1!=right1))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right1.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 2
        TempText=(TextView) this.findViewById(R.id.TextVw92);
        TempText.setText(answer2text2);
        if(given2.equals("2") && (given2!=right2))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right2.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 3
        TempText=(TextView) this.findViewById(R.id.TextVw142);
        TempText.setText(answer2text3);
        if(given3.equals("2") && (given3!=right3))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right3.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 4
        TempText=(TextView) this.findViewById(R.id.TextVw192);
        TempText.setText(answer2text4);
        if(given4.equals("2") && (given4!=right4))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right4.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 5
        TempText=(TextView) this.findViewById(R.id.TextVw242);
        TempText.setText(answer2text5);
        if(given5.equals("2") && (given5!=right5))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right5.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 6
        TempText=(TextView) this.findViewById(R.id.TextVw292);
        TempText.setText(answer2text6);
        if(given6.equals("2") && (given6!=right6))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right6.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 7
        TempText=(TextView) this.findViewById(R.id.TextVw342);
        TempText.setText(answer2text7);
        if(given7.equals("2") && (given7!=right7))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right7.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 8
        TempText=(TextView) this.findViewById(R.id.TextVw392);
        TempText.setText(answer2text8);
        if(given8.equals("2") && (given8!=right8))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right8.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 9
        TempText=(TextView) this.findViewById(R.id.TextVw442);
        TempText.setText(answer2text9);
        if(given9.equals("2") && (given9!=right9))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right9.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 10
        TempText=(TextView) this.findViewById(R.id.TextVw492);
        TempText.setText(answer2text10);
        if(given10.equals("2") && (given10!=right10))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right10.equals("2") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Answer option 3
        
      //Question 1
        TempText=(TextView) this.findViewById(R.id.TextVw52);
        // Option 3 pass with the literal "3"; rows sit 20 above option 1's, from TextVw52 for
        // question 1 to TextVw502 for question 10.
        TempText.setText(answer3text1);
        if(given1.equals("3") && (given1!=right1))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right1.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 2
        TempText=(TextView) this.findViewById(R.id.TextVw102);
        TempText.setText(answer3text2);
        // Example: given "3", right "1": this row ends red, while TextVw82 from the option 1 pass
        // is green.
        if(given2.equals("3") && (given2!=right2))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right2.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 3
        TempText=(TextView) this.findViewById(R.id.TextVw152);
        TempText.setText(answer3text3);
        if(given3.equals("3") && (given3!=right3))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right3.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 4
        TempText=(TextView) this.findViewById(R.id.TextVw202);
        TempText.setText(answer3text4);
        if(given4.equals("3") && (given4!=right4))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right4.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 5
        TempText=(TextView) this.findViewById(R.id.TextVw252);
        TempText.setText(answer3text5);
        if(given5.equals("3") && (given5!=right5))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right5.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 6
        TempText=(TextView) this.findViewById(R.id.TextVw302);
        TempText.setText(answer3text6);
        if(given6.equals("3") && (given6!=right6))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right6.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 7
        TempText=(TextView) this.findViewById(R.id.TextVw352);
        TempText.setText(answer3text7);
        if(given7.equals("3") && (given7!=right7))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right7.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 8
        TempText=(TextView) this.findViewById(R.id.TextVw402);
        TempText.setText(answer3text8);
        if(given8.equals("3") && (given8!=right8))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right8.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 9
        TempText=(TextView) this.findViewById(R.id.TextVw452);
        TempText.setText(answer3text9);
        if(given9.equals("3") && (given9!=right9))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right9.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 10
        TempText=(TextView) this.findViewById(R.id.TextVw502);
        TempText.setText(answer3text10);
        // Example for question 10: given "3", right "1": TextVw502 ends red here, TextVw482 was
        // already made green in the option 1 pass, and marker TextVw47a is red.
        if(given10.equals("3") && (given10!=right10))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right10.equals("3") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Answer option 4
        
      //Question 1
        TempText=(TextView) this.findViewById(R.id.TextVw62);
        // Option 4 pass with the literal "4"; rows sit 30 above option 1's, from TextVw62 for
        // question 1 to TextVw512 for question 10.
        TempText.setText(answer4text1);
        if(given1.equals("4") && (given1!=right1))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right1.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 2
        TempText=(TextView) this.findViewById(R.id.TextVw112);
        TempText.setText(answer4text2);
        if(given2.equals("4") && (given2!=right2))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right2.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 3
        TempText=(TextView) this.findViewById(R.id.TextVw162);
        TempText.setText(answer4text3);
        if(given3.equals("4") && (given3!=right3))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right3.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 4
        TempText=(TextView) this.findViewById(R.id.TextVw212);
        TempText.setText(answer4text4);
        if(given4.equals("4") && (given4!=right4))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right4.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 5
        TempText=(TextView) this.findViewById(R.id.TextVw262);
        TempText.setText(answer4text5);
        if(given5.equals("4") && (given5!=right5))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right5.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 6
        TempText=(TextView) this.findViewById(R.id.TextVw312);
        TempText.setText(answer4text6);
        if(given6.equals("4") && (given6!=right6))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right6.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 7
        TempText=(TextView) this.findViewById(R.id.TextVw362);
        TempText.setText(answer4text7);
        if(given7.equals("4") && (given7!=right7))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right7.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 8
        TempText=(TextView) this.findViewById(R.id.TextVw412);
        TempText.setText(answer4text8);
        if(given8.equals("4") && (given8!=right8))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        // Example for question 8: given "4", right "4": row TextVw412 ends green and marker
        // TextVw37a is green; no other row of question 8 changes colour.
        if(right8.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
        //Question 9
        TempText=(TextView) this.findViewById(R.id.TextVw462);
        TempText.setText(answer4text9);
        if(given9.equals("4") && (given9!=right9))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right9.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
        
      //Question 10
        TempText=(TextView) this.findViewById(R.id.TextVw512);
        // Last view set in this method; after onCreate returns, TempText still points at
        // TextVw512.
        TempText.setText(answer4text10);
        if(given10.equals("4") && (given10!=right10))
         TempText.setTextColor(Color.parseColor("#ff0000"));//Red
        if(right10.equals("4") )
         TempText.setTextColor(Color.parseColor("#00ff00"));//Green
		
	}
   
	  protected int employeeId;
	  protected SQLiteDatabase db;
	   protected Cursor cursor;
	    protected int questionNumber;
	    protected int answerNumber;
	    protected ListView lv;
	    protected TextView scQuizIDText;
	    protected TextView scQuestionNumberText;
	    protected TextView scAnswer1Text;
	    protected TextView scAnswer2Text;
	    protected TextView scAnswer3Text;
	    protected TextView scAnswer4Text;
	    protected ImageView TempImageView;
	    /**
	     * Scratch reference reassigned at every view lookup in onCreate; its value carries no
	     * meaning between steps, so each block must look up its own view before setting text or
	     * colour.
	     */
	    protected TextView TempText;
	    protected TextView scQuestionText;
	    
	    String QuizID = "";
	/**
	 * Has the public void (View) shape that a layout's android:onClick attribute needs, so
	 * renaming it or changing its parameter would break such a binding at click time.
	 */
	public void onBtnClicked3(View v)
	{
		// Explicit intent with no extras, so the started activity receives nothing about the quiz
		// reviewed here.
		Intent intent = new Intent(ResultsComprehensiveDetail.this,AndroidTabLayoutActivity.class);
        // finish() is not called, so this handler does not close the review screen.
        startActivity(intent);
	
	}
}
