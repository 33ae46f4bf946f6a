/*
 * Builds a filtered copy of a process report. It reads the source report id, the target folder id,
 * and two arrays of filter names and filter values from the activity parameters. It then loads the
 * report through the process analytics service and edits that report's base filters in memory.
 * Each simple column filter whose column name matches a requested name is switched on and given
 * the value at the same index. The edited report object is saved as a new report in the target
 * folder, and the new id is written to the "NewReport" output.
 */
package com.talsatra.custom.reportfilter;

import com.appiancorp.services.ServiceContext;
import com.appiancorp.suiteapi.common.ServiceLocator;
import com.appiancorp.suiteapi.common.exceptions.PrivilegeException;
import com.appiancorp.suiteapi.process.ActivityClassParameter;
import com.appiancorp.suiteapi.process.GenericTypedVariable;
import com.appiancorp.suiteapi.process.analytics2.Column;
import com.appiancorp.suiteapi.process.analytics2.Filter;
import com.appiancorp.suiteapi.process.analytics2.ProcessAnalyticsService;
import com.appiancorp.suiteapi.process.analytics2.ProcessReport;
import com.appiancorp.suiteapi.process.analytics2.ReportData;
import com.appiancorp.suiteapi.process.analytics2.SimpleColumnFilter;
import com.appiancorp.suiteapi.process.framework.AbstractActivity;
import com.appiancorp.suiteapi.process.framework.ActivityExecutionException;
import com.appiancorp.suiteapi.process.framework.SafeActivityReturnVariable;
import com.appiancorp.suiteapi.type.NamedTypedValue;

import org.apache.log4j.Logger;

/**
 * Copies a process report into a target folder, applying the given filter values
 * to the matching base filters of the copy.
 **/
public class CreateFilteredReport extends AbstractActivity {

	private static final Logger LOG = Logger.getLogger(CreateFilteredReport.class);
        
	public SafeActivityReturnVariable[] execute(ActivityClassParameter[] activityClassParameters,
	                                            SafeActivityReturnVariable[] activityOutputs,
	                                            Object extraContext,
	                                            ServiceContext serviceContext) throws ActivityExecutionException {
        
        // get inital inputs
        Long templateReportId=(Long)(NamedTypedValue.findNtvByName(activityClassParameters, "SourceReport").getValue());
        Long destinationFolderId=(Long)(NamedTypedValue.findNtvByName(activityClassParameters, "TargetFolder").getValue());
        // Names and values are paired by position: filterValues[z] is the value used when
        // filterNames[z] matches a column, so the values array must reach every index that can
        // match.
        String[] filterNames=(String[])(NamedTypedValue.findNtvByName(activityClassParameters, "FilterNames").getValue());
        String[] filterValues=(String[])(NamedTypedValue.findNtvByName(activityClassParameters, "FilterValues").getValue());
        
        // Stays null only until creation succeeds; a failed creation throws, so the output below
        // always gets a real id.
        Long newReportId=null;
        
        // get the process analytics service
        ProcessAnalyticsService processAnalyticsService=ServiceLocator.getProcessAnalyticsService2(serviceContext);

        ProcessReport originalProcessReport=null;
        // A privilege failure when loading the source report is wrapped in an
        // ActivityExecutionException, so the process sees it as an activity error.
        try {
            originalProcessReport=processAnalyticsService.getProcessReport(templateReportId);
        }
        catch (PrivilegeException e1){
            e1.printStackTrace();
            throw new ActivityExecutionException(e1, e1.getMessage(), e1.getLocalizedMessage());
        }
        
        // get report data
        ReportData originalReportData=originalProcessReport.getData();
        // get original report columns
        Column[] origReportColumns=originalReportData.getColumns();
        // get the filters
        Filter[] originalReportFilters=originalReportData.getBaseFilters();
        
        // loop through filter objects to replace "Apply" and "Value"
        for (int i=0; i < originalReportFilters.length; i++){
            // Only SimpleColumnFilter entries are edited; every other filter kind is kept exactly
            // as loaded.
            if (originalReportFilters[i] instanceof SimpleColumnFilter){
                // cast to com.appiancorp.suiteapi.process.analytics2.SimpleColumnFilter
                SimpleColumnFilter filter=(SimpleColumnFilter)originalReportFilters[i];
                
                // A filter is tied to its column by local id, but the requested names are compared
                // against that column's display name.
                for (Column origCol : origReportColumns){
                    // if the originalReportFilter belongs to the column in the for loop
                    if (origCol.getLocalId().equals(filter.getColumnLocalId())){
                        
                        // The first matching name wins and the break stops the search, so a later
                        // duplicate name never overrides it for this filter.
                        for (int z = 0; z < filterNames.length; z++){
                            // if the column name matches the requested filter name
                            if ((origCol.getName()).equals(filterNames[z])){
                                // update the filter
                                filter.setApply(true);
                                // The existing constant is reused and only its value replaced. For
                                // example, with names {"Status","Region"} and values
                                // {"Open","East"}, a filter on the column "Region" matches at z=1
                                // and is applied with "East".
                                GenericTypedVariable gtv=filter.getConstant();
                                gtv.setValue(filterValues[z]);
                                filter.setConstant(gtv);
                                
                                originalReportFilters[i]=filter;
                                
                                break;
                            }
                        }
                        
                    }
                }

            }
        }
        
        // set the report filters and save
        originalReportData.setBaseFilters(originalReportFilters);
        // The edited data is put back on the loaded report object, which serves as the template
        // for creation; the source report itself is not saved here.
        originalProcessReport.setData(originalReportData);
        
        try {
            // A new report is created from the edited object in the destination folder, and any
            // failure is wrapped the same way as the load failure.
            ProcessReport newPR=processAnalyticsService.createProcessReport(originalProcessReport,destinationFolderId);
            newReportId=newPR.getId();
        } catch (Exception e) {
            e.printStackTrace();
            throw new ActivityExecutionException(e, e.getMessage(), e.getLocalizedMessage());
        }
        

        // The in-memory object still carries the source report's id, which is why it is logged as
        // the original.
        LOG.debug("Original Id: "+originalProcessReport.getId());
        LOG.debug("New Id: "+newReportId);
		
		SafeActivityReturnVariable.findByName(activityOutputs, "NewReport").setValue(newReportId);
		
		return activityOutputs;
	}
	
}
