// Stand-in for the host's simple column filter.
package com.appiancorp.suiteapi.process.analytics2;

import com.appiancorp.suiteapi.process.GenericTypedVariable;

public class SimpleColumnFilter extends Filter {
	private final Long columnLocalId;
	private boolean apply;
	private GenericTypedVariable constant;

	public SimpleColumnFilter(Long columnLocalId, boolean apply, GenericTypedVariable constant) {
		this.columnLocalId = columnLocalId;
		this.apply = apply;
		this.constant = constant;
	}

	public Long getColumnLocalId() {
		return columnLocalId;
	}

	public boolean isApply() {
		return apply;
	}

	public void setApply(boolean apply) {
		this.apply = apply;
	}

	public GenericTypedVariable getConstant() {
		return constant;
	}

	public void setConstant(GenericTypedVariable constant) {
		this.constant = constant;
	}
}
