// Stand-in for the host's validation message container.
package com.appiancorp.suiteapi.process.framework;

public class MessageContainer {
}
