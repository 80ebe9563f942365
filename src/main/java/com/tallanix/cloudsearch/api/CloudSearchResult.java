/*
 * Collects a whole search response: total hits, start offset, and documents and facets in the
 * order they are added.
 */
package com.tallanix.cloudsearch.api;

import java.util.ArrayList;
import java.util.List;

public class CloudSearchResult {
	/**
	 * Both numbers stay 0 until their setters are called.
	 */
	long totalHits;
	long start;
	List<CloudSearchDocResult> docs = new ArrayList<CloudSearchDocResult>();
	List<CloudSearchFacetResult> facets = new ArrayList<CloudSearchFacetResult>();
	
	public void setTotalHits(long totalHits){
		this.totalHits = totalHits;
	}
	
	public long getTotalHits(){
		return totalHits;
	}
	
	public void setStart(long start){
		this.start = start;
	}
	
	public long getStart(){
		return start;
	}
	
	public void addDoc(CloudSearchDocResult doc){
		docs.add(doc);
	}
	
	/**
	 * Returns the live list, not a copy, so callers see later additions and can change it.
	 */
	public List<CloudSearchDocResult> getDocs(){
		return docs;
	}
	
	public void addFacet(CloudSearchFacetResult facet){
		facets.add(facet);
	}
	
	public List<CloudSearchFacetResult> getFacets(){
		return facets;
	}
}
