// Stand-in for the host's report data.
package com.appiancorp.suiteapi.process.analytics2;

import java.io.Serializable;

public class ReportData implements Serializable {
	private final Column[] columns;
	private Filter[] baseFilters;

	public ReportData(Column[] columns, Filter[] baseFilters) {
		this.columns = columns;
		this.baseFilters = baseFilters;
	}

	public Column[] getColumns() {
		return columns;
	}

	public Filter[] getBaseFilters() {
		return baseFilters;
	}

	public void setBaseFilters(Filter[] baseFilters) {
		this.baseFilters = baseFilters;
	}
}
