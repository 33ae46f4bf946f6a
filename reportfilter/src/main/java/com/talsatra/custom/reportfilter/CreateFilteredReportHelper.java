/*
 * Supplies the activity's parameter helper. Its validate method returns true for every input and
 * ignores validateRequiredFields. As a result, null ids, missing arrays, or a values array shorter
 * than the names array pass here and show up only as failures when the activity runs.
 */
package com.talsatra.custom.reportfilter;

import com.appiancorp.services.ServiceContext;
import com.appiancorp.suiteapi.process.ActivityClassParameter;
import com.appiancorp.suiteapi.process.framework.EmptyActivityParameterHelper;
import com.appiancorp.suiteapi.process.framework.MessageHolder;

import org.apache.log4j.Logger;

public class CreateFilteredReportHelper extends EmptyActivityParameterHelper{

	private static final Logger LOG = Logger.getLogger(CreateFilteredReportHelper.class);
	
	
	public boolean validate(ActivityClassParameter[] activityClassParameters, Object extraContext,
			boolean validateRequiredFields, ServiceContext serviceContext, MessageHolder errorHolder) {
        // no validation is performed; parameters are always accepted
		return true;
	}
}
