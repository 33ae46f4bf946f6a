// Stand-in for the host's activity input.
package com.appiancorp.suiteapi.process;

import com.appiancorp.suiteapi.type.NamedTypedValue;

public class ActivityClassParameter extends NamedTypedValue {
	public ActivityClassParameter(String name, Object value) {
		super(name, value);
	}
}
