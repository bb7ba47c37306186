/*
 * Builds the launcher's home screen as a tab host holding one tab, labelled Quizzes, whose content
 * is the EmployeeList activity named by an explicit intent.
 */
package com.tordazo.cvleng;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The home screen and launcher: a tab layout whose tab shows the quiz list.
 */
public class AndroidTabLayoutActivity extends TabActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("quizzes")
				.setIndicator("Quizzes")
				.setContent(new Intent(this, EmployeeList.class)));
	}
}
