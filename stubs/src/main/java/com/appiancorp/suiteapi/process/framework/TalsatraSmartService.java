// Stand-in for the host's smart service base class.
package com.appiancorp.suiteapi.process.framework;

public abstract class TalsatraSmartService {
}
