// Stand-in for the Meiqia customer-service SDK (not served here): only the members this project calls.
package com.meiqia.core;

public enum MQScheduleRule { REDIRECT_NONE, REDIRECT_GROUP, REDIRECT_ENTERPRISE }
