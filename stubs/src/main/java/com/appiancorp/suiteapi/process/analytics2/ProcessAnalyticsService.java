// Stand-in for the host's process analytics service, holding reports in memory by id.
package com.appiancorp.suiteapi.process.analytics2;

import com.appiancorp.suiteapi.common.exceptions.PrivilegeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class ProcessAnalyticsService {
	private final Map<Long, ProcessReport> reports = new HashMap<>();

	public ProcessReport createProcessReport(ProcessReport report, Long folderId) {
		ProcessReport stored = copy(report);
		stored.id = reports.size() + 1L;
		stored.folderId = folderId;
		reports.put(stored.id, stored);
		return copy(stored);
	}

	public ProcessReport getProcessReport(Long id) throws PrivilegeException {
		if (!reports.containsKey(id)) {
			throw new PrivilegeException("No report " + id + " can be seen");
		}
		return copy(reports.get(id));
	}

	private static ProcessReport copy(ProcessReport report) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(report);
			out.close();
			return (ProcessReport) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
