/*
 * Holds one facet: a name fixed at construction, and an ordered map from each value to its count.
 */
package com.tallanix.cloudsearch.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class CloudSearchFacetResult {
	String name;
	Map<String, Integer> values = new LinkedHashMap<String, Integer>();
	
	public CloudSearchFacetResult(String name){
		this.name = name;
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * A repeated value overwrites its earlier count rather than adding to it.
	 */
	public void addValue(String value, int count){
		values.put(value, count);
	}
	
	public Map<String, Integer> getValues(){
		return values;
	}
}
