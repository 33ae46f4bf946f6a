// Stand-in for the host's activity output.
package com.appiancorp.suiteapi.process.framework;

import com.appiancorp.suiteapi.type.NamedTypedValue;

public class SafeActivityReturnVariable extends NamedTypedValue {
	public SafeActivityReturnVariable(String name) {
		super(name, null);
	}

	public static SafeActivityReturnVariable findByName(SafeActivityReturnVariable[] outputs, String name) {
		return (SafeActivityReturnVariable) findNtvByName(outputs, name);
	}
}
