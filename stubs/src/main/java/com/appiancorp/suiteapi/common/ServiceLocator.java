// Stand-in for the host's service locator.
package com.appiancorp.suiteapi.common;

import com.appiancorp.services.ServiceContext;
import com.appiancorp.suiteapi.process.analytics2.ProcessAnalyticsService;

public class ServiceLocator {
	private static final ProcessAnalyticsService PROCESS_ANALYTICS_SERVICE = new ProcessAnalyticsService();

	/**
	 * The context is ignored in this stub and every caller shares one service instance, unlike the
	 * host, whose services act for the context's user.
	 */
	public static ProcessAnalyticsService getProcessAnalyticsService2(ServiceContext serviceContext) {
		return PROCESS_ANALYTICS_SERVICE;
	}
}
