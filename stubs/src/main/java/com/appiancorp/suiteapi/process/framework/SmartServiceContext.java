// Stand-in for the host's smart service context.
package com.appiancorp.suiteapi.process.framework;

public class SmartServiceContext {
}
