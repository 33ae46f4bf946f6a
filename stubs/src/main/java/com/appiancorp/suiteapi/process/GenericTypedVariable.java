// Stand-in for the host's typed variable.
package com.appiancorp.suiteapi.process;

import java.io.Serializable;

public class GenericTypedVariable implements Serializable {
	private Object value;

	public GenericTypedVariable(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
