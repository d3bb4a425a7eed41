package com.galmevik.ho;

/**
 * One holiday row: its name, date, the words around the count, and the day count itself.
 */
public class HolidayBean {
	private String name;
	private String haiyou;
	private String tian;
	private String date;
	/**
	 * Day count shown in the row as plain decimal text, e.g. 13 for a date of 2013-2-14 when today
	 * is 2013-2-1.
	 */
	private int number;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHaiyou() {
		return haiyou;
	}

	public void setHaiyou(String haiyou) {
		this.haiyou = haiyou;
	}

	public String getTian() {
		return tian;
	}

	public void setTian(String tian) {
		this.tian = tian;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}
}
