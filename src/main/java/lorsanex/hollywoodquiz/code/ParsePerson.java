/*
 * Reads a quiz feed from XML with a SAX parser and collects its questions into a RssFeed of Item
 * maps. parse hands this object to the parser as its handler, so startElement, characters and
 * endElement run in document order and share the current feed, the current item and a text buffer.
 * A root element starts the feed, and each item element inside it adds a fresh Item. Value and
 * isRight attributes fill the options, image and answer, and the text of question and desc
 * elements is stored when they close.
 */
package lorsanex.hollywoodquiz.code;

import android.util.Log;

import oblatro.hollywoodquiz.logmanager.DUMP_TO;
import oblatro.hollywoodquiz.logmanager.LOG_TYPE;
import oblatro.hollywoodquiz.logmanager.MyLogController;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class ParsePerson extends DefaultHandler {
	// ===========================================================
	// Constants
	// ===========================================================
	private static final String TAG=ParsePerson.class.getSimpleName();
	// ===========================================================
	// Fields
	// ===========================================================

	private RssFeed rssFeed;

	/**
	 * The item being filled; it is set on an item start tag and cleared on its end tag, so
	 * attributes and text outside any item are dropped.
	 */
	private Item item;

	/**
	 * Collects character data between end tags, so a question's stored text is everything that
	 * arrived since the previous end tag.
	 */
	private StringBuilder text = new StringBuilder();

	// ===========================================================
	// Methods
	// ===========================================================

	public void parse(InputStream urlInputStream) {

		// Parsing and I/O errors are printed and swallowed, so a caller learns of them only
		// through getFeed returning null or a partial feed.
		try {
			// Get a SAXParser from the SAXPArserFactory
			SAXParserFactory spf = SAXParserFactory.newInstance();

			if (spf != null) {
				// Keep external entities out where the parser supports it
				try {
					// A parser that does not know one of these features throws, and the empty
					// catch lets parsing go ahead anyway.
					spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (Exception ignored) {
				}
				SAXParser sp = spf.newSAXParser();

				sp.parse(urlInputStream, this);
			}
		} catch (Exception e) {
			System.out.println("Exception: " + e);
			e.printStackTrace();

		}
		finally{
			
			try{
				if(null!=urlInputStream){				
				urlInputStream.close();
				}
			}catch (Exception e) {
				Log.e("Exception", "cannot close URl InputStream..");
				MyLogController.processLog(DUMP_TO.CONSOLE, LOG_TYPE.DEBUG, TAG, "Exception cannot close URl InputStream..");
				MyLogController.processException(DUMP_TO.CONSOLE,TAG,e);
				
			}			
		}
	}

	public RssFeed getFeed() {
		return this.rssFeed;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {

		if (qName.equalsIgnoreCase("root")) {

			this.rssFeed = new RssFeed();
		}
		else if (qName.equalsIgnoreCase("item") && this.rssFeed != null) {
			this.item = new Item();
			this.rssFeed.addItem(item);
		}

		// Extract data from attributes.. Outside an item they have nowhere to go.
		int attLength = attributes.getLength();
		// Option slots follow Item.optionCount, which is static and reset to 0 by each new Item;
		// within one item, value attributes A, B, C, D, E become option1 to option4 and then
		// image, and a sixth value attribute matches neither branch and is ignored.
		if (attLength > 0 && this.item != null) {
			for (int i = 0; i < attLength; i++) {
				String attName = attributes.getQName(i);
				String attValue = attributes.getValue(i);
				if (attName.equalsIgnoreCase("value") && Item.optionCount < 4) {
					Item.optionCount++;
					item.lists.put("option" + Item.optionCount, attValue);
				}
				else if (attName.equalsIgnoreCase("value") && Item.optionCount == 4) {
					Item.optionCount++;
					item.lists.put("image", attValue);
				}
				else if (attName.equalsIgnoreCase("isRight") && attValue.equalsIgnoreCase("true")) {
					// The right answer is the value of the attribute just before isRight on the
					// same element, so the feed must list value before isRight.
					item.lists.put("answer", attributes.getValue(i - 1));

				}
			}
		}

	}

	@Override
	public void endElement(String uri, String localName, String qName) {

		if (this.rssFeed != null) {
			if (qName.equalsIgnoreCase("item")) {

				this.item = null;
			}
			else if (qName.equalsIgnoreCase("question")) {

				if (this.item != null) {
					this.item.lists.put("question", this.text.toString().trim());
				}
			}

			else if (qName.equalsIgnoreCase("desc")) {

				if (this.item != null) {
					this.item.lists.put("desc", this.text.toString().trim());
				}
			}

			// The buffer is cleared on every end tag once a feed exists, not only on question and
			// desc, so text from other elements does not carry into the next field.
			this.text.setLength(0);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		this.text.append(ch, start, length);
	}

	public static class RssFeed {

		private ArrayList<Item> items;

		public RssFeed() {

		}

		public void addItem(Item item) {
			if (this.getItems() == null) {
				setItems(new ArrayList<Item>());
			}
			this.getItems().add(item);
		}

		public void setItems(ArrayList<Item> items) {
			this.items = items;
		}

		public ArrayList<Item> getItems() {
			return items;
		}

	}

	public static class Item {

		public static int optionCount = 0;

		// Contains both the RSS receiving items and array list elements..
		public Hashtable<String, String> lists = new Hashtable<String, String>();

		/**
		 * Every key starts as an empty string, so readers find each field present even when the
		 * feed leaves it out.
		 */
		Item() {
			ParsePerson.Item.optionCount = 0;
			lists.put("question", new String());
			lists.put("image", new String());
			lists.put("option1", new String());
			lists.put("option2", new String());
			lists.put("option3", new String());
			lists.put("option4", new String());
			lists.put("answer", new String());
			lists.put("desc", new String());

		}

	}

	public static void _setProxy() throws IOException {
		Properties sysProperties = System.getProperties();

		sysProperties.put("proxyHost", "<Proxy IP Address>");
		sysProperties.put("proxyPort", "<Proxy Port Number>");
		System.setProperties(sysProperties);
	}

}
