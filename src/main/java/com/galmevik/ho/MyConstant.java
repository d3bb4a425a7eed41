/*
 * Intent extra key and holiday-name string ids shared by MainActivity and BrowerPicActivity.
 */
package com.galmevik.ho;

public class MyConstant {
	public static final String KEY = "current_holiday_key";

	public static final int[] HOLIDAY_NAME_ID = new int[] {
			R.string.chuxi_name, R.string.chunjie_name,
			R.string.qingrenjie_name, R.string.yuanxiaojie_name };
}
