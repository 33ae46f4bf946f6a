// Stand-in for the host's content filter, a mask of content types.
package com.appiancorp.suiteapi.content;

public class ContentFilter {
	final int types;

	public ContentFilter(int types) {
		this.types = types;
	}
}
