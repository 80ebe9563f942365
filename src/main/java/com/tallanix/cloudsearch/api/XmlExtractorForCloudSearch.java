/*
 * Builds a CloudSearchResult from an XML search response while a SAX parser streams it. Each open
 * element's name is appended to a slash-joined path, and the handler acts on exact paths. The hits
 * element sets the total and start offset. Each hit adds a numbered document, and each d child
 * stores its text as a named field. Facet and constraint elements add value counts to the latest
 * facet.
 */
package com.tallanix.cloudsearch.api;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class XmlExtractorForCloudSearch extends DefaultHandler implements ContentHandler {
	
	/**
	 * Stack of path lengths, one per open element, used to trim the path on close; nesting deeper
	 * than 100 elements exceeds the array.
	 */
	int [] nameLengths = new int[100];
	int nesting = 0;
	StringBuffer nameHierarchy = new StringBuffer();
	StringBuffer textContent = new StringBuffer();
	
	CloudSearchResult engineResult;
	XmlExtractorForCloudSearch(CloudSearchResult engineResult){
		this.engineResult = engineResult;
	}
	
	public void startDocument()
	throws SAXException
	{
		
	}

	
	String currentField = null;
	CloudSearchFacetResult curFacet;
	CloudSearchDocResult curDoc;
	/**
	 * Counts hits across the whole response, so with start 20 the third hit gets docNum 22.
	 */
	int curDocIndex = 0;
	long start = 0L;
	public void startElement(String uri, String localName, String qName, Attributes atts)
	throws SAXException
	{
		nameLengths[nesting++] = nameHierarchy.length();
		nameHierarchy.append('/');
		nameHierarchy.append(qName);
		String path = nameHierarchy.toString();
		// Cleared for every element, so only a d element with no child elements stores its text.
		currentField = null;
		if (path.equals("/results/hits")){
			engineResult.setTotalHits(Long.valueOf(atts.getValue("found")));
			start = Long.valueOf(atts.getValue("start"));
			engineResult.setStart(start);
		}
		else if (path.equals("/results/hits/hit")){
			curDoc = new CloudSearchDocResult();
			curDoc.setDocNum(curDocIndex+start);
			curDocIndex++;
			
			// Use the id attribute as the docId
			curDoc.setId(atts.getValue("id"));
			
			engineResult.addDoc(curDoc);
		}
		else if (path.equals("/results/hits/hit/d")){
			currentField = atts.getValue("", "name");
		}
		else if (path.equals("/results/facets/facet")) {
			curFacet = new CloudSearchFacetResult(atts.getValue("name"));
			engineResult.addFacet(curFacet);
		}
		else if (path.equals("/results/facets/facet/constraint")) {
			curFacet.addValue(atts.getValue("value"), Integer.parseInt(atts.getValue("count")));
		}
		// Text collection restarts here, so a field holds only characters read after its own start
		// tag.
		textContent.setLength(0);
	}
	
	public void characters(char ch[], int start, int len)
	throws SAXException
	{
		textContent.append(ch, start, len);
	}
	
	public void endElement(String namespace, String localName, String qName)
	throws SAXException
	{
		// Restores the path length recorded when this element opened.
		nameHierarchy.setLength(nameLengths[--nesting]);
		if (currentField != null){
			curDoc.setField(currentField, textContent.toString());
			currentField = null;
		}
	}
	
	public void endDocument()
	throws SAXException
	{
		
	}
	
	

	
	/**
	 * The remaining handlers are empty and ignore their events.
	 */
	public void endPrefixMapping(String prefix)
	throws SAXException
	{
		
	}
	
	
	public void ignorableWhitespace(char[] chars, int offset, int numChars)
	throws SAXException
	{
		
	}
	
	
	public void processingInstruction(String target, String data)
	throws SAXException
	{
		
	}
	
	
	public void setDocumentLocator(Locator locator)
	{
		
	}
	
	
	public void skippedEntity(String name)
	throws SAXException
	{
		
	}
	
	
	public void startPrefixMapping(String prefix, String uri)
	throws SAXException
	{
		
	}
}
