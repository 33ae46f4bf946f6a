// Stand-in for the host's activity parameter helper base class.
package com.appiancorp.suiteapi.process.framework;

public class EmptyActivityParameterHelper {
}
