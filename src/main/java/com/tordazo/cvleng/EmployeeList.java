package com.tordazo.cvleng;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists rows of the employee table, showing the section and a shortened detail. Choosing one
 * starts the quiz screen at question 1, with that row's _id as EMPLOYEE_ID.
 */
public class EmployeeList extends ListActivity {
	protected SQLiteDatabase db;
	protected Cursor cursor;
	protected ListAdapter adapter;
	protected EditText searchText;
	protected Cursor mCursorAutoComplete;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1);
		
		final NavigationBar navBar = (NavigationBar) findViewById(R.id.navBar);
		navBar.initializeView(this, 2);
		
		searchText = (EditText) findViewById(R.id.searchText);
		
		// create an instance of our helper class and get a database to work with
		DatabaseHelper helper = new DatabaseHelper(this);
		db = helper.getWritableDatabase();
		
		// The database must be opened first, because both fill methods query it.
		fillFeaturedList();
		fillAutoComplete();
	}
	
	@Override
  	public void onDestroy()
  	{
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
			db.close();
		}		
	}
	
	public void fillFeaturedList() {
		// SimpleCursorAdapter needs a column named _id. In SQLite a substr start of 0 sits before
		// the first character, so at most 39 characters come back, followed by a space. Rows with
		// _id of 0 or below are left out.
		cursor = db.rawQuery("SELECT _id, scSection, substr(scDetail,0,40)||' ' scDetail " +
						  	"FROM employee WHERE _id > 0", null);
		
		adapter = new SimpleCursorAdapter(this,
				R.layout.employee_list_item,
				cursor,
				new String[] { "scSection", "scDetail" },
				new int[] { R.id.scSection, R.id.scDetail })
				{
					@Override
			        public View getView(int position, View convertView, ViewGroup parent) {
			         
			            // Get the row view for the current item
			            View row = super.getView(position,convertView,parent);
			            // Even rows are beige and odd rows white; both branches set a color so
			            // recycled rows never keep a stale background.
			            if(position %2 == 0)
			            {
			            	//Color even rows
			            	//Color.parseColor()can be used to parse hexa code colors
			                row.setBackgroundColor(Color.parseColor("#F5F5DC"));
			            }
			            
			            else 
			            {
			            	//Color odd rows
			                row.setBackgroundColor(Color.WHITE);
			                
			            }
			            
			            return row;
			        }
				};
		setListAdapter(adapter);
	}
	@Override
	public void onResume()
	{
		super.onResume();

		// reopen the DB
		if (db != null && !db.isOpen())
		{
            // Reopens only when the db field is set and onPause has closed it.
            DatabaseHelper helper = new DatabaseHelper(this);
   		 	db = helper.getWritableDatabase();
		}
	}
	
	@Override
	public void onListItemClick (ListView parent, View view, int position, long id) {
		Intent intent = new Intent(EmployeeList.this, EmployeeDetails.class);
		// For a cursor adapter, getItem returns the cursor moved to the clicked row.
		Cursor cursor = (Cursor) adapter.getItem(position);

		intent.putExtra("EMPLOYEE_ID", cursor.getInt(cursor.getColumnIndex("_id")));
		intent.putExtra("QUESTION_NO", 1);
	
		startActivity(intent);
	}
	
	public void search(View view) {
		// Wrapping the text in % matches it anywhere in scSection. Empty input becomes "%%", which
		// matches every non-null section. Unlike the featured list, there is no _id filter, and
		// the detail ends with " ...". Each call closes the previous cursor and replaces both the
		// cursor and the adapter.
		cursor.close();
		cursor = db.rawQuery("SELECT _id, scSection, substr(scDetail,0,40)||' ...' scDetail " +
				  						 "FROM employee WHERE scSection LIKE ?", 
				  new String[] { '%' + searchText.getText().toString() + '%' } );
		
		adapter = new SimpleCursorAdapter(this,
				R.layout.employee_list_item,
				cursor,
				new String[] { "scSection", "scDetail" },
				new int[] { R.id.scSection, R.id.scDetail })
				{
					@Override
			        public View getView(int position, View convertView, ViewGroup parent) {
			         
			            // Get the row view for the current item
			            View row = super.getView(position,convertView,parent);
			            if(position %2 == 0)
			            {
			            	//Color even rows
			            	//Color.parseColor()can be used to parse hexa code colors
			                row.setBackgroundColor(Color.parseColor("#F5F5DC"));
			            }
			            
			            else 
			            {
			            	//Color odd rows
			                row.setBackgroundColor(Color.WHITE);
			                
			            }
			            
			            return row;
			        }
				};
		
		setListAdapter(adapter);
	}
	
	private void fillAutoComplete() {  
	    // With no selection, this cursor starts out holding every employee row.
	    mCursorAutoComplete = db.query("employee",new String[] { "scSection", "_id" },  
	                  null, null, null, null, null);
	    SimpleCursorAdapter autoCompleteAdapter = new SimpleCursorAdapter(this,  
	                  android.R.layout.simple_dropdown_item_1line, mCursorAutoComplete,  
	                  new String[] { "scSection" }, new int[] { android.R.id.text1 });

	        autoCompleteAdapter
	                  .setCursorToStringConverter(new MyCursorToStringConverter());

	        autoCompleteAdapter.setFilterQueryProvider(new MyFilterQueryProvider());

	        AutoCompleteTextView text = (AutoCompleteTextView)findViewById(R.id.searchText);
	        text.setAdapter(autoCompleteAdapter);  
	}

	/**
	 * When a suggestion is picked, its scSection text is written into the search field.
	 */
	class MyCursorToStringConverter implements SimpleCursorAdapter.CursorToStringConverter {  
	 @Override  
	 public CharSequence convertToString(Cursor cursor) {  
	 // display the section name
	  return cursor.getString(cursor  
	                  .getColumnIndex("scSection") ); } }   
	/**
	 * A null constraint returns the current cursor unchanged. Otherwise the cursor is replaced by
	 * one holding only sections containing the typed text.
	 */
	class MyFilterQueryProvider implements FilterQueryProvider {  
	 @Override  
	 public Cursor runQuery(CharSequence constraint) {  
	  // on every input...only for autocomplete  
	  if (constraint != null && mCursorAutoComplete != null) {  
	   // construct where clause  
	   String strWhere = "scSection LIKE ?";  
	   // get new filtered cursor  
	   mCursorAutoComplete = db.query("employee",  
	                    new String[] { "scSection", "_ID" },  
	                    strWhere, new String[] { '%' + constraint.toString() + '%' }, null, null, null);  
	  } 
	                 // return filtered cursor  
	  return mCursorAutoComplete; 
	 } } 
}
