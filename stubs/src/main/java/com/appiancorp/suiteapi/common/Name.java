// Stand-in for the host's name annotation.
package com.appiancorp.suiteapi.common;

public @interface Name {
	String value();
}
