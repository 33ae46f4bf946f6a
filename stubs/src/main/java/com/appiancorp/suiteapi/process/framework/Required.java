// Stand-in for the host's input requirement levels.
package com.appiancorp.suiteapi.process.framework;

public enum Required {
	OPTIONAL
}
