// Stand-in for the host's smart service input annotation.
package com.appiancorp.suiteapi.process.framework;

public @interface Input {
	Required required();
}
