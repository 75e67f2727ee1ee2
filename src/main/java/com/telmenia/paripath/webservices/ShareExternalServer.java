package com.telmenia.paripath.webservices;

/**
 * TabTest declares one as a field and calls none of its members.
 */
public class ShareExternalServer {
}
