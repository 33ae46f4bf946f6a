// Stand-in for the host's report filter.
package com.appiancorp.suiteapi.process.analytics2;

import java.io.Serializable;

public class Filter implements Serializable {
}
