/*
 * Turns a yyyyMMdd date string into a name by joining three lookups. The last digit of the year,
 * the month and the day each select a fixed string from their own table.
 */
package com.syvavel.dail;

import java.util.HashMap;
import java.util.Map;

public class NameHelper {
	
	// birthday is yyyyMMdd: uses the last digit of the year, the month and the day
	public String cacName(String birthday){
		// Positions are fixed: a string shorter than eight characters makes substring throw, and
		// non-digits make parsing throw. For 19900305 the keys are 0, 3 and 5, because parsing
		// drops the leading zeros of 03 and 05.
		int year  = getValue(birthday.trim()	, 3, 4);
		int month = getValue(birthday.trim()	, 4, 6);
		int day   = getValue(birthday.trim()	, 6, 8);
		return new StringBuilder().append(this.cacYear(year))
		.append(this.cacMonth(month))
		.append(this.cacDay(day)).toString();
	}
		
	public int getValue(String str,int start,int end){
		return Integer.valueOf(str.substring(start, end));
	}
	
	
	public String cacYear(int year)
	{
		// Each table is rebuilt on every call. A key with no entry, such as month 0 or day 32,
		// yields null, which StringBuilder.append writes as the text null.
		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(0,"柳");	map.put(1,"唐");map.put(2,"颜");
		map.put(3,"慕容");	map.put(4,"叶");map.put(5,"沈");
		map.put(6,"杜");	map.put(7,"凌");map.put(8,"花");
		map.put(9,"莫");
		return map.get(year);
	}
	
	public String cacMonth(int month){
		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(1,"蓝");	map.put(2,"芊");map.put(3,"碧");
		map.put(4," ");		map.put(5,"双");	map.put(6,"吟");
		map.put(7,"玉");	map.put(8,"琪");	map.put(9,"竹");
		map.put(10,"香");	map.put(11,"依");	map.put(12,"若");
		return map.get(month);
	}
	
	public String cacDay(int day){
		Map<Integer, String> map = new HashMap<Integer, String>();
		map.put(1,   " ");	map.put(2,"月");	map.put(3,"雪");
		map.put(4,"晨");	map.put(5,"宁");	map.put(6,"萍");
		map.put(7,"落");	map.put(8,"楹");	map.put(9,"秋");
		map.put(10,"溪");	map.put(11," ");    map.put(12,"芊");	
		map.put(13," ");	map.put(14,"涵");	map.put(15,"依");
		map.put(16,"点");	map.put(17,"双");	map.put(18,"蓉");
		map.put(19," ");    map.put(20,"惠");   map.put(21,"婷");
		map.put(22,"佳");	map.put(23," ");	map.put(24,"萱");	
		map.put(25,"思");	map.put(26,"薇");	map.put(27,"儿");
		map.put(28,"韵");   map.put(29," ");	map.put(30,"菲");
		map.put(31,"乐");
		return map.get(day);
	}
	
}
