/*
 * Holds one document from a search response: a number, an id and named field values, set one at a
 * time and read back through getters.
 */
package com.tallanix.cloudsearch.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class CloudSearchDocResult {
	long docNum;
	String id;
	/**
	 * Insertion order is kept, so fields print in the order they were set; setting a name again
	 * replaces its value in its first position.
	 */
	Map<String, String> fields = new LinkedHashMap<String, String>();
	
	public void setDocNum(long docNum){
		this.docNum = docNum;
	}
	
	public long getDocNum(){
		return docNum;
	}
	
	public void setId(String id){
		this.id = id;
	}
	
	public String getId(){
		return id;
	}
	
	public void setField(String name, String value){
		fields.put(name, value);
	}
	
	public Map<String, String> getFields(){
		return fields;
	}
}
