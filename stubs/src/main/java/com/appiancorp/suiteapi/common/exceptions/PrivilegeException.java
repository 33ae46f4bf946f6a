// Stand-in for the host's privilege exception.
package com.appiancorp.suiteapi.common.exceptions;

public class PrivilegeException extends Exception {
	public PrivilegeException(String message) {
		super(message);
	}
}
