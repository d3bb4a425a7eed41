/*
 * Main screen: lists the holidays from HolidayUtil and shows the nearest upcoming one, with its
 * days left as two digit images. Tapping a row opens BrowerPicActivity with that holiday's name
 * under MyConstant.KEY, and that name picks the image set there. initialize must run before
 * bindEvent, because bindEvent uses the listView that initialize assigns.
 */
package com.galmevik.ho;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends Activity {

	private TextView date = null;
	private TextView holiday = null;
	private ImageView view_one = null;
	private ImageView view_two = null;
	private ListView listView = null;
	/**
	 * Digit drawables indexed by value, so numberImage[7] is the image for 7.
	 */
	private int[] numberImage = { R.drawable.num0, R.drawable.num1,
			R.drawable.num2, R.drawable.num3, R.drawable.num4, R.drawable.num5,
			R.drawable.num6, R.drawable.num7, R.drawable.num8, R.drawable.num9 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		initialize();

		bindEvent();
	}

	private void bindEvent() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Object object = parent.getAdapter().getItem(position);
				// Fallback name, used only if the adapter returns null for the tapped row.
				String name = getString(MyConstant.HOLIDAY_NAME_ID[0]);
				if (object != null) {
					name = ((HolidayBean) object).getName();
				}
				startBrowerActivity(name);
			}

		});
	}

	private void startBrowerActivity(String name) {
		Intent intent = new Intent(MainActivity.this, BrowerPicActivity.class);
		intent.putExtra(MyConstant.KEY, name);
		startActivity(intent);
	}

	private void initialize() {
		ArrayList<HolidayBean> allHoliday = HolidayUtil
				.getAllHoliday(MainActivity.this);

		listView = (ListView) findViewById(R.id.hol_list);
		listView.setAdapter(new MainActivityAdapter(MainActivity.this,
				allHoliday));

		date = (TextView) findViewById(R.id.date);
		holiday = (TextView) findViewById(R.id.holiday);
		view_one = (ImageView) findViewById(R.id.ImageView_one);
		view_two = (ImageView) findViewById(R.id.ImageView_sec);
		
		HolidayBean nextHoliday = null;
		// The first entry with a positive count is the next holiday. A holiday falling today has
		// count 0 and is skipped.
		for (HolidayBean holidayBean : allHoliday) {
			if (holidayBean.getNumber()>0) {
				nextHoliday = holidayBean;
				break;
			}
		}
		if (nextHoliday==null) {
			date.setText("");
			holiday.setText("");
			view_one.setImageResource(R.drawable.num0);
			view_two.setImageResource(R.drawable.num0);
		}else{
			date.setText(nextHoliday.getDate());
			holiday.setText(String.format(getString(R.string.name_title),nextHoliday.getName()));
			int number = nextHoliday.getNumber();
			// Both digits reset to zero first, so a count of 5 shows as 05. Counts above 99 match
			// neither branch below and stay at 00. Example: 23 sets num2, then 23 % 10 = 3 sets
			// num3.
			view_one.setImageResource(R.drawable.num0);
			view_two.setImageResource(R.drawable.num0);
			// 十位数字
			if (number >= 10 && number <= 99) {
				view_one.setImageResource(numberImage[number / 10]);
				number %= 10;
			}
			
			if (number>=0&&number<=9) {
				view_two.setImageResource(numberImage[number]);
			}
		}
	}

}
