package com.telmenia.paripath.webservices;

/**
 * TabTest, Weather and NotificationDetails keep one as a field and call none of its members.
 */
public class MyJSONParser {
}
