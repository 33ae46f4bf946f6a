// Stand-in for the host's smart service exception.
package com.appiancorp.suiteapi.process.exceptions;

public class SmartServiceException extends Exception {
	public SmartServiceException(Throwable cause) {
		super(cause);
	}
}
