// Stand-in for the host's activity base class.
package com.appiancorp.suiteapi.process.framework;

public abstract class AbstractActivity {
}
