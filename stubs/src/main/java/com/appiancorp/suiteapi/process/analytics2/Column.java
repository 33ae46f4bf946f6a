// Stand-in for the host's report column.
package com.appiancorp.suiteapi.process.analytics2;

import java.io.Serializable;

public class Column implements Serializable {
	private final Long localId;
	private final String name;

	public Column(Long localId, String name) {
		this.localId = localId;
		this.name = name;
	}

	public Long getLocalId() {
		return localId;
	}

	public String getName() {
		return name;
	}
}
