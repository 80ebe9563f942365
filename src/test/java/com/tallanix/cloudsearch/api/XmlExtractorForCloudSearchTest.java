/*
 * Tests XmlExtractorForCloudSearch by parsing XML into a fresh CloudSearchResult and checking its
 * totals, documents and facets.
 */
package com.tallanix.cloudsearch.api;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import javax.xml.parsers.SAXParserFactory;
import org.junit.Test;

public class XmlExtractorForCloudSearchTest {
	
	/**
	 * Each call creates its own result, so tests share no state.
	 */
	CloudSearchResult parse(InputStream in)
	throws Exception
	{
		CloudSearchResult result = new CloudSearchResult();
		SAXParserFactory.newInstance().newSAXParser().parse(in, new XmlExtractorForCloudSearch(result));
		return result;
	}
	
	@Test
	public void readsHitsAndFacets()
	throws Exception
	{
		// With start 20, the assertions expect document numbers to count up from it: index 1 is 21
		// and index 2 is 22.
		CloudSearchResult result = parse(getClass().getResourceAsStream("/response.xml"));
		assertEquals(23, result.getTotalHits());
		assertEquals(20, result.getStart());
		assertEquals(3, result.getDocs().size());
		CloudSearchDocResult third = result.getDocs().get(2);
		assertEquals(22, third.getDocNum());
		assertEquals("doc-c", third.getId());
		// Comparing toString strings relies on the maps keeping insertion order.
		assertEquals("{title=Green Scarf, genre=scarves}", third.getFields().toString());
		assertEquals(21, result.getDocs().get(1).getDocNum());
		// The second document has only a title, so absent fields are left out of the map, not
		// stored as empty.
		assertEquals("{title=Blue Hat}", result.getDocs().get(1).getFields().toString());
		assertEquals("genre", result.getFacets().get(0).getName());
		assertEquals("{shoes=12, scarves=7}", result.getFacets().get(0).getValues().toString());
		assertEquals("{red=4}", result.getFacets().get(1).getValues().toString());
	}
	
	@Test(expected = NumberFormatException.class)
	public void hitsWithoutFoundFails()
	throws Exception
	{
		// The hits element has start but no found attribute, and the parse is expected to throw
		// NumberFormatException.
		parse(new ByteArrayInputStream("<results><hits start=\"0\"/></results>".getBytes()));
	}
}
