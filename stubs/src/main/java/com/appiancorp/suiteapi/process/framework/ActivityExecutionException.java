// Stand-in for the host's activity execution exception.
package com.appiancorp.suiteapi.process.framework;

public class ActivityExecutionException extends Exception {
	public ActivityExecutionException(Throwable cause, String message, String localizedMessage) {
		super(message, cause);
	}
}
