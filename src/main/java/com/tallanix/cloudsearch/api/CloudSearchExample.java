/*
 * An empty CloudSearchResult is built first, filled by the SAX callbacks during the parse, and
 * printed only after the parse returns.
 */
package com.tallanix.cloudsearch.api;

import java.io.File;
import javax.xml.parsers.SAXParserFactory;

/**
 * Prints what XmlExtractorForCloudSearch reads from the response file named by the first argument.
 */
class CloudSearchExample {
	public static void main(String[] args)
	throws Exception
	{
		CloudSearchResult result = new CloudSearchResult();
		// Without an argument, args[0] throws ArrayIndexOutOfBoundsException before any parsing
		// starts.
		SAXParserFactory.newInstance().newSAXParser().parse(new File(args[0]), new XmlExtractorForCloudSearch(result));
		System.out.println("Hits: " + result.getTotalHits() + ", start: " + result.getStart());
		for (CloudSearchDocResult doc : result.getDocs()){
			// The fields print through the map's toString, such as {title=Blue Hat}.
			System.out.println(doc.getDocNum() + " " + doc.getId() + " " + doc.getFields());
		}
		for (CloudSearchFacetResult facet : result.getFacets()){
			System.out.println("Facet " + facet.getName() + " " + facet.getValues());
		}
	}
}
