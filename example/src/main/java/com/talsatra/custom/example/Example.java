/*
 * Runs two plug-ins from the command line and prints what they produced. The report path builds a
 * source report with three columns and two base filters. It then splits NAME=VALUE arguments into
 * parallel name and value arrays and passes them, with the source id, to the filtered-report
 * plug-in: first the helper's validate, then execute. It reads the new report id back from the
 * NewReport output. The empty-folder path copies a disk directory tree into content folders and
 * documents, runs the folder-emptying activity on the top folder and counts what is left at every
 * depth.
 */
package com.talsatra.custom.example;

import com.appiancorp.services.ServiceContext;
import com.appiancorp.suiteapi.common.ServiceLocator;
import com.appiancorp.suiteapi.content.ContentFilter;
import com.appiancorp.suiteapi.content.ContentService;
import com.appiancorp.suiteapi.process.ActivityClassParameter;
import com.appiancorp.suiteapi.process.GenericTypedVariable;
import com.appiancorp.suiteapi.process.analytics2.Column;
import com.appiancorp.suiteapi.process.analytics2.Filter;
import com.appiancorp.suiteapi.process.analytics2.ProcessAnalyticsService;
import com.appiancorp.suiteapi.process.analytics2.ProcessReport;
import com.appiancorp.suiteapi.process.analytics2.ReportData;
import com.appiancorp.suiteapi.process.analytics2.SimpleColumnFilter;
import com.appiancorp.suiteapi.process.framework.MessageHolder;
import com.appiancorp.suiteapi.process.framework.SafeActivityReturnVariable;
import com.appiancorp.suiteapi.process.framework.SmartServiceContext;
import com.talsatra.custom.reportfilter.CreateFilteredReport;
import com.talsatra.custom.reportfilter.CreateFilteredReportHelper;
import com.talsatra.custom.smartnodes.EmptyFolderActivity;

import java.io.File;
import java.util.Arrays;

/**
 * Plays the host's part: creates the plug-ins, hands them their inputs and prints what they did.
 **/
public class Example {

	private static final ServiceContext CONTEXT = new ServiceContext();
	/**
	 * One field shared by every call, so the source report created in report and both reports read
	 * back at its end go through the same service object.
	 */
	private static final ProcessAnalyticsService REPORTS = ServiceLocator.getProcessAnalyticsService2(CONTEXT);

	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("report")) {
			// The command word is dropped, so "report A=1 B=2" passes {"A=1", "B=2"}. A bare
			// "report" passes an empty array, and the copy then gets no names or values.
			for (ProcessReport report : report(Arrays.copyOfRange(args, 1, args.length))) {
				System.out.println("report " + report.getId() + " in folder " + report.getFolderId());
				for (Filter filter : report.getData().getBaseFilters()) {
					// The cast holds only while every base filter is a SimpleColumnFilter. Any
					// other Filter subclass in either report throws ClassCastException here.
					SimpleColumnFilter simple = (SimpleColumnFilter) filter;
					System.out.println("  filter on column " + simple.getColumnLocalId() + ": apply=" + simple.isApply()
							+ " value=" + simple.getConstant().getValue());
				}
			}
		} else if (args.length == 2 && args[0].equals("empty-folder") && new File(args[1]).isDirectory()) {
			// Reached only with exactly two arguments whose second names an existing directory; a
			// missing path or a plain file falls through to the usage line.
			System.out.println("items left in the folder: " + emptyFolder(new File(args[1])));
		} else {
			System.out.println("usage: report NAME=VALUE... | empty-folder DIR");
		}
	}

	/**
	 * Returns the source report at index 0 and the copy at index 1, both read fresh from the
	 * service after the copy was made. Callers rely on that order.
	 */
	public static ProcessReport[] report(String... nameValues) throws Exception {
		Column[] columns = { new Column(1L, "Status"), new Column(2L, "Owner"), new Column(3L, "Priority") };
		// Column 1 (Status) gets a filter that is off with value Closed, and column 2 (Owner) one
		// that is on with value nobody.
		Filter[] filters = { new SimpleColumnFilter(1L, false, new GenericTypedVariable("Closed")),
				new SimpleColumnFilter(2L, true, new GenericTypedVariable("nobody")) };
		Long sourceId = REPORTS.createProcessReport(new ProcessReport(new ReportData(columns, filters)), 1L).getId();
		String[] names = new String[nameValues.length];
		String[] values = new String[nameValues.length];
		for (int i = 0; i < nameValues.length; i++) {
			// The limit of 2 keeps any further '=' in the value: "Owner=a=b" gives name Owner and
			// value "a=b". An argument without '=' gives a one-element array, so pair[1] throws
			// ArrayIndexOutOfBoundsException.
			String[] pair = nameValues[i].split("=", 2);
			names[i] = pair[0];
			values[i] = pair[1];
		}
		Long newId = copyReport(sourceId, names, values);
		return new ProcessReport[] { REPORTS.getProcessReport(sourceId), REPORTS.getProcessReport(newId) };
	}

	public static Long copyReport(Long sourceId, String[] names, String[] values) throws Exception {
		// names[i] pairs with values[i], so both arrays must be the same length. The target folder
		// is always 2 here.
		ActivityClassParameter[] inputs = { new ActivityClassParameter("SourceReport", sourceId),
				new ActivityClassParameter("TargetFolder", 2L), new ActivityClassParameter("FilterNames", names),
				new ActivityClassParameter("FilterValues", values) };
		SafeActivityReturnVariable[] outputs = { new SafeActivityReturnVariable("NewReport") };
		// When validate returns false, execute is skipped and the value read below is whatever
		// NewReport held before, not a new id.
		if (new CreateFilteredReportHelper().validate(inputs, null, true, CONTEXT, new MessageHolder())) {
			new CreateFilteredReport().execute(inputs, outputs, null, CONTEXT);
		}
		// The cast expects execute to have stored a Long report id in the NewReport output.
		return (Long) SafeActivityReturnVariable.findByName(outputs, "NewReport").getValue();
	}

	public static int emptyFolder(File dir) throws Exception {
		ContentService content = new ContentService();
		// A null filename is how this code asks for a folder; documents get a file path instead.
		Long folder = content.add(null, null);
		addContent(content, folder, dir);
		EmptyFolderActivity activity = new EmptyFolderActivity(new SmartServiceContext(), content);
		// The folder must be set before run; the test shows run without it fails with
		// SmartServiceException.
		activity.setFolder(folder);
		activity.run();
		// The mask 255 counts folders and documents together, and getAllChildrenIds descends into
		// every subfolder, so 0 means the whole tree is gone.
		return content.getAllChildrenIds(folder, new ContentFilter(255), 0).length;
	}

	private static void addContent(ContentService content, Long folder, File dir) {
		// dir must be a readable directory; otherwise listFiles returns null and the loop throws
		// NullPointerException.
		for (File file : dir.listFiles()) {
			if (file.isDirectory()) {
				// The subfolder is created under the current folder before recursing, so the disk
				// nesting is kept.
				addContent(content, content.add(folder, null), file);
			} else {
				content.add(folder, file.getPath());
			}
		}
	}
}
