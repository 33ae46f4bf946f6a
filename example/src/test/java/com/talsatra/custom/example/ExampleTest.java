/*
 * Drives Example end to end. The tests copy a report with two name-value pairs, copy from a source
 * id that was never created, empty a temporary directory tree, and run the folder activity with no
 * folder set. TemporaryFolder gives each test a fresh directory that JUnit removes afterwards.
 */
package com.talsatra.custom.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.appiancorp.suiteapi.content.ContentService;
import com.appiancorp.suiteapi.process.analytics2.ProcessReport;
import com.appiancorp.suiteapi.process.analytics2.SimpleColumnFilter;
import com.appiancorp.suiteapi.process.exceptions.SmartServiceException;
import com.appiancorp.suiteapi.process.framework.ActivityExecutionException;
import com.appiancorp.suiteapi.process.framework.SmartServiceContext;
import com.talsatra.custom.smartnodes.EmptyFolderActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExampleTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportCopyGetsNamedValuesAndSourceKeepsItsOwn() throws Exception {
		// Color matches none of the three columns, while Owner is column 2, the second base
		// filter.
		ProcessReport[] reports = Example.report("Color=red", "Owner=ann");
		// Folder 2 is the TargetFolder that copyReport always passes.
		assertEquals(Long.valueOf(2), reports[1].getFolderId());
		assertFilter(reports[1], 0, false, "Closed");
		assertFilter(reports[1], 1, true, "ann");
		// The source read back still holds nobody, so changing the copy left the stored source
		// alone.
		assertFilter(reports[0], 0, false, "Closed");
		assertFilter(reports[0], 1, true, "nobody");
	}

	@Test(expected = ActivityExecutionException.class)
	public void reportFromUnknownSourceFails() throws Exception {
		// Id 999 was never created; empty, equal-length name and value arrays keep the inputs
		// otherwise valid.
		Example.copyReport(999L, new String[0], new String[0]);
	}

	@Test
	public void emptyFolderDeletesNestedFilesAndLeavesNothing() throws Exception {
		File top = tmp.newFile("top.txt");
		File deep = new File(tmp.newFolder("a", "b"), "deep.txt");
		deep.createNewFile();
		// One file at the top and one two folders down; 0 means neither folder a nor b nor any
		// document is left.
		assertEquals(0, Example.emptyFolder(tmp.getRoot()));
		assertFalse(top.exists());
		assertFalse(deep.exists());
	}

	@Test(expected = SmartServiceException.class)
	public void emptyFolderWithoutFolderFails() throws Exception {
		// setFolder is never called before run.
		new EmptyFolderActivity(new SmartServiceContext(), new ContentService()).run();
	}

	private static void assertFilter(ProcessReport report, int index, boolean apply, String value) {
		// index is the position in the base filter array, 0 for Status and 1 for Owner as report
		// builds them.
		SimpleColumnFilter filter = (SimpleColumnFilter) report.getData().getBaseFilters()[index];
		assertEquals(apply, filter.isApply());
		assertEquals(value, filter.getConstant().getValue());
	}
}
