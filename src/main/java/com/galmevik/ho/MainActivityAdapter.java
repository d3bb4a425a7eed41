/*
 * Feeds HolidayBean rows to the main ListView. It inflates hol_list_item and caches its five
 * TextViews in an Item holder stored as the view's tag. getView first points the shared item field
 * at the row's holder, then setValue writes the bean's fields through it. So setValue is valid
 * only right after getView has chosen the holder.
 */
package com.galmevik.ho;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivityAdapter extends BaseAdapter {
	private Context context = null;
	/**
	 * Holder for the row being bound right now; reassigned on every getView call.
	 */
	private Item item = null;
	private ArrayList<HolidayBean> beans = null;

	public MainActivityAdapter(Context context, ArrayList<HolidayBean> beans) {
		this.context = context;
		this.beans = beans;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.hol_list_item, null);
			item = new Item();

			item.holiday_name = (TextView) convertView
					.findViewById(R.id.holiday_name);
			item.holiday_date = (TextView) convertView
					.findViewById(R.id.holiday_date);
			item.holiday_number = (TextView) convertView
					.findViewById(R.id.holiday_number);
			item.holiday_haiyou = (TextView) convertView
					.findViewById(R.id.holiday_haiyou);
			item.holiday_tian = (TextView) convertView
					.findViewById(R.id.holiday_tian);

			// With the tag, a recycled row skips the findViewById lookups.
			convertView.setTag(item);

		} else {
			item = (Item) convertView.getTag();
		}
		setValue(beans.get(position));

		return convertView;
	}

	private void setValue(HolidayBean holidayBean) {
		item.holiday_name.setText(holidayBean.getName());
		item.holiday_date.setText(holidayBean.getDate());
		item.holiday_haiyou.setText(holidayBean.getHaiyou());
		// Concatenation turns the count into text. setText(int) would treat it as a string
		// resource id instead.
		item.holiday_number.setText("" + holidayBean.getNumber());
		item.holiday_tian.setText(holidayBean.getTian());
	}

	class Item {
		TextView holiday_name;
		TextView holiday_date;
		TextView holiday_number;
		TextView holiday_haiyou;
		TextView holiday_tian;
	}
}
