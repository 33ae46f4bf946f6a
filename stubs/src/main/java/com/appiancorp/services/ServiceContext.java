// Stand-in for the host's service context.
package com.appiancorp.services;

public class ServiceContext {
}
