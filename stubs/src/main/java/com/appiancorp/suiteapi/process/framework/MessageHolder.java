// Stand-in for the host's validation message holder.
package com.appiancorp.suiteapi.process.framework;

public class MessageHolder {
}
