/*
 * Lets the user pick a date and shows a toast with a name derived from that date. A button click
 * posts a message to dateDialogHandler, which calls showDialog. onCreateDialog builds the
 * DatePickerDialog once, and onPrepareDialog resets it to the stored date each time it is shown.
 * Picking a date stores it in mYear, mMonth and mDay and calls showName, which formats the date as
 * yyyyMMdd for NameHelper.
 */
package com.syvavel.dail;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import java.util.Calendar;

public class DailActivity extends Activity {
	private Button btDail = null;
	private int mYear;
	private int mMonth;
	private int mDay;
	
	private static final int DATE_DIALOG_ID = 1;
	private static final int SHOW_DATEPICK = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		btDail = findViewById(R.id.btDailIt);
		btDail.setOnClickListener(new DateButtonOnClickListener());
		
		// Seeds the stored date with today so the first dialog opens on it; mMonth stays
		// zero-based, as Calendar returns it.
		Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
	}
	
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			showName();
		}
	};
	
	/**
	 * Calendar months run 0–11, hence the +1. Month and day are zero-padded to two digits, so 5
	 * March 1990 (mMonth 2) becomes 19900305, the fixed width that cacName slices.
	 */
	private void showName(){
		// birthday formatted as yyyyMMdd
		String birthday = new StringBuilder().append(mYear)
		.append(mMonth + 1 < 10 ? "0" + (mMonth + 1) : (mMonth + 1))
		.append((mDay < 10) ? "0" + mDay : mDay).toString();
		
		Toast t = Toast.makeText(getApplicationContext(),"亲，您前世的名字是:"+new NameHelper().cacName(birthday), Toast.LENGTH_LONG);
		t.setGravity(Gravity.CENTER, 0, 0);
		t.show();
	}
	
	@Override
	protected Dialog onCreateDialog(int id){
		switch(id){
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this,
					mDateSetListener,
					mYear, mMonth, mDay);
		}
		return null;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog){
		// Runs before every showing, so a reopened dialog shows the last picked date, not the date
		// it was created with.
		switch(id){
		case DATE_DIALOG_ID:
			((DatePickerDialog) dialog).updateDate(mYear, mMonth, mDay);
			break;
		}
	}
	
	class DateButtonOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			Message msg = new Message();
			
			if(btDail.equals(v)){
				msg.what = SHOW_DATEPICK;
			}
			// The click is posted to dateDialogHandler, which opens the date dialog.
			dateDialogHandler.sendMessage(msg);
		}
	}
	
	Handler dateDialogHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case SHOW_DATEPICK:
				showDialog(DATE_DIALOG_ID);
				break;
			}
		}
	};
}
