// Stand-in for the host's folder data type annotation.
package com.appiancorp.suiteapi.knowledge;

public @interface FolderDataType {
}
