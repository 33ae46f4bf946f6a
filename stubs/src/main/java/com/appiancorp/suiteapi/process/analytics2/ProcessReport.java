// Stand-in for the host's process report.
package com.appiancorp.suiteapi.process.analytics2;

import java.io.Serializable;

public class ProcessReport implements Serializable {
	Long id;
	Long folderId;
	private ReportData data;

	public ProcessReport(ReportData data) {
		this.data = data;
	}

	public Long getId() {
		return id;
	}

	public Long getFolderId() {
		return folderId;
	}

	public ReportData getData() {
		return data;
	}

	public void setData(ReportData data) {
		this.data = data;
	}
}
