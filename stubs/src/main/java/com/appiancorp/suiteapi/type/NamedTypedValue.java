// Stand-in for the host's named typed value.
package com.appiancorp.suiteapi.type;

public class NamedTypedValue {
	private final String name;
	private Object value;

	public NamedTypedValue(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public static NamedTypedValue findNtvByName(NamedTypedValue[] values, String name) {
		for (NamedTypedValue value : values) {
			if (value.name.equals(name)) {
				return value;
			}
		}
		return null;
	}
}
